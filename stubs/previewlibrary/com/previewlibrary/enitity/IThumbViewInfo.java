/* Stand-in for ZoomPreviewPicture (com.previewlibrary): one picture (or video) to
 * preview: its URL, the on-screen bounds of its thumbnail and an optional video URL. Passed to
 * the preview activity as a Parcelable. */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    /** null or empty for a still picture. */
    String getVideoUrl();
}
