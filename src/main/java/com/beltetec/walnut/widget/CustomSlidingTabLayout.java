/*
 * Preconfigures BaseSlidingTabLayout with an 18sp selected-tab size.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页、列表页通用的滑动标签栏：选中的标签默认放大到 18sp（普通标签用布局里的 tl_textsize），
 * 其它行为同 FlycoTabLayout 的 SlidingTabLayout。
 */
public class CustomSlidingTabLayout extends BaseSlidingTabLayout {

    /** 选中标签的默认字号（sp） */
    private static final int DEFAULT_SELECT_TEXT_SIZE = 18;

    public CustomSlidingTabLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so the default is applied
        // however the view is created.
        this(context, null);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the base constructor. Callers can still change the size later with
        // setSelectTextSize.
        setSelectTextSize(DEFAULT_SELECT_TEXT_SIZE);
    }
}
