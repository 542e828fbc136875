/*
 * Drives the real-name verification screen. One call asks the model to start a verification for a
 * name and ID number and hands the result to the view. A second call queries the outcome by
 * business id and closes the Activity on success. Both requests run on the IO scheduler, report on
 * the main thread and are bound to the view's lifecycle. Failures go to the injected
 * RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.CertifyResultRes;
import com.beltetec.walnut.model_contract.contract.RealNameAttestationContract;
import com.beltetec.walnut.model_contract.model.RealNameAttestationModel;
import com.beltetec.walnut.ui.mine.RealNameAttestationActivity;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RealNameAttestationPresenter extends BasePresenter<RealNameAttestationContract.Model, RealNameAttestationContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Kept as a plain Activity so the presenter can show the loading dialog and toasts and call
     * finish(); the same object is passed to super as the view.
     */
    private Activity mActivity;

    @Inject
    public RealNameAttestationPresenter(RealNameAttestationModel model, Activity activity) {
        // The cast requires the injected Activity to be a RealNameAttestationActivity; any other
        // Activity throws ClassCastException here.
        super(model, (RealNameAttestationActivity) activity);
        this.mActivity = activity;
    }

    /**
     * 发起开放认证
     */
    public void unifiedCertifyOpenCertify(String certName, String certNo) {
        // The dialog is dismissed in both onNext and onError, so it stays up until the request
        // ends either way.
        DialogUtil.getInstance().showLoadingDialog(mActivity);
        mModel.unifiedCertifyOpenCertify(certName, certNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CertifyResultRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<CertifyResultRes> listBaseMessageWrapper) {
                        // On success the returned CertifyResultRes goes to the view to begin
                        // verification; otherwise the server's error message is shown.
                        if (listBaseMessageWrapper.getSuccess()) {
                            mRootView.startRealNameAttestation(listBaseMessageWrapper.getData());
                        } else {
                            mRootView.showMessage(listBaseMessageWrapper.getErrorMessage());
                        }
                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the RxErrorHandler before the dialog
                        // is closed.
                        super.onError(t);
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Unlike unifiedCertifyOpenCertify, this shows no loading dialog, and errors reach only the
     * error handler.
     */
    public void certifyOpenQuery(String bizId) {
        mModel.certifyOpenQuery(bizId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CertifyResultRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<CertifyResultRes> realNameAttestationResBaseMessageWrapper) {
                        // A null or unsuccessful response does nothing here; only a success with
                        // both certName and certNo non-empty counts as verified and closes the
                        // screen.
                        if (realNameAttestationResBaseMessageWrapper != null && realNameAttestationResBaseMessageWrapper.getSuccess()) {
                            CertifyResultRes data = realNameAttestationResBaseMessageWrapper.getData();
                            if (!TextUtils.isEmpty(data.getCertName()) && !TextUtils.isEmpty(data.getCertNo())) {
                                ToastUtils.showToast(mActivity, "实名认证成功");
                                mActivity.finish();
                            } else {
                                ToastUtils.showToast(mActivity, "实名认证失败");
                            }
                        }
                    }
                });
    }
}
