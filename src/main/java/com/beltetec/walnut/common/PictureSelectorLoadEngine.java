/*
 * Adapts the PictureSelector ImageEngine interface to the app's GlideEngine. Every load method
 * forwards its arguments unchanged to a GlideEngine obtained from createGlideEngine(), so loading
 * behavior lives there. The @Inject constructor lets Dagger build it, and release clears the
 * selector's static engine slot.
 */
package com.beltetec.walnut.common;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.beltetec.walnut.common.glideload.GlideEngine;

import javax.inject.Inject;

public class PictureSelectorLoadEngine implements ImageEngine {

    /**
     * Dagger's generated factory calls this empty constructor directly; the class holds no state
     * of its own.
     */
    @Inject
    public PictureSelectorLoadEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideEngine.createGlideEngine().loadImage(context, url, imageView);
    }

    /**
     * Long-image overload without a completion callback; it forwards to the matching four-argument
     * GlideEngine method.
     */
    @Deprecated
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        GlideEngine.createGlideEngine().loadImage(context, url, imageView, longImageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        GlideEngine.createGlideEngine().loadImage(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideEngine.createGlideEngine().loadFolderImage(context, url, imageView);
    }

    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideEngine.createGlideEngine().loadAsGifImage(context, url, imageView);
    }

    /**
     * Sets the global PictureSelectionConfig.imageEngine to null whichever engine is installed
     * there, not only when it is this instance.
     */
    public void release() {
        PictureSelectionConfig.imageEngine = null;
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideEngine.createGlideEngine().loadGridImage(context, url, imageView);
    }
}
