/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): result of ZegoChatroom#sendCustomCommand.
 */
package com.zego.chatroom.callback;

import com.zego.chatroom.manager.entity.ResultCode;

public interface ZegoSendCustomCommandCallback {
    void onSendCustomCommand(ResultCode resultCode);
}
