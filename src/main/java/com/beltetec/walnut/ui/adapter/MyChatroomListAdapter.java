/*
 * Lists chat rooms. Each row shows the cached current user's avatar, the room name, literal type
 * and owner labels, and a tag name found by matching the room's tag id against ChatroomTag
 * records. The avatar address and the tag list are both read once in the constructor. Later
 * changes to the cached user or the tag table show only in a newly built adapter.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyChatroomListAdapter extends SuperBaseAdapter<ListRoomInfo> {

    private String userAvatar;
    private Activity activity;
    private List<ChatroomTag> chatroomTags = new ArrayList<>();

    public MyChatroomListAdapter(Activity activity, List<ListRoomInfo> listBeans) {
        super(activity, listBeans);
        this.activity = activity;
        // With no current user, userAvatar stays null and every row is given a null address.
        UserInfo currentUser = CacheCenter.getCurrentUser();
        if (currentUser != null) {
            userAvatar = currentUser.getAvatar();
        }
        // Loads every ChatroomTag row once. An empty or null result leaves chatroomTags empty, so
        // no row gets a tag.
        List<ChatroomTag> all = LitePal.findAll(ChatroomTag.class);
        if (all != null && !all.isEmpty()) {
            chatroomTags.addAll(all);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo bean, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_head), userAvatar);
        holder.setText(R.id.tv_room_name, bean.getName());
        holder.setText(R.id.tv_room_type, "虚拟男友");
        holder.setText(R.id.tv_room_owner, "房主");

        // The text is cleared first so a recycled row does not keep the previous room's tag. No
        // match leaves it empty, and with duplicate ids the last matching tag wins.
        holder.setText(R.id.tv_room_hot, "");
        for (ChatroomTag chatroomTag : chatroomTags) {
            if (chatroomTag.getTagId() == bean.getTagId()) {
                holder.setText(R.id.tv_room_hot, chatroomTag.getTag());
            }
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomInfo bean) {
        return R.layout.item_my_chat_room_list;
    }
}
