/*
 * Presenter for the message fragment. It holds an RxPermissions bound to the fragment, plus an
 * injected picture-loading engine and an error handler. Apart from construction, its only work is
 * releasing the engine and dropping the handler in onDestroy.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.contract.MainMessageContract;
import com.beltetec.walnut.model_contract.model.MainMessageModel;
import com.beltetec.walnut.ui.message.MainMessageFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainMessagePresenter extends BasePresenter<MainMessageContract.Model, MainMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    private String avatar;
    private RxPermissions rxPermissions;
    private Fragment fragment;

    @Inject
    public MainMessagePresenter(MainMessageModel model, Fragment fragment) {
        // The Fragment must be a MainMessageFragment, or the cast throws ClassCastException during
        // construction.
        super(model, (MainMessageFragment) fragment);
        this.fragment = fragment;
        rxPermissions = new RxPermissions(this.fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an engine that was never injected or a second onDestroy, and
        // clearing it after release keeps it from being released twice.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        mErrorHandler = null;
    }
}
