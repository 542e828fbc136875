/* Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a builder
 * collects for its picker. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Year, month, day, hour, minute, second columns shown. */
    public boolean[] type = new boolean[]{true, true, true, true, true, true};
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient = false;
    public Calendar date;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
}
