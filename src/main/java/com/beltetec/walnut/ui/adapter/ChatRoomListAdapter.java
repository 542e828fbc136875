/*
 * Binds chat room summaries: avatar, room name, host, tag label, a password marker, an animated
 * GIF and the popularity count. The tag label comes from getTag, which loads every ChatroomTag row
 * from LitePal into tagList once and then searches that cache for each row's tag id. A room whose
 * tag id has no match gets an empty string, and its tag view is hidden.
 */
package com.beltetec.walnut.ui.adapter;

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

public class ChatRoomListAdapter extends SuperBaseAdapter<ListRoomInfo> {
    private Activity activity;
    /**
     * A cache filled on first use. Once it has rows it is never reloaded, so tags stored later are
     * not seen; if the table is empty, the cache stays empty and getTag queries again on every
     * call.
     */
    private List<ChatroomTag> tagList = new ArrayList<>();
    private int pageType;

    public ChatRoomListAdapter(Activity activity, List<ListRoomInfo> listRoomInfos,int pageType) {
        super(activity, listRoomInfos);
        this.activity = activity;
        this.pageType = pageType;
    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomInfo item) {
        return R.layout.item_chat_room_list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListRoomInfo item, int position) {
       FrescoUtil.setImageUrl(viewHolder.getView(R.id.sv_head),
               ImageUrlConfig.getGlobalUrl(item.getAvatar()),300,300);
       viewHolder.setText(R.id.tv_room_name,item.getName());
       viewHolder.setText(R.id.tv_user,"主持人："+item.getOwnerName());
       String tag = getTag(item.getTagId());
       viewHolder.setText(R.id.tv_room_title,tag);
       // Hidden when no tag matched, so the row shows no blank badge.
       viewHolder.setVisible(R.id.tv_room_title,!TextUtils.isEmpty(tag));
       // iv_cover is visible only for password-protected rooms.
       viewHolder.setVisible(R.id.iv_cover,item.isHasPwd());
        FrescoUtil.loadGifDrawable((SimpleDraweeView) viewHolder.getView(R.id.sv_jump),R.drawable.live2);
        viewHolder.setText(R.id.txt_num, String.valueOf(item.getPopularity()));
    }

    /**
     * Searches the list in order, so if tag ids repeat, the first match wins; it returns "" when
     * nothing matches.
     */
    private String getTag(int id){
        if(tagList.isEmpty()){
            List<ChatroomTag> e = LitePal.findAll(ChatroomTag.class);
            tagList.addAll(e);
        }
        for (ChatroomTag tag : tagList) {
            if (id == tag.getTagId()) return tag.getTag();
        }
        return "";
    }

    @Override
    protected void convertChangeItem(BaseViewHolder viewHolder, ListRoomInfo item, int position) {

    }
}
