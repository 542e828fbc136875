package com.beltetec.walnut.common.glideload;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * PictureSelector 缓存资源引擎 (Glide): gives the local cache file of a network image, so that
 * the preview can show (and save) it without a second download.
 * The served PictureSelector (v2.7.3-rc10) has no CacheResourcesEngine interface, so this class
 * stands alone with the same method, onCachePath(Context, String).
 */
public class GlideCacheEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks until Glide has the file (call off the main thread); "" when it cannot be had.
     */
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file != null ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
