/* Stand-in for MVPArms (com.jess.arms): helpers, here the way to the Application's AppComponent. */
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of {@code context.getApplicationContext()}, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app == null ? "no application context"
                    : app.getClass().getName() + " does not implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }
}
