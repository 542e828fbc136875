/*
 * Presenter that keeps its model, its view and the hosting Activity, and receives an
 * RxErrorHandler by field injection after it is built.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.beltetec.walnut.model_contract.contract.IdentifyExplainContract;
import com.beltetec.walnut.model_contract.model.IdentifyExplainModel;
import com.beltetec.walnut.ui.mine.IdentifyExplainActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class IdentifyExplainPresenter extends BasePresenter<IdentifyExplainContract.Model, IdentifyExplainContract.View> {


    /**
     * Filled after the constructor returns, so it is null during construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private Activity mActivity;

    @Inject
    public IdentifyExplainPresenter(IdentifyExplainModel model, Activity activity) {
        // The cast requires the supplied Activity to be an IdentifyExplainActivity; any other
        // Activity throws ClassCastException here.
        super(model, (IdentifyExplainActivity) activity);
        mActivity = activity;
    }
}
