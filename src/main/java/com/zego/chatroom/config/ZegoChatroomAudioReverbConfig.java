/*
 * Holds four reverb parameters as plain floats with getters and setters, plus two factory methods
 * that return fixed presets. Values are stored exactly as given: neither the constructors nor the
 * setters clamp them to the ranges noted on the fields. The no-argument constructor leaves all
 * four at 0.0. toString prints every field.
 */
package com.zego.chatroom.config;

/**
 * 混响参数。用 configWithModeLargeRoom() / configWithModeValley() 取预设，
 * 传给 ZegoChatroom.shared().setAudioReverbConfig(..)；传 null 表示关闭混响。
 */
public class ZegoChatroomAudioReverbConfig {
    /**
     * 房间大小，取值 0.0 ~ 1.0
     */
    private float mRoomSize;
    /**
     * 余响，取值 0.0 ~ 0.5
     */
    private float mReverberance;
    /**
     * 混响阻尼，取值 0.0 ~ 2.0
     */
    private float mDamping;
    /**
     * 干湿比，取值大于等于 0.0
     */
    private float mDryWetRatio;

    public ZegoChatroomAudioReverbConfig() {
    }

    /**
     * Arguments are assigned in the order room size, reverberance, damping, dry/wet ratio, the
     * same order the presets below use.
     */
    public ZegoChatroomAudioReverbConfig(float roomSize, float reverberance, float damping, float dryWetRatio) {
        mRoomSize = roomSize;
        mReverberance = reverberance;
        mDamping = damping;
        mDryWetRatio = dryWetRatio;
    }

    /**
     * 大房间
     */
    public static ZegoChatroomAudioReverbConfig configWithModeLargeRoom() {
        // Each call builds a new instance, so changing one preset with a setter leaves later
        // presets unchanged.
        return new ZegoChatroomAudioReverbConfig(0.8f, 0.2f, 0.7f, 0.6f);
    }

    /**
     * 山谷
     */
    public static ZegoChatroomAudioReverbConfig configWithModeValley() {
        // Uses the top of the room-size and reverberance ranges and a dry/wet ratio of 1.0, with
        // lighter damping than the large-room preset (0.3 against 0.7).
        return new ZegoChatroomAudioReverbConfig(1.0f, 0.5f, 0.3f, 1.0f);
    }

    public float getRoomSize() {
        return mRoomSize;
    }

    public void setRoomSize(float roomSize) {
        mRoomSize = roomSize;
    }

    public float getReverberance() {
        return mReverberance;
    }

    public void setReverberance(float reverberance) {
        mReverberance = reverberance;
    }

    public float getDamping() {
        return mDamping;
    }

    public void setDamping(float damping) {
        mDamping = damping;
    }

    public float getDryWetRatio() {
        return mDryWetRatio;
    }

    public void setDryWetRatio(float dryWetRatio) {
        mDryWetRatio = dryWetRatio;
    }

    @Override
    public String toString() {
        return "ZegoChatroomAudioReverbConfig{" +
                "mRoomSize=" + mRoomSize +
                ", mReverberance=" + mReverberance +
                ", mDamping=" + mDamping +
                ", mDryWetRatio=" + mDryWetRatio +
                '}';
    }
}
