/*
 * Lists the users in a chat room with one layout for every row. Each row shows a
 * ChatroomUserInfo's avatar at 300 by 300, its nickname, and its age and VIP level as text.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.ChatroomUserInfo;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.List;

public class RoomOnlineListAdapter extends SuperBaseAdapter<ChatroomUserInfo> {

    private Activity activity;

    public RoomOnlineListAdapter(Activity activity,
                                 List<ChatroomUserInfo> dataList) {
        super(activity, dataList);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, ChatroomUserInfo item) {
        return R.layout.dialog_item_online_list;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ChatroomUserInfo item, int position) {
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatroomUserInfo item, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_head), item.getAvatar(), 300, 300);
        holder.setText(R.id.tv_user_name, item.getNickname());

        // Age and VIP level are turned into strings so that they are set as text.
        holder.setText(R.id.tv_age, String.valueOf(item.getAge()));
        holder.setText(R.id.tv_level_type, String.valueOf(item.getVipLevel()));
    }
}
