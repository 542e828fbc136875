/*
 * Binds each blocked user to an item_black_list row: the avatar through FrescoUtil, the nickname,
 * the age, the VIP level with an "lv" prefix, and the signature, with a placeholder when the
 * signature is empty. The delete area ll_right_del gets the base adapter's child-click listener,
 * so removing the entry is handled by whatever receives item child clicks, not by this adapter.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.AppUserInfoFriendly;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 黑名单列表
 */
public class BlacklistAdapter  extends SuperBaseAdapter<AppUserInfoFriendly> {

    private Activity activity;


    public BlacklistAdapter(Activity activity, List<AppUserInfoFriendly> datas) {
        super(activity, datas);
        this.activity = activity;
    }


    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoFriendly item) {
        return R.layout.item_black_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AppUserInfoFriendly item, final int position) {
        SimpleDraweeView iv_head =viewHolder.getView(R.id.iv_head);

        FrescoUtil.setImageUrl(iv_head,item.getAvatar());
        viewHolder.setText(R.id.tv_user_name,item.getNickname());
        // Appending "" turns the age value into a String before it is passed to setText.
        viewHolder.setText(R.id.tv_age,item.getAge()+"");
        viewHolder.setText(R.id.tv_level_type,"lv"+item.getVipLevel());
        // TextUtils.isEmpty treats null and "" the same way, so both show the "没有签名" placeholder.
        if (TextUtils.isEmpty(item.getSignature())){
            viewHolder.setText(R.id.tv_user_sign,"没有签名");
        }else {
            viewHolder.setText(R.id.tv_user_sign,item.getSignature());
        }
        // The listener is attached again on every bind, so a recycled row's delete area always
        // sends its clicks to the base adapter's child-click handling for the item it now shows.
        viewHolder.setOnClickListener(R.id.ll_right_del,new OnItemChildClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, AppUserInfoFriendly item, int position) {

    }

}
