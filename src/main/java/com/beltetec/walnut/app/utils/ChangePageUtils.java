/*
 * Applies the platform fade-in and fade-out animations to an activity's next screen change, and
 * does nothing for a null activity.
 */
package com.beltetec.walnut.app.utils;

import android.app.Activity;

/**
 * 页面切换动画
 */
public class ChangePageUtils {

    private ChangePageUtils() {
    }

    /**
     * 打开新页面时的进入动画; call right after startActivity.
     */
    public static void changeViewInAnim(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
