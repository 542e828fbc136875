/*
 * Fills the on-seat income dialog list from BannerBean items. Only the avatar URL is read from
 * each item. The rank and total-income label are derived from the row position, and the remaining
 * text is fixed.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.BannerBean;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 麦上收益adapter
 */
public class SeatIncomeListAdapter extends SuperBaseAdapter<BannerBean> {

    private Activity activity;

    public SeatIncomeListAdapter(Activity context, List<BannerBean> data) {
        super(context, data);
        activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, BannerBean item) {
        return R.layout.dialog_item_seat_income_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerBean item, int position) {
        //fresco 加载头像
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.sv_head);
        // The item's URL is loaded as the head image, requested at 300 by 300.
        FrescoUtil.setImageUrl(draweeView,  item.getUrl(),300, 300);

        // Position is zero-based, so the rank is shifted by one; the first row shows 1.
        holder.setText(R.id.tv_posi, String.valueOf(position +1));
        // These texts are constants and stay the same on every row, whatever the item holds.
        holder.setText(R.id.tv_user_name, "1麦" );
        holder.setText(R.id.tv_income, "23");
        // Uses the raw zero-based position, so the third row (position 2) shows "累计收益 : 2".
        holder.setText(R.id.tv_all_income, "累计收益 : "+ position);
        holder.setText(R.id.tv_income_time, "10-15  11: 48: 11  至今");

    }

    /**
     * Empty, so the change-item hook leaves rows as they are.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, BannerBean item, int position) {

    }
}
