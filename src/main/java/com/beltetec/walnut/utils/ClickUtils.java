/*
 * Debounces taps for the whole app. One static timestamp is shared by every caller, so an accepted
 * tap on any view blocks taps on all views for the next 500 ms.
 */
package com.beltetec.walnut.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ClickUtils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime = 0;

    private ClickUtils() {
    }

    /**
     * 距上一次有效点击不足 500ms 时返回 true（视为重复点击，调用方应忽略）；
     * 否则记下本次时间并返回 false。
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // Only accepted taps move the window. Rejected taps leave the stored time unchanged, and
        // the very first call is always accepted.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
