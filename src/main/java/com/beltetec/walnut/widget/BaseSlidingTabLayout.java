/*
 * Adds a selected-tab font size to SlidingTabLayout. updateTabTextSize is re-run after each path
 * that can change the selection or refresh the tabs: data refresh, page swipe and both
 * setCurrentTab variants. Each run walks all title views, enlarging the selected one and resetting
 * the others to the normal size.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 在 FlycoTabLayout 的 SlidingTabLayout 上增加“选中标签字号”：
 * 选中的标签用 setSelectTextSize 设置的字号（sp），其它标签用 tl_textsize 的字号。
 * 未设置选中字号（0）时所有标签同样大小。
 */
public class BaseSlidingTabLayout extends SlidingTabLayout {

    /** 选中标签的字号（sp），0 表示与普通标签相同 */
    private float selectTextSize;

    public BaseSlidingTabLayout(Context context) {
        super(context);
    }

    public BaseSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置选中标签的字号
     *
     * @param textSizeSp 字号（sp）
     */
    public void setSelectTextSize(int textSizeSp) {
        this.selectTextSize = textSizeSp;
        // The size is applied at once to the current tab, so it takes effect without waiting for a
        // selection change.
        updateTabTextSize(getCurrentTab());
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The size is reapplied after the base refresh, so title views it creates or restyles
        // follow the same sizing.
        updateTabTextSize(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateTabTextSize(position);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTabTextSize(currentTab);
    }

    @Override
    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        super.setCurrentTab(currentTab, smoothScroll);
        updateTabTextSize(currentTab);
    }

    /**
     * 选中的标签放大，其它标签恢复普通字号
     */
    protected void updateTabTextSize(int position) {
        // Zero or a negative value disables resizing entirely. Sizes already applied stay as they
        // are, so setting 0 later does not shrink a tab that was enlarged earlier.
        if (selectTextSize <= 0) {
            return;
        }
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            TextView titleView = getTitleView(i);
            // Positions without a title view are skipped rather than aborting the loop.
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
            } else {
                // Unselected tabs get getTextsize as a pixel value, while the selected tab uses
                // sp. Each call needs the unit shown here.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextsize());
            }
        }
    }
}
