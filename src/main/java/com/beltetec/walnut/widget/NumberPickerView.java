/*
 * A NumberPicker preset for wheel use, with a helper that maps the current value to its label.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 数字滚轮选择器（基于系统 NumberPicker），可循环滚动，不弹出输入法
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Descendants, including the picker's inner text field, cannot take focus, so taps scroll
        // the wheel instead of starting text entry.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(true);
    }

    /**
     * 当前选中项显示的文字：设置了 displayedValues 时取对应文字，否则为数值本身，例如 2 → "2"
     */
    public String getContentByCurrValue() {
        int value = getValue();
        String[] displayed = getDisplayedValues();
        if (displayed != null) {
            // Labels are indexed from the minimum value. With min 1 and labels {"A", "B", "C"},
            // value 2 gives index 1, which is "B". An index outside the array falls back to the
            // number.
            int index = value - getMinValue();
            if (index >= 0 && index < displayed.length) {
                return displayed[index];
            }
        }
        return String.valueOf(value);
    }
}
