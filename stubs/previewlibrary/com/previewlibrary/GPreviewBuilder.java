/* Stand-in for ZoomPreviewPicture (com.previewlibrary): collects the pictures, the
 * start index and the page fragment, and starts the preview activity with them as extras. */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CLASS_NAME = "className";
    public static final String KEY_SINGLE_FLING = "isSingleFling";

    /** How the pager shows where it is: dots or "n/total". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity mContext;
    private final Intent intent = new Intent();
    private Class<?> className;

    private GPreviewBuilder(Activity activity) {
        this.mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    /** The preview activity (GPreviewActivity or a subclass); GPreviewActivity if not set. */
    public GPreviewBuilder to(Class<?> className) {
        this.className = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<Parcelable>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(imgUrl);
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    /** The fragment class each page uses; BasePhotoFragment if not set. */
    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        intent.putExtra(KEY_CLASS_NAME, fragmentClass);
        return this;
    }

    /** true: a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    public void start() {
        intent.setClass(mContext, className != null ? className : GPreviewActivity.class);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
    }
}
