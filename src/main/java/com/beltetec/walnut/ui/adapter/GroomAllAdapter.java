/*
 * Shows dress-up items as cards, each with an image loaded by Fresco from the global form of the
 * item's image address and the item's name. The card whose index equals selectPosition gets a red
 * stroke background and every other card a gray one. The host calls setSelectPosition with a list
 * index, which stores it and redraws all rows. selectPosition starts at 0, so the first card is
 * highlighted before any choice is made.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.ListDressUpResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class GroomAllAdapter extends SuperBaseAdapter<ListDressUpResp> {

    private int selectPosition;

    public GroomAllAdapter(Activity activity, List<ListDressUpResp> listBeans) {
        super(activity, listBeans);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // All rows are redrawn because both the old and the new selected card change background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ListDressUpResp bean, int position) {
        if (position == selectPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_stroke_red_10);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_stroke_gray);
        }
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.iv_groom), ImageUrlConfig.getGlobalUrl(bean.getImage()));
        holder.setText(R.id.tv_name, bean.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListDressUpResp bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, ListDressUpResp bean) {
        return R.layout.item_groom_all_list;
    }
}
