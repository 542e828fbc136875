/*
 * Presenter that takes the Activity for injection but neither stores nor uses it, and keeps no
 * model or view.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

public class AboutMePresenter extends BasePresenter {

    @Inject
    public AboutMePresenter(Activity activity) {
    }
}
