/*
 * Window helpers for the status bar. The colour setters compute an opaque, darkened colour and
 * hand it to the window; the transparent mode lets content lay out beneath the bar; the height
 * lookup reads the platform dimension. Every colour setter funnels into setColor(activity, color,
 * alpha).
 */
package com.beltetec.walnut.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：透明状态栏、状态栏颜色、状态栏高度
 */
public class StatusBarUtil {

    /** 默认的状态栏半透明度 */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    private StatusBarUtil() {
    }

    /**
     * 设置状态栏颜色（带半透明遮罩）
     *
     * @param statusBarAlpha 遮罩透明度 0~255，0 为不加遮罩
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // The translucent flag would override setStatusBarColor, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the bar colour at
        // all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * 设置状态栏纯色，不加半透明遮罩
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /**
     * 全透明状态栏，内容延伸到状态栏下面
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Of the previous visibility flags, only the light-status-bar bit is carried over, so
            // dark icons stay dark. Any other bits set earlier are replaced.
            option |= decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // Fallback when the platform dimension is missing: 24dp rounded to the nearest pixel, e.g.
        // density 3.0 gives 72.
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 在颜色上叠加一层 alpha 的黑色遮罩
     */
    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // a is the fraction of each channel that is kept. With the default alpha of 112, a ≈
        // 0.561, so a channel of 255 becomes 143 after rounding. The input colour's own alpha is
        // discarded, and this path always returns a fully opaque colour.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
