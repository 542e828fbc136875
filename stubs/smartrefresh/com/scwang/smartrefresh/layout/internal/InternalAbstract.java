/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): base view for headers and
 * footers (the project's SmartHeaderView / SmartFooterView extend it and inflate into it). */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalAbstract extends RelativeLayout {

    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public View getView() {
        return this;
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    /** The first colour is the background, the second (if any) is not used by this base. */
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors != null && colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    /** Footers override this; the base does not show a no-more-data state. */
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
