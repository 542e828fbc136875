/*
 * Stand-in for MobTech SecVerify (com.mob.secverify.ui.component): the SDK's prompt telling the user
 * that one-tap sign-in needs mobile data, offering to go to the settings; callback.onResult runs
 * when the user agrees.
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mob.secverify.core.ResultCallback;

public final class CommonAlertDialog {
    private CommonAlertDialog() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showProgressDialog(Activity activity, String message, final ResultCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(message) ? "一键登录需要开启移动数据网络，是否前往设置？" : message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) callback.onResult(null);
                    }
                })
                .show();
    }
}
