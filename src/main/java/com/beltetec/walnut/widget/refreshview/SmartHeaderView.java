/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a GIF view and a white message text.
 * It sets that text from the static REFRESH_HEADER_* strings as the refresh layout moves through
 * pulling, release, refreshing and finish. Because those strings are static and non-final,
 * changing one changes it for every header instance. Two of the setters return the view, so calls
 * to them can be chained after construction.
 */
package com.beltetec.walnut.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.beltetec.walnut.R;

import pl.droidsonroids.gif.GifImageView;

public class SmartHeaderView extends InternalAbstract implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private boolean showLoadingIcon = true;
    private TextView mTitleText; // 文本
    private GifImageView gifImageView;

    public SmartHeaderView(Context context) {
        this(context, null);
    }

    public SmartHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children straight to the header, so
        // the lookups below find them.
        View layout = LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
        gifImageView = layout.findViewById(R.id.gif_view);
        mTitleText = layout.findViewById(R.id.tv_msg);
        initViews();
    }

    private void initViews() {
        // The text defaults to the white colour resource; setTitleTextColor can replace it later.
        mTitleText.setTextColor(getResources().getColor(R.color.white));
    }

    //设置下拉箭头图片
    public void setArrowImageView(int resId) {
        // Replaces whatever the GIF view shows with the given drawable resource id.
        if (gifImageView != null)
            gifImageView.setImageResource(resId);
    }

    //设置下拉文字颜色
    public SmartHeaderView setTitleTextColor(@ColorInt int color) {
        if (mTitleText != null)
            mTitleText.setTextColor(color);
        return this;
    }

    public SmartHeaderView setShowLoadingIcon(boolean showLoadingIcon) {
        this.showLoadingIcon = showLoadingIcon;
        if (gifImageView != null) {
            // Whichever value is passed, the text loses its RIGHT_OF rule and its margins and is
            // centred in the parent; only the GIF's visibility depends on the flag. The cast
            // requires the text's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            gifImageView.setVisibility(showLoadingIcon ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Success picks the finish text and failure picks the failed text, both before the base
        // onFinish runs.
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(refreshLayout, success);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, such as None or RefreshFinish, keep the current text, so the finish
        // message stays until the next pull.
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
        }
    }
}
