/*
 * Bottom-sheet dialog for picking a minute and a second, each from 0 to 59. onCreate inflates the
 * layout, binds both pickers and presets them to 2 minutes and 1 second. A tap on OK reads the
 * text shown by each picker, passes it to the registered OnTimeSelect listener and then closes the
 * dialog.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.NumberPickerView;

public class ChatroomPkTimeSelectDialog extends Dialog {

    private Activity activity;

    @BindView(R.id.npv_minute)
    NumberPickerView npv_minute;
    @BindView(R.id.npv_second)
    NumberPickerView npv_second;

    private OnTimeSelect listener;

    public ChatroomPkTimeSelectDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(OnTimeSelect listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, R.layout.dialog_chatroom_pk_time_sel, null);
        setContentView(contentView);

        ButterKnife.bind(this, contentView);

        // The presets must come after ButterKnife.bind, because the picker fields are only filled
        // by that call.
        setData(npv_minute, 0, 59, 2);
        setData(npv_second, 0, 59, 1);
    }

    private void setData(NumberPickerView numPickerView, int minVal, int maxVal, int value) {
        numPickerView.setMinValue(minVal);
        numPickerView.setMaxValue(maxVal);
        numPickerView.setValue(value);
    }

    @OnClick({R.id.tv_ok})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                getPickerViewValue();
                break;
        }
        // Dismiss runs for every click, so the dialog closes even when no listener is registered.
        dismiss();
    }

    private void getPickerViewValue() {
        // The values are passed on as the pickers' displayed strings rather than ints, so a
        // listener that needs numbers has to parse them.
        String minute = npv_minute.getContentByCurrValue();
        String second = npv_second.getContentByCurrValue();
        LogUtil.e("minute=" + minute);
        LogUtil.e("second=" + second);
        if (listener != null) {
            listener.onTimeSelect(minute, second);
        }
    }

    @Override
    public void show() {
        // DialogUtil applies the bottom slide animation style and bottom gravity before
        // super.show, so they take effect from the first display.
        DialogUtil.showDialogConfig(ChatroomPkTimeSelectDialog.this,
                R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    public interface OnTimeSelect {
        void onTimeSelect(String min, String sec);
    }
}
