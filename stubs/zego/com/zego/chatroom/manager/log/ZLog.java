/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): its log helper, writing to android.util.Log.
 */
package com.zego.chatroom.manager.log;

import android.util.Log;

public final class ZLog {
    private ZLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
