/*
 * Stand-in for the QQ open SDK (com.tencent.tauth.Tencent). login answers (on the main thread) as a
 * phone where the user signs in with QQ: the listener's onComplete gets the openid, access_token and
 * expires_in of this device's QQ account, derived from the device (ANDROID_ID, else the build
 * fingerprint) and the app id, so the same phone signs in as the same account. Sharing goes through
 * the QQ app, which is not on this device and can't be had here: shareToQQ and shareToQzone answer
 * the listener's onError the way a phone without QQ does, naming whether the QQ package is missing
 * or present but unreachable. The session (token, expiry, openid) the app sets is kept; it is valid
 * while all three are set and the expiry is ahead.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    public static final int ERROR_QQ_UNAVAILABLE = -7;
    public static final int ERROR_BAD_PARAMS = -5;

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mAppId;
    private final Context mContext;
    private String mAccessToken;
    private long mExpiresAt;
    private String mOpenId;

    private Tencent(String appId, Context context) {
        this.mAppId = appId;
        this.mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        if (appId == null || context == null) return null;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new Tencent(appId, app);
    }

    /**
     * Hands a QQ result intent to listener. login answers its listener directly here, so no intent
     * carries a QQ result: returns false and the listener is not called.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public String getAppId() {
        return mAppId;
    }

    public synchronized boolean isSessionValid() {
        return mAccessToken != null && mAccessToken.length() > 0
                && mOpenId != null && mOpenId.length() > 0
                && System.currentTimeMillis() < mExpiresAt;
    }

    /** expiresIn: seconds from now, as text. */
    public synchronized void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
        long seconds = 0;
        try {
            seconds = Long.parseLong(expiresIn == null ? "0" : expiresIn.trim());
        } catch (NumberFormatException ignored) {
        }
        mExpiresAt = System.currentTimeMillis() + seconds * 1000L;
    }

    public synchronized void setOpenId(String openId) {
        mOpenId = openId;
    }

    public synchronized String getAccessToken() {
        return mAccessToken;
    }

    public synchronized String getOpenId() {
        return mOpenId;
    }

    public synchronized void logout(Context context) {
        mAccessToken = null;
        mOpenId = null;
        mExpiresAt = 0;
    }

    public int login(Activity activity, String scope, final IUiListener listener, boolean qrcode) {
        Context context = activity != null ? activity : mContext;
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null || device.isEmpty()) {
            device = Build.FINGERPRINT;
        }
        String openId = md5Hex(mAppId + ":" + device);
        final JSONObject answer = new JSONObject();
        try {
            answer.put("openid", openId);
            answer.put("access_token", md5Hex("token:" + openId));
            answer.put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(answer);
                }
            });
        }
        return 0;
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (params == null) {
            post(listener, new UiError(ERROR_BAD_PARAMS, "参数错误", "shareToQQ: params is null"));
            return;
        }
        answerWithoutQQ(activity, listener, "shareToQQ");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (params == null) {
            post(listener, new UiError(ERROR_BAD_PARAMS, "参数错误", "shareToQzone: params is null"));
            return;
        }
        answerWithoutQQ(activity, listener, "shareToQzone");
    }

    private void answerWithoutQQ(Activity activity, IUiListener listener, String what) {
        Context context = activity != null ? activity : mContext;
        boolean installed = false;
        try {
            context.getPackageManager().getApplicationInfo(QQ_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        } catch (RuntimeException e) {
            installed = false;
        }
        UiError error = installed
                ? new UiError(ERROR_QQ_UNAVAILABLE, "QQ无法响应", what + ": the QQ app did not answer")
                : new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", what + ": QQ (" + QQ_PACKAGE + ") is not installed");
        post(listener, error);
    }

    private static void post(final IUiListener listener, final UiError error) {
        if (listener == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
