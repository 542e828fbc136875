/*
 * Binds friends to item_friend_list rows with the avatar, nickname, age, VIP level with an "lv"
 * prefix, and signature, showing "没有签名" when the signature is null or empty. Unlike the blacklist
 * rows, convert attaches no child-click listeners.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

/**
 * 好友列表
 */
public class FriendListAdapter extends SuperBaseAdapter<AppUserInfoBasic> {

    private Activity activity;
    private int pageType;

    public FriendListAdapter(Activity activity, List<AppUserInfoBasic> datas) {
        super(activity, datas);
        this.activity = activity;


    }


    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_friend_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AppUserInfoBasic item, final int position) {

        SimpleDraweeView iv_head =viewHolder.getView(R.id.iv_head);
        FrescoUtil.setImageUrl(iv_head,item.getAvatar());
        viewHolder.setText(R.id.tv_user_name,item.getNickname());
        // Appending "" turns the age value into a String for setText.
        viewHolder.setText(R.id.tv_age,item.getAge()+"");
        viewHolder.setText(R.id.tv_level_type,"lv"+item.getVipLevel());
        // TextUtils.isEmpty treats null and "" the same way, so both show the placeholder.
        if (TextUtils.isEmpty(item.getSignature())){
            viewHolder.setText(R.id.tv_user_sign,"没有签名");
        }else {
            viewHolder.setText(R.id.tv_user_sign,item.getSignature());
        }

    }


    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, AppUserInfoBasic item, int position) {

    }

}
