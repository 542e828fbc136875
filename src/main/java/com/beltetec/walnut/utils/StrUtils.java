/*
 * Static helpers for resized image URLs from ImageUrlConfig, lenient integer parsing,
 * android.resource URIs for packaged resources, and per-channel ARGB color blending; the class has
 * no state and cannot be instantiated.
 */
package com.beltetec.walnut.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import com.beltetec.walnut.common.ImageUrlConfig;

public final class StrUtils {

    private StrUtils() {
    }

    public static String getAliImageFixedSmall(String imageUrl, int width, int height) {
        return ImageUrlConfig.getImageUrlBySizeFixed(imageUrl, width, height);
    }

    public static String getAliImageFillSmall(String imageUrl, int width, int height) {
        return ImageUrlConfig.getImageUrlBySizeFill(imageUrl, width, height);
    }

    /**
     * Any failure, including null or text such as "12a", returns -1, which cannot be told apart
     * from a parsed "-1".
     */
    public static int numberStrToInt(String numberStr) {
        try {
            return Integer.parseInt(numberStr);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    public static String getResPath(Context context, int resRawId) {
        String path;
        final Resources resource = context.getResources();
        path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://";
        path += resource.getResourcePackageName(resRawId) + "/";
        path += resource.getResourceTypeName(resRawId) + "/";
        path += resource.getResourceEntryName(resRawId);

        return path;
    }

    /*颜色渐变*/
    public static int evaluate(float fraction, int startValue, int endValue) {
        // Each channel moves linearly and is truncated toward zero: fraction 0 gives startValue,
        // and fraction 1 gives endValue. For example, alpha 0xff to 0x00 at 0.5 gives 255 +
        // (int)(-127.5) = 128.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }

    /**
     * Returns the name unchanged, like getUserNameByEncode.
     */
    public static String getUserNameByDecode(String userName) {
        return userName;
    }

    public static String getUserNameByEncode(String userName) {
        return userName;
    }
}
