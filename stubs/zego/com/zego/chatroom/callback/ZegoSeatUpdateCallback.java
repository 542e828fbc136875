/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): completion of a seat operation
 * (take/leave/change/pick up/kick out/mute/close), called on the main thread.
 */
package com.zego.chatroom.callback;

import com.zego.chatroom.manager.entity.ResultCode;

public interface ZegoSeatUpdateCallback {
    void onCompletion(ResultCode resultCode);
}
