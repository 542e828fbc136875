/*
 * Presenter with no model or view; its injectable constructor takes an Activity and keeps nothing
 * from it.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

public class PublicNumberPresenter extends BasePresenter {

    @Inject
    public PublicNumberPresenter(Activity activity) {
    }

}
