/* Stand-in for Android-PickerView (com.bigkoo.pickerview): the options picker: up to
 * three linked columns (the second lists options2Items.get(row of the first), the third
 * options3Items.get(first).get(second)); confirming reports the chosen rows. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker column1;
    private final NumberPicker column2;
    private final NumberPicker column3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        column1 = addColumn();
        column2 = addColumn();
        column3 = addColumn();
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Here both later columns go back to row 0; by default the library keeps their
                // rows, clamped to the new lists, unless it is set to restore them.
                column2.setValue(0);
                refreshColumn2();
                column3.setValue(0);
                refreshColumn3();
            }
        });
        column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                column3.setValue(0);
                refreshColumn3();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setColumnValues(column1, labels(options1Items));
        refreshColumn2();
        refreshColumn3();
    }

    /** Preselects rows (first, second, third column). */
    public void setSelectOptions(int... rows) {
        if (rows.length > 0) {
            column1.setValue(rows[0]);
            refreshColumn2();
        }
        if (rows.length > 1) {
            column2.setValue(rows[1]);
            refreshColumn3();
        }
        if (rows.length > 2) {
            column3.setValue(rows[2]);
        }
    }

    private void refreshColumn2() {
        int row1 = column1.getValue();
        List<T> items = options2Items != null && row1 < options2Items.size() ? options2Items.get(row1) : null;
        setColumnValues(column2, labels(items));
    }

    private void refreshColumn3() {
        int row1 = column1.getValue();
        int row2 = column2.getValue();
        List<T> items = null;
        if (options3Items != null && row1 < options3Items.size()) {
            List<List<T>> level = options3Items.get(row1);
            if (level != null && row2 < level.size()) {
                items = level.get(row2);
            }
        }
        setColumnValues(column3, labels(items));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    column1.getValue(), column2.getValue(), column3.getValue(), btnSubmit);
        }
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return null;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        return labels;
    }

    /** A row's text: the item itself if it is text, its getPickerViewText() if it has one, else toString(). */
    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        try {
            // Any class with a public no-argument getPickerViewText() is read through reflection;
            // the library takes that text only from items that implement its IPickerViewData
            // interface.
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            if (text != null) {
                return text.toString();
            }
        } catch (Exception ignored) {
            // no getPickerViewText(): fall back to toString()
        }
        return String.valueOf(item);
    }
}
