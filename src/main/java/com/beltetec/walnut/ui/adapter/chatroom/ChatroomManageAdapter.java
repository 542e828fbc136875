/*
 * Binds each AppUserInfoBasic in the list to one item_chatroom_manage row, showing the avatar,
 * nickname, age and VIP level and giving the row's delete icon its own click handling. Every row
 * uses the same layout, and the empty change-item hook means partial updates do nothing extra.
 */
package com.beltetec.walnut.ui.adapter.chatroom;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class ChatroomManageAdapter extends SuperBaseAdapter<AppUserInfoBasic> {

    private Activity activity;

    public ChatroomManageAdapter(Activity activity, List<AppUserInfoBasic> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic item, int position) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.sv_head);
        // The avatar URL is loaded through Fresco at a requested size of 600 by 600.
        FrescoUtil.setImageUrl(simpleDraweeView, item.getAvatar(), 600, 600);

        holder.setText(R.id.tv_user_name, item.getNickname());
        // Age and VIP level come back as numbers, so String.valueOf turns them into the text the
        // row displays.
        holder.setText(R.id.tv_age, String.valueOf(item.getAge()));
        holder.setText(R.id.tv_level_type, String.valueOf(item.getVipLevel()));

        // The iv_del icon gets its own click listener, separate from a tap on the whole row.
        holder.setOnClickListener(R.id.iv_del, new SuperBaseAdapter.OnItemChildClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_chatroom_manage;
    }

}
