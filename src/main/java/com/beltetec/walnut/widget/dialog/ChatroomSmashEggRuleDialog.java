/*
 * Shows a fixed rules layout with a back button that dismisses it; nothing is loaded. show()
 * applies the scale animation and centered gravity, and adds 26dp of horizontal padding, more than
 * the 20dp the other egg dialogs use.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;

public class ChatroomSmashEggRuleDialog extends Dialog {
    private Activity activity;

    public ChatroomSmashEggRuleDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.popup_egg_rule, null);
        setContentView(view);
        // The bind here serves only the back_img click handler, since this dialog has no bound
        // view fields.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        if (view.getId() == R.id.back_img) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        int padding = DeviceUtils.dpToPixel(activity, 26);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }
}
