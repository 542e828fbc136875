/*
 * A GridLayoutManager that always lets RecyclerView auto-measure, so the grid is sized to its
 * content. Vertical scrolling can be switched off at runtime through a flag that is read on each
 * scroll check.
 */
package com.beltetec.walnut.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格 LayoutManager：按内容高度完整测量（嵌在 ScrollView 中时全部展开），可关闭自身的竖直滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Starts as true, so the grid scrolls like a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public FullyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so a horizontal grid never scrolls vertically, whatever the
        // flag says.
        return scrollEnabled && super.canScrollVertically();
    }
}
