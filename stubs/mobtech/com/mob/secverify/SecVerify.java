/*
 * Stand-in for MobTech SecVerify (com.mob.secverify.SecVerify), one-tap sign-in with the phone
 * number the mobile operator vouches for. That needs the operator's authentication service over
 * cellular data, which can't be had here, so preVerify and verify answer (on the main thread) as
 * on a phone without it: onFailure with VerifyErr.C_NO_SIM when the device reports no ready SIM,
 * otherwise VerifyErr.C_OPERATOR_SERVICE_UNAVAILABLE. The settings the app passes are kept.
 */
package com.mob.secverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;

public final class SecVerify {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static int sTimeOut = 5000;
    private static boolean sDebugMode;
    private static UiSettings sUiSettings;
    private static UiSettings sLandUiSettings;
    private static OAuthPageEventCallback sPageEventCallback;
    private static OAuthPageEventCallback.OAuthPageEventResultCallback sPageHandlers;
    private static boolean sPageOpen;

    private SecVerify() {
    }

    public static synchronized void setTimeOut(int millis) {
        sTimeOut = millis;
    }

    public static synchronized int getTimeOut() {
        return sTimeOut;
    }

    public static synchronized void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static synchronized void setUiSettings(UiSettings settings) {
        sUiSettings = settings;
    }

    public static synchronized void setLandUiSettings(UiSettings settings) {
        sLandUiSettings = settings;
    }

    public static synchronized UiSettings getUiSettings() {
        return sUiSettings;
    }

    /** Registers the page-event hooks; the app's initCallback is run now to collect its handlers. */
    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        OAuthPageEventCallback.OAuthPageEventResultCallback handlers = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        if (callback != null) {
            callback.initCallback(handlers);
        }
        synchronized (SecVerify.class) {
            sPageEventCallback = callback;
            sPageHandlers = callback == null ? null : handlers;
        }
    }

    /** Pre-fetches the number from the operator. */
    public static void preVerify(final OperationCallback callback) {
        final VerifyException e = unavailable();
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    /** Opens the authorisation page and verifies the number; fails before the page can open. */
    public static void verify(final VerifyCallback callback) {
        final VerifyException e = unavailable();
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    /** Closes the authorisation page if open. */
    public static synchronized void finishOAuthPage() {
        if (sPageOpen) {
            sPageOpen = false;
            if (sPageHandlers != null && sPageHandlers.pageClosed != null) {
                final OAuthPageEventCallback.PageClosedCallback closed = sPageHandlers.pageClosed;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        closed.handle();
                    }
                });
            }
        }
    }

    public static synchronized boolean isOAuthPageOpen() {
        return sPageOpen;
    }

    private static VerifyException unavailable() {
        Context context = MobSDK.getContext();
        if (context == null) context = currentApplication();
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    return new VerifyException(VerifyErr.C_NO_SIM,
                            new IllegalStateException("no SIM card ready (sim state "
                                    + (tm == null ? "unknown" : String.valueOf(tm.getSimState())) + ")"));
                }
            } catch (RuntimeException ignored) {
                // fall through to the operator answer
            }
        }
        return new VerifyException(VerifyErr.C_OPERATOR_SERVICE_UNAVAILABLE,
                new IllegalStateException("operator authentication service unavailable on this device"));
    }

    private static Context currentApplication() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object app = at.getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Throwable t) {
            return null;
        }
    }
}
