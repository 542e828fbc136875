/*
 * Shows ListMyDressUpResp items as cards in the item_groom_all_list layout, each with a Fresco
 * image from the global form of its image address and its name. The selection highlight is held in
 * selectPosition, which defaults to 0. The card at that index gets the red stroke background and
 * all others the gray one. setSelectPosition replaces the index and redraws every row.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.ListMyDressUpResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class GroomMeAdapter extends SuperBaseAdapter<ListMyDressUpResp> {

    private int selectPosition;

    public GroomMeAdapter(Activity activity, List<ListMyDressUpResp> listBeans) {
        super(activity, listBeans);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full redraw is needed so the previously selected card loses its red stroke.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ListMyDressUpResp bean, int position) {
        if (position == selectPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_stroke_red_10);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_stroke_gray);
        }
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.iv_groom), ImageUrlConfig.getGlobalUrl(bean.getImage()));
        holder.setText(R.id.tv_name, bean.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListMyDressUpResp bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, ListMyDressUpResp bean) {
        return R.layout.item_groom_all_list;
    }
}
