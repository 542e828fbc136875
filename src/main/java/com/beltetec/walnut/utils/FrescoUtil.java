/*
 * Wraps Fresco so callers can point a SimpleDraweeView at a URL, Uri or drawable resource with one
 * static call. Each call can add a placeholder hierarchy, a resize hint, rounding, a postprocessor
 * or an animation listener. Many loaders first call clearCache, which empties Fresco's memory
 * caches once its bitmap count reaches 200. They then either wrap an ImageRequest in a
 * PipelineDraweeController that reuses the view's old controller, or fall back to a local drawable
 * or scale type when the source string is empty. The private hierarchy builders share
 * FADE_DURATION and use one drawable for the placeholder, progress and failure images. Other
 * helpers evict or measure Fresco's caches and read a disk-cached file back as a Bitmap, so Fresco
 * must already be initialized before any Fresco-backed method runs.
 */
package com.beltetec.walnut.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.memory.BitmapCounterProvider;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.beltetec.walnut.R;
import com.beltetec.walnut.common.ImageUrlConfig;

import java.io.File;

/**
 * Fresco加载图片工具类
 */

public class FrescoUtil {

    //淡入时间
    private static final int FADE_DURATION = 500;

    /**
     * 缓存到SD卡路径(目录不在时自动创建）
     */
    public static File getExternalCacheDir(Context mContext) {
        // On API 8 and newer the platform's own app-specific external cache directory is returned
        // directly, and the hand-built path below is never used.
        if (hasExternalCacheDir()) {
            return mContext.getExternalCacheDir();
        }
        // Fallback path for older releases: for a package named a.b it yields <external storage
        // root>/Android/data/a.b/cache/, and createFile creates that directory if it is missing.
        final String cacheDir = "/Android/data/" + mContext.getPackageName() + "/cache/";
        return createFile(Environment.getExternalStorageDirectory().getPath() + cacheDir, "");
    }

