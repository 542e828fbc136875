package com.beltetec.walnut;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the part of Bugly that reads the process name from /proc/PID/cmdline, which
 * the host (a JVM, where Robolectric's pid is 0) does not have: answers the name Android gives
 * the app's process, so that Bugly's upgrade module starts in it as on a device.
 */
@Implements(className = "com.tencent.bugly.crashreport.common.info.AppInfo", isInAndroidSdk = false)
public class ShadowBuglyAppInfo {

    @Implementation
    protected static String a(int pid) {
        return Application.getProcessName();
    }
}
