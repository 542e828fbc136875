/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): room messages and membership, added with
 * ZegoChatroom#addIMCallback and called on the main thread.
 */
package com.zego.chatroom.callback;

import com.zego.chatroom.entity.ZegoChatroomMessage;
import com.zego.chatroom.entity.ZegoChatroomUser;

public interface ZegoChatroomIMCallback {
    void onRecvRoomMessage(ZegoChatroomMessage[] messageList);

    void onOnlineCountUpdate(int onlineCount);

    void onUserJoin(ZegoChatroomUser[] userList);

    void onUserLeave(ZegoChatroomUser[] userList);
}
