/* Stand-in for ZoomPreviewPicture (com.previewlibrary): told by the app's image loader
 * when a preview picture has loaded or failed. */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
