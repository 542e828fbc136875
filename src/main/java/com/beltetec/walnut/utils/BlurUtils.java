/*
 * Blurs a bitmap in place with a separable box blur. fastblurOrigin copies the pixels out, runs
 * blurLine over every row into a second buffer, then over every column back into the first buffer,
 * and writes the result back. The same radius is used for both passes, and each pixel of the
 * result is an average over a square of up to (2r+1)² source pixels.
 */
package com.beltetec.walnut.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊
 */
public class BlurUtils {

    private BlurUtils() {
    }

    /**
     * 在原图上就地做盒式模糊（水平、竖直各一遍），radius 为模糊半径（像素）。
     * 图片不可修改或半径小于 1 时不处理。
     */
    public static void fastblurOrigin(Bitmap bitmap, int radius) {
        // setPixels needs a mutable bitmap, so immutable ones are left untouched instead of
        // throwing.
        if (bitmap == null || radius < 1 || !bitmap.isMutable()) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Two int buffers of w*h are used, so memory grows with image area; a 1000x1000 image
        // needs about 8 MB.
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // 水平
        for (int y = 0; y < h; y++) {
            // Row y starts at index y*w with step 1. This pass reads pix and writes tmp, so every
            // average uses the original values.
            blurLine(pix, tmp, y * w, 1, w, radius);
        }
        // 竖直
        for (int x = 0; x < w; x++) {
            // Column x starts at index x with step w. It reads the row-blurred tmp and writes back
            // into pix.
            blurLine(tmp, pix, x, w, h, radius);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    }

    /**
     * 对 src 中从 start 起、步长 step、共 len 个像素做一维均值模糊，写入 dst 同样的位置
     */
    private static void blurLine(int[] src, int[] dst, int start, int step, int len, int radius) {
        for (int i = 0; i < len; i++) {
            // The window is clipped at the ends, so edge pixels average fewer values. With radius
            // 2, i=0 averages indices 0 to 2 (n=3), while middle pixels average 5.
            int from = Math.max(0, i - radius);
            int to = Math.min(len - 1, i + radius);
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = from; k <= to; k++) {
                int c = src[start + k * step];
                a += (c >>> 24) & 0xff;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            int n = to - from + 1;
            // Each channel sum is divided by n with integer division, so averages round down. The
            // sum of 255+254+254 over n=3 gives 254.
            dst[start + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
        }
    }
}
