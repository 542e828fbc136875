/*
 * Shows short or long toasts through the application context instead of the caller's context.
 * String overloads skip null or empty text, and resource-id overloads show the resolved string.
 */
package com.beltetec.walnut.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        // Null or empty messages show nothing and raise no error.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * No check here; an unknown resource id makes Toast.makeText throw NotFoundException.
     */
    public static void showToast(Context context, int resID) {
        Toast.makeText(context.getApplicationContext(), resID, Toast.LENGTH_SHORT)
                .show();
    }

    public static void showToastLong(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public static void showToastLong(Context context, int resID) {
        Toast.makeText(context.getApplicationContext(), resID, Toast.LENGTH_LONG)
                .show();
    }
}
