package com.beltetec.walnut.common;

import android.text.TextUtils;

import com.beltetec.walnut.api.URLConfig;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.entity.StartSetting;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 图片地址配置
 * The server hands out file paths relative to the file server; the prefix comes from the start
 * settings (StartSetting.fileUrlPrefix), or {@link URLConfig#OOS_DEFAULT_PREFIX} until they are
 * loaded.
 */
public class ImageUrlConfig {

    /**
     * Prefix read from the stored start settings; reset when they are saved again.
     */
    private static volatile String cachedPrefix;

    private ImageUrlConfig() {
    }

    /**
     * Forgets the cached prefix, so the next call reads the stored start settings again.
     */
    public static void resetPrefix() {
        cachedPrefix = null;
    }

    /**
     * 文件服务器地址头
     */
    public static String getFileUrlPrefix() {
        String prefix = cachedPrefix;
        if (prefix == null) {
            StartSetting startSetting = LitePalUtil.getStartSetting();
            if (startSetting != null && !TextUtils.isEmpty(startSetting.getFileUrlPrefix())) {
                prefix = startSetting.getFileUrlPrefix();
                cachedPrefix = prefix;
            } else {
                // not loaded yet: not cached, so the stored value is used once it is there
                prefix = URLConfig.OOS_DEFAULT_PREFIX;
            }
        }
        return prefix;
    }

    /**
     * 获取完整地址: full URLs and local files are returned as they are, a relative path gets the
     * file server prefix. null or empty gives "".
     */
    public static String getGlobalUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (isAbsolute(path)) {
            return path;
        }
        String prefix = getFileUrlPrefix();
        if (prefix.endsWith("/") && path.startsWith("/")) {
            return prefix + path.substring(1);
        } else if (!prefix.endsWith("/") && !path.startsWith("/")) {
            return prefix + "/" + path;
        }
        return prefix + path;
    }

    private static boolean isAbsolute(String path) {
        String lower = path.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://")
                || lower.startsWith("file://") || lower.startsWith("content://")
                || lower.startsWith("res://") || lower.startsWith("asset://")
                || lower.startsWith("data:") || path.startsWith("/storage/")
                || path.startsWith("/data/") || path.startsWith("/sdcard/");
    }

    /**
     * 固定宽高缩放 (OSS image processing, m_fixed)
     */
    public static String getImageUrlBySizeFixed(String url, int width, int height) {
        return withResize(url, "m_fixed", width, height);
    }

    /**
     * 固定宽高, 居中裁剪 (OSS image processing, m_fill)
     */
    public static String getImageUrlBySizeFill(String url, int width, int height) {
        return withResize(url, "m_fill", width, height);
    }

    private static String withResize(String url, String mode, int width, int height) {
        String full = getGlobalUrl(url);
        if (TextUtils.isEmpty(full) || !full.toLowerCase().startsWith("http") || width <= 0 || height <= 0) {
            return full;
        }
        String process = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return full + (full.contains("?") ? "&" : "?") + process;
    }

    /**
     * 选择的本地文件路径: compressed, then cut, then the Android Q copy, then the real path, then
     * the path.
     */
    public static String getLocalFilePath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}
