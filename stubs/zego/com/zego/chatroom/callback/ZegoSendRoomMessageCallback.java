/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): result of ZegoChatroom#sendRoomMessage
 * (the app passes it as a two-argument lambda: result and message id).
 */
package com.zego.chatroom.callback;

import com.zego.chatroom.manager.entity.ResultCode;

public interface ZegoSendRoomMessageCallback {
    void onSendRoomMessage(ResultCode resultCode, long messageID);
}
