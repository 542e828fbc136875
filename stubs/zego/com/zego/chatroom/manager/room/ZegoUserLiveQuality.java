/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): the stream quality of a user, passed to
 * ZegoChatroomCallback#onLiveQualityUpdate. No media flows here, so the stand-in never reports one.
 */
package com.zego.chatroom.manager.room;

public class ZegoUserLiveQuality {
    public double mAudioBitrate;
    public int mRtt;
    public double mPacketLostRate;
    public int mQuality;

    @Override
    public String toString() {
        return "ZegoUserLiveQuality{mAudioBitrate=" + mAudioBitrate + ", mRtt=" + mRtt
                + ", mPacketLostRate=" + mPacketLostRate + ", mQuality=" + mQuality + '}';
    }
}
