/* Stand-in for ZoomPreviewPicture (com.previewlibrary): one preview page. It inflates
 * the layout fragment_image_photo_layout (from the app's resources, ids rootView, photoView,
 * loading, btnVideo, looked up by name) and loads its picture through ZoomMediaLoader's loader,
 * showing the loading view until the loader reports. A video item shows btnVideo, which opens
 * the video URL. Subclasses (the project's ImagePreviewFragment) may inflate the layout themselves. */
package com.previewlibrary.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class BasePhotoFragment extends Fragment {

    protected static final String KEY_ITEM = "key_item";
    protected static final String KEY_SING_FILING = "isSingleFling";

    private IThumbViewInfo beanViewInfo;
    protected ImageView imageView;
    protected View rootView;
    protected View loading;
    protected View btnVideo;

    /** A page of the given class for one item. */
    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass,
                                                IThumbViewInfo item, boolean isSingleFling) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            fragment = new BasePhotoFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ITEM, item);
        bundle.putBoolean(KEY_SING_FILING, isSingleFling);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The library inflates its own bundled fragment_image_photo_layout. This stub looks that
        // layout up by name in the app's resources, and when it is missing it builds only a plain
        // ImageView and a ProgressBar in code, with no rootView or btnVideo.
        int layout = resId("fragment_image_photo_layout", "layout");
        if (layout != 0) {
            return inflater.inflate(layout, container, false);
        }
        // Without the app's layout: the same views built in code.
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView photo = new ImageView(inflater.getContext());
        photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView = photo;
        ProgressBar progress = new ProgressBar(inflater.getContext());
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        loading = progress;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            beanViewInfo = args.getParcelable(KEY_ITEM);
        }
        rootView = find(view, "rootView", view);
        imageView = find(view, "photoView", imageView);
        loading = find(view, "loading", loading);
        btnVideo = find(view, "btnVideo", btnVideo);
        final boolean singleFling = args != null && args.getBoolean(KEY_SING_FILING, false);
        if (imageView != null && singleFling) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        // On a single tap the library plays its shrink-back transition before
                        // closing the preview. This stub finishes the activity at once, with no
                        // animation.
                        getActivity().finish();
                    }
                }
            });
        }
        if (btnVideo != null) {
            final String videoUrl = beanViewInfo == null ? null : beanViewInfo.getVideoUrl();
            btnVideo.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
            btnVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                    startActivity(intent);
                }
            });
        }
        loadImage();
    }

    private void loadImage() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        String url = beanViewInfo == null ? null : beanViewInfo.getUrl();
        if (loader == null || imageView == null || TextUtils.isEmpty(url)) {
            setLoading(false);
            return;
        }
        setLoading(true);
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                setLoading(false);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                setLoading(false);
                if (errorDrawable != null && imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        if (url.toLowerCase().endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
    }

    private void setLoading(boolean shown) {
        if (loading != null) {
            loading.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The item this page shows. */
    public IThumbViewInfo getBeanViewInfo() {
        return beanViewInfo;
    }

    @Override
    public void onStop() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.onStop(this);
        }
        super.onStop();
    }

    private int resId(String name, String type) {
        if (getContext() == null) {
            return 0;
        }
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(View root, String idName, V fallback) {
        int id = resId(idName, "id");
        View found = id == 0 ? null : root.findViewById(id);
        return found != null ? (V) found : fallback;
    }
}
