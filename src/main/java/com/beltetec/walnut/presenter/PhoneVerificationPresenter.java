/*
 * Backs a code verification screen that leads into phone binding. mobileSms disables the send
 * button, counts down 60 seconds in a TextView and requests a code. changeMobileVerifySms submits
 * the typed code. On success it opens PhoneBindActivity and finishes itself, handing the flow to
 * the binding screen. The injected Activity is both the view and the context for strings and
 * toasts, and request errors go to mErrorHandler.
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
import com.beltetec.walnut.model_contract.contract.PhoneVerificationContract;
import com.beltetec.walnut.model_contract.model.PhoneVerificationModel;
import com.beltetec.walnut.ui.mine.PhoneBindActivity;
import com.beltetec.walnut.ui.mine.PhoneVerificationActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationContract.Model, PhoneVerificationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public PhoneVerificationPresenter(PhoneVerificationModel model, Activity activity) {
        // Requires a PhoneVerificationActivity; any other Activity fails the cast.
        super(model, (PhoneVerificationActivity) activity);
        this.mActivity = activity;
    }

    /**
     * 获取手机验证码
     */
    @SuppressLint("CheckResult")
    public void mobileSms(TextView tvSmsCode) {
        mRootView.enableSendSms(false);
        // This countdown is bound to the view's lifecycle rather than registered with addDispose,
        // so it is cut when that lifecycle ends. Its 60 ticks, 0 to 59, show 60 down to 1.
        // doFinally re-enables the button on completion, on error or on disposal.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.enableSendSms(true))
                .subscribe(aLong -> tvSmsCode.setText(mActivity.getString(R.string.auth_code_countdown, 60 - aLong)),
                        throwable -> LogUtil.e(throwable.toString()));

        // Requests the code without a number argument. The result is only logged and has no effect
        // on the countdown.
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
     * 验证验证码
     */
    public void changeMobileVerifySms(String verifyCode) {
        mModel.changeMobileVerifySms(verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        // A null or unsuccessful result shows the failure toast and leaves the
                        // screen open for another try.
                        if (result != null && result.getSuccess()) {
                            LogUtil.e("changeMobileVerifySms==>" + result);
                            ToastUtils.showToast(mActivity, "验证成功");
                            // Opens the binding screen with null as its second argument before
                            // finishing. This screen is then removed from the back stack.
                            PhoneBindActivity.startInstance(mActivity, null);
                            mActivity.finish();
                        } else {
                            ToastUtils.showToast(mActivity, "验证失败");
                        }
                    }
                });
    }
}
