/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): custom commands addressed to this user,
 * added with ZegoChatroom#addCMDCallback and called on the main thread.
 */
package com.zego.chatroom.callback;

import com.zego.chatroom.entity.ZegoChatroomUser;

public interface ZegoChatroomCMDCallback {
    void onRecvCustomCommand(String content, ZegoChatroomUser fromUser);
}
