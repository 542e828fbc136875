/*
 * Shows goods entries as selectable tiles, each printing its gold value. The tile whose index
 * equals selectPosition gets a red transparent stroke, and the rest get a gray transparent one.
 * selectPosition defaults to 0, and setSelectPosition redraws every tile so the earlier highlight
 * is cleared.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.GoodsResultResp;

import java.util.List;

public class InvestMoneyAdapter extends SuperBaseAdapter<GoodsResultResp.ListBean> {

    private int selectPosition;

    public InvestMoneyAdapter(Activity activity, List<GoodsResultResp.ListBean> listBeans) {
        super(activity, listBeans);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsResultResp.ListBean bean, int position) {
        if (position == selectPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_stroke_red_transparent);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_stroke_gray_transparent);
        }
        // Concatenating with "" turns the gold value into a String before it is shown.
        holder.setText(R.id.tv_money, bean.getGold() + "");
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, GoodsResultResp.ListBean bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsResultResp.ListBean bean) {
        return R.layout.item_invest_money_list;
    }
}
