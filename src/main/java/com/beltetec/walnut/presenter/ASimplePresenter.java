/*
 * Presenter with no model, view or behavior, made injectable by its empty constructor.
 */
package com.beltetec.walnut.presenter;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

public class ASimplePresenter extends BasePresenter {

    @Inject
    public ASimplePresenter() {
    }
}
