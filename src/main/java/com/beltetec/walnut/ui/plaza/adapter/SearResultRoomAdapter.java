/*
 * Binds chat room search results into rows of item_search_result_room. Each row shows the room
 * avatar, name, host name after a fixed label, popularity count, an animated GIF and a tag label.
 * The tag label is found from the room's tag id. Tag names come from ChatroomTag rows stored
 * locally through LitePal. They are read into an in-memory list on the first lookup made while
 * that list is empty, and later rows reuse it.
 */
package com.beltetec.walnut.ui.plaza.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearResultRoomAdapter extends SuperBaseAdapter<ListRoomInfo> {
    private  Activity activity;
    /**
     * Cache of stored tags filled by getTag. If the table has no rows it stays empty, so each
     * lookup queries the database again.
     */
    private  List<ChatroomTag> tagList = new ArrayList<>();
    public SearResultRoomAdapter(Activity context, List<ListRoomInfo> datas) {
        super(context, datas);
        activity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo item, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.getView(R.id.sv_head), ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_room_user, "主持人:  "+item.getOwnerName());
        String tagName = getTag(item.getTagId());
        holder.setText(R.id.tv_room_title, tagName);
        // getTag returns an empty string when no tag matches, so the label is hidden rather than
        // shown blank.
        holder.setVisible(R.id.tv_room_title, !TextUtils.isEmpty(tagName));
        FrescoUtil.loadGifDrawable((SimpleDraweeView) holder.getView(R.id.sv_jump), R.drawable.live1);
        holder.setText(R.id.txt_num, String.valueOf(item.getPopularity()));
    }

    /**
     * Scans the cached tags in order and returns the name of the first whose id equals tagId, or
     * an empty string if none does. For example, with cached ids 1 and 3, tagId 3 returns the
     * second tag's name and tagId 5 returns an empty string.
     */
    private String getTag(int tagId){
        if (tagList.isEmpty()){
            // Loads every stored tag in one query; the list is shared by all rows this adapter
            // binds.
            tagList.addAll(LitePal.findAll(ChatroomTag.class));
        }
        for (ChatroomTag tag : tagList) {
            if (tagId == tag.getTagId()){
                return tag.getTag();
            }
        }
        return "";
    }

    /**
     * Rows need no separate handling for item changes, so this binds nothing.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomInfo item) {
        return R.layout.item_search_result_room;
    }
}
