/*
 * Holds a chatroom's audio live-stream settings as mutable fields, and the field defaults are
 * identical to profile 2. The static factory builds a fresh instance and overwrites the fields
 * from a profile number. Each known profile ends by calling setSupportCDN(false). That call also
 * recomputes the DTX and ultra-source flags, so those two are derived from CDN support rather than
 * set directly. Callers then read the values through the getters.
 */
package com.zego.chatroom.config;

public class ZegoChatroomLiveConfig {
    /**
     * 是否支持 CDN
     */
    private boolean mSupportCDN;
    /**
     * 码率
     */
    private int mBitrate = 64000;
    /**
     * 音频声道数
     */
    private int mAudioChannelCount = 2;
    /**
     * 是否噪声抑制
     */
    public boolean mEnableANS = false;
    /**
     * 是否自动增益
     */
    public boolean mEnableAGC = false;
    /**
     * 是否支持不连续传输，Discontinuous Transmission
     */
    private boolean mEnableDTX = true;
    /**
     * 静音检测
     */
    private boolean mEnableVAD = false;
    /**
     * 是否流量控制
     */
    private boolean mEnableTrafficControl = false;
    /**
     * 耳机回声抵消
     */
    private boolean mEnableAECWhenHeadsetDetected = false;
    /**
     * 延迟模式
     */
    private int mLatencyMode = 4;
    /**
     * 是否优先使用 ultra 流
     */
    private boolean mPreferPlayUltraSource = true;
    /**
     * 音频设备模式
     */
    private int mAudioDeviceMode = 2;

    /**
     * Any profile other than 0 to 3, such as -1 or 4, falls to the default branch and returns the
     * untouched defaults, which equal profile 2. Bitrate rises with the profile: 16000 and 32000
     * mono for 0 and 1, then 64000 and 128000 stereo for 2 and 3.
     */
    public static ZegoChatroomLiveConfig liveConfigOfProfile(int profile) {

        ZegoChatroomLiveConfig config = new ZegoChatroomLiveConfig();
        switch (profile) {
            // Profile 0 is the only profile that turns VAD on. It pairs the lowest bitrate with
            // noise suppression, gain control, traffic control and device mode 1.
            case 0:
                config.mBitrate = 16000;
                config.mAudioChannelCount = 1;
                config.mEnableANS = true;
                config.mEnableAGC = true;
                config.mEnableVAD = true;
                config.mEnableTrafficControl = true;
                config.mEnableAECWhenHeadsetDetected = false;
                config.mLatencyMode = 4;
                config.mAudioDeviceMode = 1;

                // This goes through the setter instead of the field so the dependent flags are
                // refreshed. With false, DTX and ultra-source preference both end up true.
                config.setSupportCDN(false);

                break;
            // Profile 1 is the same as profile 0 except that the bitrate doubles to 32000 and VAD
            // stays off.
            case 1:
                config.mBitrate = 32000;
                config.mAudioChannelCount = 1;
                config.mEnableANS = true;
                config.mEnableAGC = true;
                config.mEnableVAD = false;
                config.mEnableTrafficControl = true;
                config.mEnableAECWhenHeadsetDetected = false;
                config.mLatencyMode = 4;
                config.mAudioDeviceMode = 1;

                config.setSupportCDN(false);

                break;
            // Every value here already matches the field initializers, so this branch gives the
            // same result as the default branch.
            case 2:
                config.mBitrate = 64000;
                config.mAudioChannelCount = 2;
                config.mEnableANS = false;
                config.mEnableAGC = false;
                config.mEnableVAD = false;
                config.mEnableTrafficControl = false;
                config.mEnableAECWhenHeadsetDetected = false;
                config.mLatencyMode = 4;
                config.mAudioDeviceMode = 2;

                config.setSupportCDN(false);
                break;
            // Only the bitrate differs from profile 2.
            case 3:
                config.mBitrate = 128000;
                config.mAudioChannelCount = 2;
                config.mEnableANS = false;
                config.mEnableAGC = false;
                config.mEnableVAD = false;
                config.mEnableTrafficControl = false;
                config.mEnableAECWhenHeadsetDetected = false;
                config.mLatencyMode = 4;
                config.mAudioDeviceMode = 2;

                config.setSupportCDN(false);
                break;
            default:
                break;
        }

        return config;
    }

    @Override
    public String toString() {
        // mSupportCDN is not part of this string, so CDN support has to be inferred from the DTX
        // and ultra-source flags.
        return "ZegoChatroomLiveConfig{" +
                "mEnableANS=" + mEnableANS +
                ", mEnableAGC=" + mEnableAGC +
                ", mBitrate=" + mBitrate +
                ", mAudioChannelCount=" + mAudioChannelCount +
                ", mLatencyMode=" + mLatencyMode +
                ", mEnableDTX=" + mEnableDTX +
                ", mEnableVAD=" + mEnableVAD +
                ", mEnableTrafficControl=" + mEnableTrafficControl +
                ", mEnableAECWhenHeadsetDetected=" + mEnableAECWhenHeadsetDetected +
                ", mPreferPlayUltraSource=" + mPreferPlayUltraSource +
                ", mAudioDeviceMode=" + mAudioDeviceMode +
                '}';
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getAudioChannelCount() {
        return mAudioChannelCount;
    }

    public int getLatencyMode() {
        return mLatencyMode;
    }

    public boolean isEnableDTX() {
        return mEnableDTX;
    }

    public boolean isEnableVAD() {
        return mEnableVAD;
    }

    public boolean isEnableTrafficControl() {
        return mEnableTrafficControl;
    }

    public boolean isEnableAECWhenHeadsetDetected() {
        return mEnableAECWhenHeadsetDetected;
    }

    public boolean isPreferPlayUltraSource() {
        return mPreferPlayUltraSource;
    }


    public int getAudioDeviceMode() {
        return mAudioDeviceMode;
    }

    /**
     * The value is stored unchecked, so zero or negative bitrates are accepted as given.
     */
    public void setBitrate(int mBitrate) {
        this.mBitrate = mBitrate;
    }

    public void setAudioChannelCount(int mAudioChannelCount) {
        this.mAudioChannelCount = mAudioChannelCount;
    }

    public void setLatencyMode(int mLatencyMode) {
        this.mLatencyMode = mLatencyMode;
    }

    public boolean isSupportCDN() {
        return mSupportCDN;
    }

    /**
     * DTX and ultra-source preference are always the inverse of CDN support. Passing true turns
     * both off and passing false turns both on, overwriting whatever they held before.
     */
    public void setSupportCDN(boolean supportCDN) {
        mSupportCDN = supportCDN;

        mEnableDTX = !mSupportCDN;
        mPreferPlayUltraSource = !mSupportCDN;
    }
}
