package com.beltetec.walnut;

import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for Fresco's choice of memory for image bytes: Fresco keeps them in native memory
 * (its library "imagepipeline"), which exists only for devices, so on the host every fetch failed
 * in a background thread. Fresco's Java-only memory (BUFFER_MEMORY) does the same work here.
 */
@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineConfig", isInAndroidSdk = false)
public class ShadowImagePipelineConfig {

    @Implementation
    protected int getMemoryChunkType() {
        return MemoryChunkType.BUFFER_MEMORY;
    }
}
