/* Stand-in for MVPArms (com.jess.arms): the view side of an MVP pair. */
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Implemented by the screens (usually through a Contract.View). Only showMessage is meant to be
 * given by every screen; the rest have defaults.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Starts the given intent from this view when it is an Activity. */
    default void launchActivity(@NonNull Intent intent) {
        if (this instanceof Activity) {
            ((Activity) this).startActivity(intent);
        }
    }

    /** Finishes this view when it is an Activity. */
    default void killMyself() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
