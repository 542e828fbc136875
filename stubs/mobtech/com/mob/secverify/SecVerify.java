/*
 * Stand-in for MobTech SecVerify (com.mob.secverify.SecVerify), one-tap sign-in with the phone
 * number the mobile operator vouches for. The operator's service can't be had here; it is played by
 * the SIM: preVerify and verify answer (on the main thread) with the SIM's line-1 number (Android's
 * TelephonyManager), verify's VerifyResult carrying it in its token (Base64 of "mobile:NUMBER"),
 * which the app's server reads. Without it they answer onFailure as a phone without the service:
 * VerifyErr.C_NO_SIM when the device reports no ready SIM, VerifyErr.C_OPERATOR_SERVICE_UNAVAILABLE
 * when the SIM has no number. The settings the app passes are kept.
 */
package com.mob.secverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.mob.MobSDK;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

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
    @SuppressWarnings("unchecked")
    public static void preVerify(final OperationCallback callback) {
        final VerifyException e = unavailable();
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (e == null) {
                    callback.onComplete(null);
                } else {
                    callback.onFailure(e);
                }
            }
        });
    }

    /** Verifies the SIM's number: a VerifyResult whose token carries it, or the failure. */
    public static void verify(final VerifyCallback callback) {
        final VerifyException e = unavailable();
        if (callback == null) return;
        final VerifyResult result;
        if (e == null) {
            TelephonyManager tm = telephony();
            String number = tm.getLine1Number().replaceFirst("^\\+86", "");
            String token = Base64.encodeToString(("mobile:" + number).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            result = new VerifyResult(Long.toHexString(new SecureRandom().nextLong()), token, tm.getSimOperator());
        } else {
            result = null;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onFailure(e);
                }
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

    /** Why one-tap can't answer on this device, or null when the SIM has a number. */
    private static VerifyException unavailable() {
        TelephonyManager tm = telephony();
        if (tm != null) {
            try {
                if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    return new VerifyException(VerifyErr.C_NO_SIM,
                            new IllegalStateException("no SIM card ready (sim state " + tm.getSimState() + ")"));
                }
                String number = tm.getLine1Number();
                if (number != null && !number.isEmpty()) {
                    return null;
                }
            } catch (RuntimeException ignored) {
                // fall through to the operator answer
            }
        } else {
            return new VerifyException(VerifyErr.C_NO_SIM, new IllegalStateException("no SIM card ready (sim state unknown)"));
        }
        return new VerifyException(VerifyErr.C_OPERATOR_SERVICE_UNAVAILABLE,
                new IllegalStateException("operator authentication service unavailable on this device"));
    }

    private static TelephonyManager telephony() {
        Context context = MobSDK.getContext();
        if (context == null) context = currentApplication();
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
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
