/*
 * Wraps CommonTabLayout with input guards, so bad tab data or out-of-range indices are dropped
 * instead of reaching the base class.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * 不依赖 ViewPager 的标签栏（FlycoTabLayout 的 CommonTabLayout）。
 * 数据为空时 setTabData 不做任何事（CommonTabLayout 本身会抛异常）。
 */
public class BaseCommonTabLayout extends CommonTabLayout {

    public BaseCommonTabLayout(Context context) {
        super(context);
    }

    public BaseCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty list returns early, so tabs set by any earlier call stay on screen.
     */
    @Override
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            return;
        }
        super.setTabData(tabEntitys);
    }

    /**
     * Only indices from 0 to getTabCount()-1 pass through. With three tabs, 3 or -1 is ignored and
     * the current selection is kept.
     */
    @Override
    public void setCurrentTab(int currentTab) {
        // 越界的下标不处理（例如 selectModel-1 为 -1 时）
        if (currentTab < 0 || currentTab >= getTabCount()) {
            return;
        }
        super.setCurrentTab(currentTab);
    }
}
