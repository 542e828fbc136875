package com.beltetec.walnut.app.event;

/**
 * 聊天室信息修改事件 (tag "tag_chatroom_edit_info")
 * type: 0 名称, 4 规则, 8 欢迎语, 22 房间类型 (content holds the type id as text).
 */
public class ChatroomEditInfo {

    private int type;
    private String content;

    public ChatroomEditInfo(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
