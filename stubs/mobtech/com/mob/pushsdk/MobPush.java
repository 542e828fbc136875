/*
 * Stand-in for MobPush (com.mob.pushsdk.MobPush). Push needs MobTech's servers, which can't be had:
 * the stand-in keeps the alias the app binds to this device (in memory) and answers alias queries
 * on the main thread; nothing is pushed.
 */
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

public final class MobPush {
    /** Answer to getAlias. */
    public interface AliasCallback {
        void onAlias(String alias);
    }

    private static String sAlias;

    private MobPush() {
    }

    public static synchronized void setAlias(String alias) {
        sAlias = (alias == null || alias.length() == 0) ? null : alias;
    }

    public static synchronized void deleteAlias() {
        sAlias = null;
    }

    /** The alias set, or null, given to callback on the main thread. */
    public static void getAlias(final AliasCallback callback) {
        final String alias = currentAlias();
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAlias(alias);
            }
        });
    }

    /** The alias set, or null (direct read). */
    public static synchronized String currentAlias() {
        return sAlias;
    }
}
