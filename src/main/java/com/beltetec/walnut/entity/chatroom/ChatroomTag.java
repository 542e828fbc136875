/*
 * One room tag stored locally through LitePalSupport, pairing a tag id with its display name.
 */
package com.beltetec.walnut.entity.chatroom;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>聊天室标签（本地数据库）
 */
public class ChatroomTag extends LitePalSupport {
    /**
     * This id is distinct from the row id LitePalSupport keeps for the saved record.
     */
    private int tagId;// 标签ID
    private String tag;// 标签名称

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
