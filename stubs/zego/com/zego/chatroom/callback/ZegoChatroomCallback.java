/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): room, stream and seat events, added with
 * ZegoChatroom#addZegoChatroomCallback and called on the main thread.
 */
package com.zego.chatroom.callback;

import com.zego.chatroom.entity.ZegoChatroomSeat;
import com.zego.chatroom.entity.ZegoChatroomUser;
import com.zego.chatroom.manager.entity.ResultCode;
import com.zego.chatroom.manager.room.ZegoUserLiveQuality;

import java.util.List;

public interface ZegoChatroomCallback {
    /** event: a ZegoChatroomLoginEvent value; status: a ZegoChatroomLoginStatus value. */
    void onLoginEventOccur(int event, int status, ResultCode errorCode);

    /** stopReason: a ZegoChatroomReconnectStopReason value. */
    void onAutoReconnectStop(int stopReason);

    void onAVEngineStop();

    /** liveStatus: 0 = microphone off / no stream, 1 = microphone on. */
    void onLiveStatusUpdate(ZegoChatroomUser user, int liveStatus);

    void onLiveQualityUpdate(ZegoChatroomUser user, ZegoUserLiveQuality quality);

    void onSoundLevelUpdate(ZegoChatroomUser user, float soundLevel);

    void onLiveExtraInfoUpdate(ZegoChatroomUser user, String extraInfo);

    /** The whole seat list, index 0 first, after any change. */
    void onSeatsUpdate(List<ZegoChatroomSeat> seats);

    void onUserTakeSeat(ZegoChatroomUser user, int toIndex);

    void onUserLeaveSeat(ZegoChatroomUser user, int fromIndex);

    void onUserChangeSeat(ZegoChatroomUser user, int fromIndex, int toIndex);

    void onUserPickUp(ZegoChatroomUser fromUser, ZegoChatroomUser toUser, int index);

    void onUserKickOut(ZegoChatroomUser fromUser, ZegoChatroomUser toUser, int fromIndex);

    void onSeatMute(ZegoChatroomUser fromUser, boolean isMute, int index);

    void onSeatClose(ZegoChatroomUser fromUser, boolean isClose, int index);
}
