/* Stand-in for Android-PickerView (com.bigkoo.pickerview): the time picker: columns for
 * the year, month, day, hour, minute and second chosen by the builder's type; confirming reports
 * the chosen date. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    /**
     * Years stay fixed at these bounds; the library's builder lets callers narrow the range with
     * setRangDate, which this stub lacks.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.date != null ? options.date : Calendar.getInstance();
        year = column(options.type, 0, START_YEAR, END_YEAR, start.get(Calendar.YEAR));
        month = column(options.type, 1, 1, 12, start.get(Calendar.MONTH) + 1);
        day = column(options.type, 2, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        hour = column(options.type, 3, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        minute = column(options.type, 4, 0, 59, start.get(Calendar.MINUTE));
        second = column(options.type, 5, 0, 59, start.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);
    }

    private NumberPicker column(boolean[] type, int index, int min, int max, int value) {
        NumberPicker picker = addColumn();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        boolean shown = type == null || type.length <= index || type[index];
        picker.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        return picker;
    }

    /** Preselects a date. */
    public void setDate(Calendar date) {
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        hour.setValue(date.get(Calendar.HOUR_OF_DAY));
        minute.setValue(date.get(Calendar.MINUTE));
        second.setValue(date.get(Calendar.SECOND));
    }

    /** The date the columns show; hidden columns keep the starting date's values. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hour.getValue(), minute.getValue(), second.getValue());
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), btnSubmit);
        }
    }
}
