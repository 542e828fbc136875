/*
 * Loads images for the photo preview library and reports each result through the library's
 * MySimpleTarget. Static images are first looked up as a bitmap through FrescoUtil and shown
 * directly if found; otherwise Glide decodes a bitmap into a custom target that sets it on the
 * ImageView. GIFs go through Glide straight into the ImageView, with a listener forwarding success
 * or failure. onStop and clearMemory pass the library's lifecycle and memory requests on to Glide.
 */
package com.beltetec.walnut.ui.imagepreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.beltetec.walnut.utils.FrescoUtil;

public class PreviewImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String imagePath, final ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // A non-null bitmap from Fresco shows the image without a second fetch; the return then
        // keeps Glide from loading it again.
        Bitmap bitmap = FrescoUtil.getFrescoBitmap(imagePath);
        if(bitmap != null){
            imageView.setImageBitmap(bitmap);
            simpleTarget.onResourceReady();
            return;
        }
        Glide.with(fragment)
                .asBitmap()
                .load(imagePath)
                .apply(new RequestOptions().error(com.beltetec.walnut.R.drawable.default_rectangle))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        simpleTarget.onResourceReady();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        simpleTarget.onLoadFailed(errorDrawable);
                    }
                });
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String imagePath, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {

        Glide.with(fragment)
                .asGif()
                .load(imagePath)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(com.beltetec.walnut.R.drawable.default_rectangle)
                        .dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The listener receives an exception, not a drawable, so null is passed
                        // on.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide carry on with its normal failure handling, so
                        // the error drawable is still set.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide go on to put the GIF into imageView; true
                        // would leave the target untouched.
                        return false;
                    }

                })
                .into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {

        // Pauses the requests tracked by this fragment's Glide RequestManager.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(c).clearMemory();
    }
}
