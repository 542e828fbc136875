package com.beltetec.walnut;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for android-gif-drawable's native GIF decoder, which exists only for Android
 * devices. With the package instrumented its native calls do nothing; this gives each GIF a
 * 1x1 frame so that a GifDrawable can be built, shown, started and stopped.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static int getWidth(long gifFileInPtr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long gifFileInPtr) {
        return 1;
    }
}
