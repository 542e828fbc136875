package com.beltetec.walnut.api;

import android.os.Build;

import com.beltetec.walnut.BuildConfig;
import com.beltetec.walnut.api.cache.CacheCenter;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求辅助类: 设备参数, 文件上传的 multipart 表单
 */
public class HttpHelper {

    /**
     * 接入方标识, sent as the ht-platform header and the platform body param
     */
    public static final String PLATFORM = "android";

    private HttpHelper() {
    }

    /**
     * 添加设备参数 (登录接口用): device id, push code, platform, system and app version.
     * Keys already in the map are left as they are.
     */
    public static void addDeviceParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        putIfAbsent(params, "deviceId", CacheCenter.getDeviceId());
        putIfAbsent(params, "pushCode", CacheCenter.getPushCode());
        putIfAbsent(params, "platform", PLATFORM);
        putIfAbsent(params, "deviceModel", Build.MODEL);
        putIfAbsent(params, "osVersion", Build.VERSION.RELEASE);
        putIfAbsent(params, "appVersion", BuildConfig.VERSION_NAME);
    }

    private static void putIfAbsent(Map<String, Object> params, String key, Object value) {
        if (!params.containsKey(key)) {
            params.put(key, value == null ? "" : value);
        }
    }

    /**
     * 图片上传: one part per file, all under the same part name; the media type comes from the
     * file name (image/* by default).
     */
    public static MultipartBody.Part[] getRequestParts(String name, File[] files) {
        return buildParts(name, files, "image/*");
    }

    /**
     * 视频上传: same as getRequestParts, with video/* as the default media type.
     */
    public static MultipartBody.Part[] getRequestPartsByVideo(String name, File[] files) {
        return buildParts(name, files, "video/*");
    }

    private static MultipartBody.Part[] buildParts(String name, File[] files, String defaultType) {
        if (files == null) {
            return new MultipartBody.Part[0];
        }
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type == null) {
                type = defaultType;
            }
            RequestBody body = RequestBody.create(MediaType.parse(type), file);
            parts[i] = MultipartBody.Part.createFormData(name, file.getName(), body);
        }
        return parts;
    }
}
