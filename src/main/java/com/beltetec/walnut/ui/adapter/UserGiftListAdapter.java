/*
 * Binds GiftWallResp items to rows of item_user_gift. Each row shows the gift image at 300 by 300,
 * its gold price with the coin label and its count.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.GiftWallResp;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 *  礼物 adapter
 */
public class UserGiftListAdapter extends SuperBaseAdapter<GiftWallResp> {

    private Activity activity;

    public UserGiftListAdapter(Activity activity, List<GiftWallResp> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftWallResp giftWallResp, int position) {
        SimpleDraweeView giftImg = holder.getView(R.id.sv_gift);

        FrescoUtil.setImageUrl(giftImg , ImageUrlConfig.getGlobalUrl(giftWallResp.getImage()) , 300 , 300);
        // For a gift with gold 10 and count 3, the row shows "10金币" and "x3".
        holder.setText(R.id.tv_coin , giftWallResp.getGold() + "金币");
        holder.setText(R.id.tv_count , "x" + giftWallResp.getCount());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, GiftWallResp giftWallResp, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, GiftWallResp obj) {
        return R.layout.item_user_gift;
    }
}
