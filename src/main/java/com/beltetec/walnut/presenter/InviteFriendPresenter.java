/*
 * Sends an invite code to the model to bind the user to a superior and reports the outcome with a
 * toast. The request runs on the IO scheduler, is observed on the main thread and is tied to the
 * view's lifecycle. A successful wrapper is logged and shows the success toast, any other answer
 * shows the server's error message, and request errors go to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.model_contract.contract.InviteFriendContract;
import com.beltetec.walnut.model_contract.model.InviteFriendModel;
import com.beltetec.walnut.ui.mine.InviteFriendActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.Model, InviteFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public InviteFriendPresenter(InviteFriendModel model, Activity mActivity) {
        // The cast requires the Activity to be an InviteFriendActivity, or it throws
        // ClassCastException.
        super(model, (InviteFriendActivity) mActivity);
        this.mActivity = mActivity;
    }

    /**
     * inviteCode is passed to the model unchanged; this method does no check on empty or malformed
     * codes.
     */
    public void bindSuperior(String inviteCode) {
        mModel.bindSuperior(inviteCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("bindSuperior==>" + wrapper);
                            ToastUtils.showToast(mActivity, "绑定成功");
                        } else {
                            ToastUtils.showToast(mActivity, wrapper.getErrorMessage());
                        }
                    }
                });
    }
}
