/*
 * Reads and sets the music stream volume on a 0 to 100 scale, converting to and from the device's
 * own step count. Both methods do nothing useful when the maximum is not positive. Rounding in
 * both directions means a value read and written back stays on the same step.
 */
package com.beltetec.walnut.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * 媒体音量（STREAM_MUSIC）按 0~100 读写
 */
public class AudioHelper {

    private final AudioManager audioManager;

    public AudioHelper(Activity activity) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    private int getMaxVolume() {
        // A missing AudioManager counts as a maximum of 0, which makes both public methods return
        // early.
        return audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 当前媒体音量，换算到 0~100
     */
    public int get100CurrentVolume() {
        int max = getMaxVolume();
        if (max <= 0) {
            return 0;
        }
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // For example, step 7 of a maximum of 15 gives round(46.67), which is 47.
        return Math.round(current * 100f / max);
    }

    /**
     * 按 0~100 设置媒体音量
     */
    public void setVoice100(int num) {
        int max = getMaxVolume();
        if (max <= 0) {
            return;
        }
        // Input is clamped first, so -5 becomes 0 and 150 becomes 100.
        int value = Math.max(0, Math.min(100, num));
        // For example, 47 with a maximum of 15 gives round(7.05), which is step 7, the same step
        // that was read.
        int volume = Math.round(value * max / 100f);
        // Flag 0 changes the volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
