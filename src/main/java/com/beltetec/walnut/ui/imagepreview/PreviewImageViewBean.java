/*
 * Holds one preview item: the image url, optional thumbnail bounds and an optional video url. It
 * flattens them into a Parcel so the item can be passed between screens. writeToParcel and the
 * Parcel constructor must use the same field order: url, bounds, video url.
 */
package com.beltetec.walnut.ui.imagepreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 图片预览的数据：图片地址、缩略图在屏幕上的位置（用于放大/缩小动画）、视频地址（可空）
 */
public class PreviewImageViewBean implements IThumbViewInfo, Parcelable {

    private String url;
    /**
     * Null unless set through the two-argument constructor or setBounds. writeParcelable and
     * readParcelable carry a null through as null.
     */
    private Rect mBounds;
    private String videoUrl;

    public PreviewImageViewBean(String url) {
        this.url = url;
    }

    public PreviewImageViewBean(String url, Rect bounds) {
        this.url = url;
        this.mBounds = bounds;
    }

    /**
     * The video url is the first argument and the image url the second, so swapping the arguments
     * mixes up the two silently.
     */
    public PreviewImageViewBean(String videoUrl, String url) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected PreviewImageViewBean(Parcel in) {
        this.url = in.readString();
        // Rect's class loader lets readParcelable resolve the Rect type that was written.
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<PreviewImageViewBean> CREATOR = new Creator<PreviewImageViewBean>() {
        @Override
        public PreviewImageViewBean createFromParcel(Parcel source) {
            return new PreviewImageViewBean(source);
        }

        @Override
        public PreviewImageViewBean[] newArray(int size) {
            return new PreviewImageViewBean[size];
        }
    };
}
