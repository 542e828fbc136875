/*
 * Plain data holder for one chatroom seat whose public fields callers read and write directly;
 * emptySeat builds a seat with status 0 (unused).
 */
package com.beltetec.walnut.zego.bean;

import com.zego.chatroom.entity.ZegoChatroomUser;

public class ChatroomSeatInfo {
    // 座位状态 0-未用 1-锁住 2-仅主播可见 3-主播不可见
    public int mStatus;
    // 音量，0 到 1
    public float mSoundLevel;
    // 麦克风状态，0-麦克风关闭，1-麦克风开启
    public int mLiveStatus;
    // 伪直播状态，0-无直播流，1-有真正直播流（使用cdn的流），2-主播的伪直播状态
    public int mDelay;
    // 座位占用用户信息
    public ZegoChatroomUser mUser;
    public boolean isMute = false;
    public String avatar;
    public int currentSeat = -1;

    /**
     * 空座位
     */
    public static ChatroomSeatInfo emptySeat() {
        ChatroomSeatInfo info = new ChatroomSeatInfo();
        // Only mStatus is set; mUser stays null, isMute false and currentSeat -1 from their field
        // defaults.
        info.mStatus = 0;
        return info;
    }

}
