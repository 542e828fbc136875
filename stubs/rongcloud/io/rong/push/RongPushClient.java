/* Stand-in for the RongCloud SDK (io.rong.push.RongPushClient): keeps the push configuration. No vendor
 * push service exists here; messages reach the app only through the in-app IM client. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    private RongPushClient() {
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
