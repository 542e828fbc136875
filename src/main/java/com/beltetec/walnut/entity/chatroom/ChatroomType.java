/*
 * One room type or mode stored locally through LitePalSupport, pairing a type id with its name.
 */
package com.beltetec.walnut.entity.chatroom;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>聊天室类型/模式（本地数据库）
 */
public class ChatroomType extends LitePalSupport {
    /**
     * This id is separate from the database row id that LitePalSupport tracks.
     */
    private int typeId;// 类型ID
    private String type;// 类型名称

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
