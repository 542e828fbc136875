/*
 * Returns a per-device identifier string. It uses the system ANDROID_ID when that is usable;
 * otherwise it generates a random UUID once and persists it in a private preferences file, so
 * later calls keep getting the same value.
 */
package com.beltetec.walnut.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识：优先取 ANDROID_ID；取不到时生成一个 UUID 并保存在 SharedPreferences 中，以后一直用它。
 */
public class DeviceIdUtil {

    private static final String SP_NAME = "device_id";
    private static final String KEY_UUID = "uuid";
    /** 部分模拟器/设备返回的无效 ANDROID_ID */
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    private DeviceIdUtil() {
    }

    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = null;
        try {
            // Any failure reading the setting is swallowed and treated like a missing value, so
            // the code falls through to the stored UUID.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(androidId) && !INVALID_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            // Hyphens are removed, leaving 32 hex characters. apply() writes asynchronously, while
            // the new value is returned right away.
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
