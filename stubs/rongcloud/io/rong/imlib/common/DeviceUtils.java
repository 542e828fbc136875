/* Stand-in for the RongCloud SDK (io.rong.imlib.common.DeviceUtils): ShortMD5 joins its arguments and
 * returns a short (first 10 hex chars) MD5 of them, used by the app to build preference keys. */
package io.rong.imlib.common;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class DeviceUtils {
    private DeviceUtils() {
    }

    public static String ShortMD5(String... args) {
        StringBuilder joined = new StringBuilder();
        if (args != null) {
            for (String arg : args) joined.append(arg == null ? "" : arg);
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(joined.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.substring(0, 10);
        } catch (Exception e) {
            return Integer.toHexString(joined.toString().hashCode());
        }
    }
}
