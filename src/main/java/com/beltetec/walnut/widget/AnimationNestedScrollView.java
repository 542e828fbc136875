/*
 * A NestedScrollView that forwards each scroll change to one optional listener, passing the
 * absolute vertical offset rather than the change since the last event.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动时把当前竖直滚动距离回调出去的 NestedScrollView，用于标题栏随滚动渐变
 */
public class AnimationNestedScrollView extends NestedScrollView {

    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // getScrollY equals the new t here, widened to float. For example, after scrolling
            // 120px down the listener receives 120.0, whatever the step size was.
            listener.onScrollChanged(getScrollY());
        }
    }

    public interface OnAnimationScrollChangeListener {
        /**
         * @param dy 当前竖直滚动距离（px）
         */
        void onScrollChanged(float dy);
    }
}
