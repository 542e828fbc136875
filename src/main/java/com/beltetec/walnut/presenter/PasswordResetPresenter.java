/*
 * Drives the password reset screen. mobileSms disables the send button, runs a 60-second countdown
 * in a TextView and asks the model for a verification code at the same moment. resetPwd submits
 * the password pair and closes the screen on success. The injected Activity serves both as the
 * view and as the context for strings, toasts and finish. Request errors go to the injected
 * mErrorHandler. The countdown and the SMS request are independent, so the button comes back when
 * the timer ends, whatever the server answered.
 */
package com.beltetec.walnut.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.model_contract.contract.PasswordResetContract;
import com.beltetec.walnut.model_contract.model.PasswordResetModel;
import com.beltetec.walnut.ui.mine.PasswordResetActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PasswordResetPresenter extends BasePresenter<PasswordResetContract.Model, PasswordResetContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public PasswordResetPresenter(PasswordResetModel model, Activity activity) {
        // The injected Activity must be a PasswordResetActivity, or this cast throws
        // ClassCastException. The same object is kept as mActivity.
        super(model, (PasswordResetActivity) activity);
        this.mActivity = activity;
    }

    /**
     * 获取手机验证码
     */
    @SuppressLint("CheckResult")
    public void mobileSms(TextView tvSmsCode) {
        // Disabled before the timer subscribes. doFinally below turns it back on when the
        // countdown completes, errors or is disposed.
        mRootView.enableSendSms(false);
        // interval(0, 1s).take(60) emits 0 through 59, one per second starting at once. The label
        // therefore reads 60, 59 and so on down to 1, and the sequence completes about 59 seconds
        // in. addDispose ties the subscription to the presenter's teardown.
        addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.enableSendSms(true))
                .subscribe(aLong -> tvSmsCode.setText(mActivity.getString(R.string.auth_code_countdown, 60 - aLong)),
                        throwable -> LogUtil.e(throwable.toString())));

        // The response is only logged. A failure goes to mErrorHandler and neither stops nor
        // resets the countdown.
        mModel.mobileSms()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper data) {
                        if (data != null) {
                            LogUtil.e("发送状态:" + data.getSuccess());
                        }
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPwd(String pwd, String confirmPwd) {
        mModel.resetPwd(pwd, confirmPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        // A null result counts as a failure, the same as a false success flag.
                        if (result != null && result.getSuccess()) {
                            LogUtil.e("resetPwd==>" + result);
                            ToastUtils.showToast(mActivity, "密码重置成功");
                            mActivity.finish();
                        } else {
                            ToastUtils.showToast(mActivity, "密码重置失败");
                        }
                    }
                });
    }
}