    /**
     * 判断 sdk版本 >= 2.2
     */
    public static boolean hasExternalCacheDir() {
        // FROYO is API level 8, the level that added Context.getExternalCacheDir, so this returns
        // true on API 8 and every later release.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * 创建新目录
     */
    public static File createFile(String folderPath, String fileName) {
        // mkdirs also creates any missing parent directories. Its boolean result is not checked,
        // so a File for the requested path is returned even if creation fails.
        File destDir = new File(folderPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        return new File(folderPath, fileName);
    }

    /**
     * 默认加载
     */
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, String en_url) {
        // getGlobalUrl turns the stored value into the address to load. When the result is empty,
        // the view keeps whatever it already shows and only its scale type changes to
        // CENTER_INSIDE.
        String data = ImageUrlConfig.getGlobalUrl(en_url);
        // Runs before the new request so that a full memory cache is dropped before another bitmap
        // is decoded; see clearCache for the threshold.
        clearCache();
        if (!TextUtils.isEmpty(data)) {
            simpleDraweeView.setImageURI(Uri.parse(data));
        } else {
            simpleDraweeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * 默认加载
     */
    public static void setImageUrl(final Context context, SimpleDraweeView simpleDraweeView, String en_url, int drawable_id) {
        String data = ImageUrlConfig.getGlobalUrl(en_url);
        clearCache();
        if (!TextUtils.isEmpty(data)) {
            // One drawable_id serves as the placeholder, progress and failure image, each
            // center-cropped. The loaded image is stretched with FIT_XY and fades in over
            // FADE_DURATION milliseconds.
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = builder
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setFadeDuration(FADE_DURATION)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPlaceholderImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.CENTER_CROP)
                    .setProgressBarImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.CENTER_CROP)
                    .build();
            // The hierarchy is replaced before the URI is set, so the new request is shown through
            // these placeholders and scale types.
            simpleDraweeView.setHierarchy(hierarchy);
            simpleDraweeView.setImageURI(Uri.parse(data));
        } else {
            // With no address the hierarchy is left unchanged and the resource is shown directly
            // as the view's image.
            simpleDraweeView.setImageResource(drawable_id);
        }
    }

    /**
     * 设置圆角卡片图片
     */
    public static void setImageUrlBuyRoundCorner(final Context context, SimpleDraweeView simpleDraweeView, String en_url, final int drawable_id, float corner) {
        String data = ImageUrlConfig.getGlobalUrl(en_url);
        clearCache();
        if (!TextUtils.isEmpty(data)) {
            // RoundingParams.fromCornersRadius gives all four corners the same radius of corner
            // pixels. Here the placeholder, progress and failure drawables are also stretched
            // FIT_XY so that they fill the card.
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = builder
                    .setRoundingParams(RoundingParams.fromCornersRadius(corner))
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setFadeDuration(FADE_DURATION)
                    .setPlaceholderImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.FIT_XY)
                    .setProgressBarImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.FIT_XY)
                    .setFailureImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.FIT_XY)
                    .build();
            simpleDraweeView.setHierarchy(hierarchy);
            simpleDraweeView.setImageURI(Uri.parse(data));
        } else {
            simpleDraweeView.setImageResource(drawable_id);
        }
    }

    /**
     * 加载图片
     */
    public static void setImageUrlFitCenter(final Context context, SimpleDraweeView simpleDraweeView, String mImage, int drawable_id) {
        // Unlike the overloads above, mImage is parsed as-is without getGlobalUrl, so callers pass
        // a complete URI.
        clearCache();
        if (!TextUtils.isEmpty(mImage)) {
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(context.getResources());
            // CENTER_INSIDE keeps the fallback drawable's aspect ratio and only scales it down,
            // while the loaded image itself is still stretched with FIT_XY.
            GenericDraweeHierarchy hierarchy = builder
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setFadeDuration(FADE_DURATION)
                    .setPlaceholderImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.CENTER_INSIDE)
                    .setProgressBarImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.CENTER_INSIDE)
                    .setFailureImage(ContextCompat.getDrawable(context, drawable_id), ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build();
            simpleDraweeView.setHierarchy(hierarchy);
            simpleDraweeView.setImageURI(Uri.parse(mImage));
        } else {
            // With no image, the drawable is shown through the plain ImageView path and stretched
            // to fill the view.
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
            simpleDraweeView.setImageResource(drawable_id);
        }
    }


    /**
     * 加载图片
     */
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, final String mImage, int width, int height) {
        clearCache();
        if (!TextUtils.isEmpty(mImage)) {
            // The URL is rewritten by StrUtils.getAliImageFillSmall using the same width and
            // height. ResizeOptions then lets Fresco downsample the decode toward width x height,
            // so a 2000x2000 source requested at 200x200 need not be held in memory at full size.
            Uri uri = Uri.parse(StrUtils.getAliImageFillSmall(mImage,width,height));
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(width, height)).build();
            // setOldController lets Fresco reuse the view's existing controller instead of
            // allocating a new one on every rebind, for example when list rows are recycled.
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController())
                    .setImageRequest(request).build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            // An empty mImage always falls back to the fixed default_rectangle drawable, whatever
            // width and height were passed.
            simpleDraweeView.setImageResource(R.drawable.default_rectangle);
        }
    }

    /**
     * 设置默认圆形
     *
     * @param simpleDraweeView
     * @param mContext
     */
    public static void setCircleDefault(SimpleDraweeView simpleDraweeView, Context mContext, int errorId) {
        // Only the hierarchy is replaced and no request is made, so the circular errorId
        // placeholder shows until something else sets an image. A later loader that does not set
        // its own hierarchy, such as setImageUrl(view, url), keeps this circle crop.
        simpleDraweeView.setHierarchy(getDraweeHierarchy(mContext, errorId, true));
    }

    /**
     * 加载图片
     */
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, final String mImage, int width, int height, int drawable_id) {
        clearCache();
        if (!TextUtils.isEmpty(mImage)) {
            // Unlike the four-argument overload, the URL goes to Fresco without the StrUtils
            // rewrite. drawable_id is used only when mImage is empty.
            Uri uri = Uri.parse(mImage);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(width, height)).build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController())
                    .setImageRequest(request).build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
            simpleDraweeView.setImageResource(drawable_id);
        }
    }

    /**
     * 加载本地资源图片
     *
     * @param simpleDraweeView
     * @param drawable_id
     */
    public static void setLocalImage(SimpleDraweeView simpleDraweeView, int drawable_id) {
        clearCache();
        Uri uri = Uri.parse("res://" + simpleDraweeView.getContext().getResources().getResourceEntryName(drawable_id) + "/" + drawable_id);
        simpleDraweeView.setImageURI(uri);
    }

    /**
     * 加载图片controller
     */
    public static void setImageController(SimpleDraweeView simpleDraweeView, final String mImage) {
        clearCache();
        if (!TextUtils.isEmpty(mImage)) {
            Uri uri = Uri.parse(mImage);
            // Progressive rendering lets Fresco show intermediate scans of a progressive JPEG as
            // they arrive, instead of waiting for the whole file.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setProgressiveRenderingEnabled(true)
                    .build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(simpleDraweeView.getController())
                    .build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            // An empty mImage changes only the scale type and sets no placeholder, so any previous
            // controller and image stay attached.
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * 加载图片controller
     */
    public static void setImageController(SimpleDraweeView simpleDraweeView, final String mImage, int drawable_id) {
        clearCache();
        // The hierarchy is set before the empty check, so the drawable_id placeholder
        // (CENTER_INSIDE) is installed even when mImage is empty. The controller set below then
        // attaches to this new hierarchy.
        simpleDraweeView.setHierarchy(getLocalDraweeHierarchy(simpleDraweeView.getContext(), drawable_id));
        if (!TextUtils.isEmpty(mImage)) {
            Uri uri = Uri.parse(mImage);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(simpleDraweeView.getController())
                    .build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }


    /**
     * Follows the same flow as the three-argument setImageController, but the hierarchy comes from
     * getOriginalDraweeHierarchy. The loaded image therefore keeps its aspect ratio with
     * FIT_CENTER instead of being stretched with FIT_XY.
     */
    public static void setOrignalImageController(SimpleDraweeView simpleDraweeView, final String mImage, int drawable_id) {
        clearCache();
        simpleDraweeView.setHierarchy(getOriginalDraweeHierarchy(simpleDraweeView.getContext(), drawable_id));
        if (!TextUtils.isEmpty(mImage)) {
            Uri uri = Uri.parse(mImage);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(simpleDraweeView.getController())
                    .build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * 支持渐进式加载的图片加载
     */
    public static void setLocalImageController(SimpleDraweeView simpleDraweeView, int drawable_id) {
        clearCache();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                Uri.parse("res://" + simpleDraweeView.getContext().getResources().getResourceEntryName(drawable_id) + "/" + drawable_id))
                .setProgressiveRenderingEnabled(true)
                .build();
        PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(mDraweeController);
    }

    /**
     * 加载gif
     *
     * @param simpleDraweeView
     * @param data             图片地址
     */
    public static void setGifUrl(SimpleDraweeView simpleDraweeView, String data) {
        clearCache();
        if (!TextUtils.isEmpty(data)) {
            // Animations start as soon as the final image is set. Tap-to-retry lets a failed load
            // be retried by tapping the view. When data is empty the view is left untouched.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(data)).setAutoPlayAnimations(true).setTapToRetryEnabled(true).build();
            simpleDraweeView.setController(controller);
        }
    }

    /**
     * 加载本地gif并自动播放
     *
     * @param sdv       SimpleDraweeView对象
     * @param drawIdRes 加载图片
     */
    public static void loadGifDrawable(SimpleDraweeView sdv, @DrawableRes int drawIdRes) {
        // The resource id becomes the URI path under the res scheme. Unlike the URL loaders, no
        // clearCache check runs first.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(drawIdRes)).build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true);
        sdv.setController(controllerBuilder.build());
    }

    /**
     * 加载gif重复播放
     *
     * @param sdv       SimpleDraweeView对象
     * @param drawIdRes 加载图片
     */
    public static void loadGifDrawableByRepeat(SimpleDraweeView sdv, @DrawableRes int drawIdRes) {
        Uri uri = new Uri.Builder().scheme("res")
                .path(String.valueOf(drawIdRes))
                .build();
        // The listener runs once the final image is set. It attaches an animation listener so that
        // playback can be restarted each time the animation repeats.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Static images arrive with a null animatable, and only AnimatedDrawable2 exposes
                // setAnimationListener, so every other case returns without changes.
                if (animatable == null || !(animatable instanceof AnimatedDrawable2)) {
                    return;
                }
                AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
                animatedDrawable2.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(AnimatedDrawable2 drawable) {

                    }

                    @Override
                    public void onAnimationStop(AnimatedDrawable2 drawable) {

                    }

                    @Override
                    public void onAnimationReset(AnimatedDrawable2 drawable) {

                    }

                    // Each time a repeat is reported, start is called again. The other four
                    // callbacks do nothing.
                    @Override
                    public void onAnimationRepeat(AnimatedDrawable2 drawable) {
                        if (drawable != null) {
                            drawable.start();
                        }
                    }

                    @Override
                    public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {

                    }
                });
            }
        });
        sdv.setController(controllerBuilder.build());
    }

    /**
     * 清除缓存
     */
    public static void clearMemoryCache() {
        // Clears Fresco's bitmap and encoded memory caches for every image. The disk cache is left
        // as it is.
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * 清除对应的图片缓存
     */
    public static void clearImageCacheByUrl(String url) {
        // An empty url does nothing. The memory eviction runs only when a decoded bitmap is
        // cached, and the disk check is a synchronous lookup that blocks the calling thread while
        // it runs.
        if (!TextUtils.isEmpty(url)) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            //        清除原图缓存
            if (imagePipeline.isInBitmapMemoryCache(Uri.parse(url))) {
                imagePipeline.evictFromMemoryCache(Uri.parse(url));
            }
            //        清除磁盘缓存中原图的缓存
            if (imagePipeline.isInDiskCacheSync(Uri.parse(url))) {
                imagePipeline.evictFromDiskCache(Uri.parse(url));
            }
        }
    }

    /**
     * 灰度显示
     */
    public static void setImageUrlGreyProcessor(SimpleDraweeView simpleDraweeView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            BasePostprocessor greyImageProcessor = new BasePostprocessor() {
                @Override
                public void process(Bitmap bitmap) {
                    final Canvas canvas = new Canvas(bitmap);
                    final Paint paint = new Paint();
                    final ColorMatrix colorMatrix = new ColorMatrix();
                    // Saturation 0 maps each pixel to a grey value. Drawing the bitmap onto a
                    // Canvas that wraps the same bitmap applies the filter in place, which is the
                    // only way the change reaches the view, since process returns nothing.
                    colorMatrix.setSaturation(0);
                    final ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                    paint.setColorFilter(colorMatrixColorFilter);
                    canvas.drawBitmap(bitmap, 0, 0, paint);
                }

                @Override
                public String getName() {
                    // The name identifies this postprocessor in Fresco's pipeline events. It does
                    // not affect the pixels.
                    return "greyImageProcessor";
                }
            };
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setPostprocessor(greyImageProcessor).build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setOldController(simpleDraweeView.getController()).build();
            simpleDraweeView.setController(mDraweeController);
        }
    }

    /**
     * 压缩虚化显示
     */
    public static void setShrikImage(Context context, SimpleDraweeView simpleDraweeView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            BasePostprocessor greyImageProcessor = new BasePostprocessor() {
                @Override
                public void process(Bitmap bitmap) {
                    // The bitmap is passed to BlurUtils.fastblurOrigin with 3. Any value the call
                    // returns is ignored, so only changes it makes in place to this bitmap are
                    // displayed.
                    BlurUtils.fastblurOrigin(bitmap, 3);
                }

                @Override
                public String getName() {
                    return "shrinkImageProcessor";
                }
            };
            // No clearCache check runs, and the view's hierarchy is left as it is. Only the
            // request gains the blur postprocessor.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setPostprocessor(greyImageProcessor).build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setOldController(simpleDraweeView.getController()).build();
            simpleDraweeView.setController(mDraweeController);
        }
    }

    /**
     * 本地图片 资源
     *
     * @param mContext
     * @param defaultImg
     * @return
     */
    private static GenericDraweeHierarchy getDraweeHierarchy(Context mContext, int defaultImg, boolean isCircle) {
        // Builds the hierarchy for setCircleDefault, its only caller, which always passes isCircle
        // true. The placeholder is stretched FIT_XY, while the progress and failure images stay
        // CENTER_INSIDE.
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(mContext.getResources());
        builder
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_XY)
                .setProgressBarImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE);
        if (isCircle) {
            // asCircle crops the image to a circle that fits inside the view. With isCircle false
            // no rounding is set.
            builder.setRoundingParams(RoundingParams.asCircle());
        }
        return builder.build();
    }

    /**
     * 本地图片 资源
     *
     * @param mContext
     * @param defaultImg
     * @return
     */
    private static GenericDraweeHierarchy getLocalDraweeHierarchy(Context mContext, int defaultImg) {
        // Used by setImageController. The loaded image is stretched FIT_XY, and all three fallback
        // drawables stay unscaled-up with CENTER_INSIDE.
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(mContext.getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .setProgressBarImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .build();
        return hierarchy;
    }
    /**
     * 本地图片 资源
     *
     * @param mContext
     * @param defaultImg
     * @return
     */
    private static GenericDraweeHierarchy getOriginalDraweeHierarchy(Context mContext, int defaultImg) {
        // Used by setOrignalImageController. It differs from getLocalDraweeHierarchy only in using
        // FIT_CENTER for the actual image, so the picture keeps its aspect ratio.
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(mContext.getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .setProgressBarImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.CENTER_INSIDE)
                .build();
        return hierarchy;
    }

    /**
     * Uses Fresco's shared BitmapCounter. Once its count reaches 200 or more, every memory-cached
     * image is dropped before the caller's new request, so later loads decode again from disk or
     * the network. The disk cache is never touched here.
     */
    private static void clearCache() {
        if (BitmapCounterProvider.get().getCount() >= 200) {//bitmap数量达到指定值时 清除内存缓存
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }

    /**
     * 获取fresco磁盘缓存大小(MB)
     */
    public static float showCacheSize() {
        // getSize may report a negative value before the cache size is known, so anything at or
        // below zero returns 0.
        ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
        FileCache mainFileCache = imagePipelineFactory.getMainFileCache();
        long size = mainFileCache.getSize();
        if (size <= 0) {
            return 0;
        }
        // Bytes to megabytes rounded to two decimals, for example 3,500,000 / 1048576 = 3.3378,
        // then x100 = 333.78, rounded to 334, then /100 = 3.34.
        return Math.round(size / 1024f / 1024f * 100) / 100f;
    }

    /**
     * 显示图片缩放 配置
     *
     * @param simpleDraweeView
     * @param mImage
     * @param width
     */
    public static void showThumb(SimpleDraweeView simpleDraweeView, int width, int height, final String mImage) {
        // An empty mImage returns immediately. No clearCache check runs, and the view keeps its
        // current hierarchy.
        if (TextUtils.isEmpty(mImage)) return;
        Uri uri = Uri.parse(mImage);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height)).build();
        PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(request).build();
        simpleDraweeView.setController(mDraweeController);
    }

    /**
     * 显示进度展示
     *
     * @param mContext
     * @param simpleDraweeView
     * @param width
     * @param height
     * @param mImage
     * @param defaultImg
     */
    public static void showThumb(Context mContext, SimpleDraweeView simpleDraweeView, int width, int height, final String mImage, int defaultImg) {
        if (TextUtils.isEmpty(mImage)) return;
        Uri uri = Uri.parse(mImage);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height)).build();
        PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(request).build();
        // The hierarchy is built after the controller. Setting it after setController still works
        // because the DraweeView passes the new hierarchy to its current controller.
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(mContext.getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_CENTER)
                .build();
        simpleDraweeView.setController(mDraweeController);
        simpleDraweeView.setHierarchy(hierarchy);
    }

    /**
     * 通过url获取图片
     *
     * @return
     */
    public static Bitmap getFrescoBitmap(String url) {
        // Looks only in the main disk cache under a SimpleCacheKey of the URI string, the same
        // form Fresco's default key factory uses for encoded images. The file is read and decoded
        // on the calling thread.
        try {
            Uri uri = Uri.parse(url);
            ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
            final BinaryResource resource = imagePipelineFactory.getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
            Bitmap bitmap = BitmapFactory.decodeFile(((FileBinaryResource) resource).getFile().getPath());

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * 设置图片
     *
     * @param simpleDraweeView
     * @param uri
     * @param width
     * @param height
     */
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, Uri uri, int width, int height) {
        clearCache();
        // toString is called before the empty check, so uri must not be null. An empty uri only
        // switches the scale type to FIT_XY.
        if (!TextUtils.isEmpty(uri.toString())) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(width, height)).build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController())
                    .setImageRequest(request).build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * 显示进度展示
     *
     * @param simpleDraweeView
     * @param width
     * @param height
     * @param uri
     * @param defaultImg
     */
    public static void showThumb(Context mContext, SimpleDraweeView simpleDraweeView, int width, int height, Uri uri, int defaultImg) {
        // Only URIs whose string starts with http are rewritten through
        // StrUtils.getAliImageFillSmall with the target size. Local schemes such as file or
        // content pass through unchanged, and there is neither an empty check nor a clearCache
        // call here.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri.toString().startsWith("http") ? Uri.parse(StrUtils.getAliImageFillSmall(uri.toString(), width, height)) : uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(request).build();
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(mContext.getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(ContextCompat.getDrawable(mContext, defaultImg), ScalingUtils.ScaleType.FIT_CENTER)
                .build();
        simpleDraweeView.setController(mDraweeController);
        simpleDraweeView.setHierarchy(hierarchy);
    }

    /**
     * 直接设置图片
     *
     * @param simpleDraweeView
     * @param uri
     */
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, Uri uri) {
        // A plain request with no resize, postprocessor or clearCache check. The view's hierarchy
        // is left as it is.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(request).build();
        simpleDraweeView.setController(mDraweeController);
    }


    /**
     * 渐进式加载图片
     *
     * @param mImage
     */
    public static void setImageProgressiveJpeg(SimpleDraweeView simpleDraweeView, final String mImage) {
        if (!TextUtils.isEmpty(mImage)) {
            // Scan 5 and later count as good enough. Each next decode skips ahead two scans, so
            // after scan 1 the next decoded scan is 3, then 5. The false flag marks no scan as
            // full quality.
            ProgressiveJpegConfig pjpegConfig = new ProgressiveJpegConfig() {
                @Override
                public QualityInfo getQualityInfo(int scanNumber) {
                    boolean isGoodEnough = (scanNumber >= 5);
                    return ImmutableQualityInfo.of(scanNumber, isGoodEnough, false);
                }

                @Override
                public int getNextScanNumberToDecode(int scanNumber) {
                    return scanNumber + 2;
                }
            };
            ImagePipelineConfig config = ImagePipelineConfig.newBuilder(simpleDraweeView.getContext())
                    .setProgressiveJpegConfig(pjpegConfig)
                    .setDownsampleEnabled(true)
                    .build();
            // Progressive rendering is enabled on the request itself, so intermediate scans can be
            // shown while the file downloads.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mImage))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(simpleDraweeView.getController())
                    .build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * 显示图片combine 回调
     *
     * @param simpleDraweeView
     * @param mImage
     * @param callBack
     */
    public static void setImageUrlCallBack(SimpleDraweeView simpleDraweeView, String mImage, final FrescoLoadCallBack callBack) {
        if (!TextUtils.isEmpty(mImage)) {

            Uri uri = Uri.parse(mImage);

            // The callback runs inside Fresco's postprocessing step, which runs off the main
            // thread and before the image is displayed. A callback that updates views must switch
            // to the main thread itself.
            BasePostprocessor basePostprocessor = new BasePostprocessor() {
                @Override
                public void process(Bitmap bitmap) {
                    // A null callBack is allowed. The image still loads, just with no
                    // notification.
                    if (callBack != null)
                        callBack.onLoadComple(bitmap);
                }

                @Override
                public String getName() {
                    return "Postprocessor";
                }
            };

            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(basePostprocessor)
                    .build();
            PipelineDraweeController mDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setOldController(simpleDraweeView.getController()).build();
            simpleDraweeView.setController(mDraweeController);
        }
    }


    /**
     * Receives the decoded bitmap from setImageUrlCallBack's postprocessor, once per
     * postprocessing pass.
     */
    public interface FrescoLoadCallBack {
        void onLoadComple(Bitmap bitmap);
    }

    /**
     * 清除对应的图片缓存
     *
     * @param url             url
     * @param clearMemByteArr 是否清除内存（数据）缓存
     * @param clearDiskCache  是否清楚磁盘缓存
     */
    public static void clearCacheFromUrl(String url, boolean clearMemByteArr, boolean clearDiskCache) {
        // Each cache is cleared only when its flag is true. For example, (url, true, false) keeps
        // the disk copy, so the next load decodes from disk instead of downloading again.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //清除原图缓存
        if (clearMemByteArr) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            Uri uri = Uri.parse(url);
            // The memory eviction runs only when a decoded bitmap for the URI is present. The
            // eviction itself covers Fresco's memory caches for that URI.
            if (imagePipeline.isInBitmapMemoryCache(uri))
                imagePipeline.evictFromMemoryCache(uri);
        }
        //清除磁盘缓存中原图的缓存
        if (clearDiskCache) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            Uri uri = Uri.parse(url);
            if (imagePipeline.isInDiskCacheSync(uri)) {
                imagePipeline.evictFromDiskCache(uri);
            }
        }
    }
}
