/* Stand-in for Android-PickerView (com.bigkoo.pickerview): the bottom dialog shared by
 * the pickers: a bar with cancel / confirm over a row of wheel columns (NumberPickers). */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final LinearLayout mColumns;
    protected final Button btnSubmit;
    protected final Button btnCancel;
    private Dialog mDialog;
    private final LinearLayout mContentView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;

        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        btnCancel = new Button(context);
        btnCancel.setText(options.textContentCancel);
        btnSubmit = new Button(context);
        btnSubmit.setText(options.textContentConfirm);
        View spacer = new View(context);
        bar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mColumns = new LinearLayout(context);
        mColumns.setOrientation(LinearLayout.HORIZONTAL);
        mColumns.setGravity(Gravity.CENTER);
        mContentView.addView(mColumns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
    }

    /** Hands the current selection to the listener, as the confirm button does. */
    public abstract void returnData();

    /**
     * Columns are platform NumberPickers, not the library's WheelView, so wheel options such as
     * row spacing or fading have nothing to act on here.
     */
    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        mColumns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows labels in a column, keeping the selected row in range; an empty column is hidden. */
    protected static void setColumnValues(NumberPicker picker, String[] labels) {
        int current = picker.getValue();
        picker.setDisplayedValues(null);
        if (labels == null || labels.length == 0) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(current, labels.length - 1)));
    }

    public View getContentView() {
        return mContentView;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Every picker here shows in a bottom Dialog made on the first show, so getDialog gives null
     * before then; the library by default attaches its view to the activity's decor view and uses
     * a dialog only when asked to.
     */
    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContentView);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
