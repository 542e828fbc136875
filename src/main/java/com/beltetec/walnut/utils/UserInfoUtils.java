/*
 * Fills TextViews with a user's age and sex badge, VIP level label and ID label; static helpers
 * only.
 */
package com.beltetec.walnut.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.beltetec.walnut.R;

public final class UserInfoUtils {

    private UserInfoUtils() {
    }


    /**
     * Callers must pass a non-null TextView and Context.
     */
    public static void setUserAgeView(final TextView tvAge, Context context, int sex, int age) {
        tvAge.setText(getUserAge(age));
        Drawable drawable = null;
        // Sex 1 gets the boy icon, sex 2 the girl icon, and any other value gets no icon.
        if (sex == 1) {
            //男
            drawable = context.getResources().getDrawable(R.drawable.icon_boy);
        } else if (sex == 2) {
            //女
            drawable = context.getResources().getDrawable(R.drawable.icon_girl);
        }
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAge.setCompoundDrawables(drawable, null, null, null);
        }
        // The blue background is only for sex 1; every other value, including unknown, gets the
        // red one.
        tvAge.setBackground(context.getResources().getDrawable(sex == 1 ? R.drawable.gradient_blue_circle : R.drawable.gradient_red_circle));

    }

    public static String getUserAge(int age) {
        // Zero or negative ages show a fixed placeholder text instead of a number.
        if (age <= 0) {
            return "秘密";
        }
        return String.valueOf(age);
    }

    public static void setUserVipLevel(final TextView tvVipLevel, int vipLevel) {
        // For example, vipLevel 3 shows "lv3".
        tvVipLevel.setText("lv" + vipLevel);
    }


    public static void setUserId(final TextView tvUserId, int uid) {
        tvUserId.setText("用户ID：" + uid);
    }

}
