/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): one seat as handed to
 * ZegoChatroomCallback#onSeatsUpdate. mStatus: STATUS_EMPTY (0), STATUS_USED (1, mZegoUser set),
 * STATUS_CLOSED (2) - the values ChatroomActivity tests (1 = someone on it, 2 = closed).
 */
package com.zego.chatroom.entity;

public class ZegoChatroomSeat {
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_USED = 1;
    public static final int STATUS_CLOSED = 2;

    public int mStatus = STATUS_EMPTY;
    public ZegoChatroomUser mZegoUser;
    public boolean isMute = false;

    public ZegoChatroomSeat copy() {
        ZegoChatroomSeat s = new ZegoChatroomSeat();
        s.mStatus = mStatus;
        s.mZegoUser = mZegoUser == null ? null : mZegoUser.copy();
        s.isMute = isMute;
        return s;
    }

    @Override
    public String toString() {
        return "ZegoChatroomSeat{mStatus=" + mStatus + ", mZegoUser=" + mZegoUser + ", isMute=" + isMute + '}';
    }
}
