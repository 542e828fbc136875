package com.beltetec.walnut;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the part of Bugly that reads the process name from /proc/PID/cmdline, which
 * the host (a JVM, where Robolectric's pid is 0) does not have: answers the name Android gives
 * the app's process, so that Bugly's upgrade module starts in it as on a device. Android's runtime
 * also gives every app process a default uncaught-exception handler, which Bugly's crash handler
 * hands errors on to; the JVM has none, and Bugly would then end the JVM on an error of a
 * background thread (such as Fresco's native decoder, which the host lacks). As Bugly starts, the
 * host gets one that prints the error as the JVM does.
 */
@Implements(className = "com.tencent.bugly.crashreport.common.info.AppInfo", isInAndroidSdk = false)
public class ShadowBuglyAppInfo {

    @Implementation
    protected static String a(int pid) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace();
            });
        }
        return Application.getProcessName();
    }
}
