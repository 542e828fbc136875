/*
 * Stand-in for MobTech SecVerify (com.mob.secverify.ui.component): the SDK's "please wait" dialog,
 * one at a time, shown over the given activity until dismissProgressDialog.
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CommonProgressDialog {
    private static Dialog sDialog;

    private CommonProgressDialog() {
    }

    public static synchronized void showProgressDialog(Activity activity) {
        dismissProgressDialog();
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("请稍候...");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        sDialog = dialog;
    }

    public static synchronized void dismissProgressDialog() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) sDialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window is already gone
            }
            sDialog = null;
        }
    }

    public static synchronized boolean isShowing() {
        return sDialog != null && sDialog.isShowing();
    }
}
