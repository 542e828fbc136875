/* Stand-in for the RongCloud CallKit (io.rong.callkit.util.BlurBitmapUtil): the app only uses this class
 * as a lock object (synchronized (BlurBitmapUtil.class)), so it has no members. */
package io.rong.callkit.util;

public class BlurBitmapUtil {
    private BlurBitmapUtil() {
    }
}
