/*
 * Stand-in for MobSDK (com.mob.MobSDK), the MobTech base SDK that push and one-tap sign-in sit on.
 * Its servers can't be had here: the stand-in keeps the app context, keys and the user's privacy
 * grant in memory and answers on the main thread.
 */
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobSDK {
    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;
    /** null until the app submits the user's choice. */
    private static Boolean sPolicyGranted;

    private MobSDK() {
    }

    public static synchronized void init(Context context) {
        init(context, null, null);
    }

    public static synchronized void init(Context context, String appKey, String appSecret) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    /** Records the user's answer to the privacy policy; the callback hears of it on the main thread. */
    public static void submitPolicyGrantResult(final boolean granted, final OperationCallback<Void> callback) {
        synchronized (MobSDK.class) {
            sPolicyGranted = granted;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(null);
                }
            });
        }
    }

    public static synchronized Context getContext() {
        return sContext;
    }

    public static synchronized String getAppkey() {
        return sAppKey;
    }

    public static synchronized boolean isInitialized() {
        return sContext != null;
    }

    /** true/false once submitted, null before. */
    public static synchronized Boolean getPolicyGrantResult() {
        return sPolicyGranted;
    }
}
