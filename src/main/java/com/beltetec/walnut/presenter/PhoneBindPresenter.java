/*
 * Runs the phone binding screen. mobileSms disables the send button, shows a 60-second countdown
 * in the given TextView and asks the model to send a code to the given number. bindMobile sends
 * the number, the code and the password, then reacts to the server's answer. The injected Activity
 * is both the view and the context for strings, toasts and finish. Request errors go to the
 * injected mErrorHandler. The countdown and the SMS request are independent, so a failed send does
 * not end the countdown early.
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
import com.beltetec.walnut.model_contract.contract.PhoneBindContract;
import com.beltetec.walnut.model_contract.model.PhoneBindModel;
import com.beltetec.walnut.ui.mine.PhoneBindActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PhoneBindPresenter extends BasePresenter<PhoneBindContract.Model, PhoneBindContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public PhoneBindPresenter(PhoneBindModel model, Activity activity) {
        // Throws ClassCastException unless the injected Activity is a PhoneBindActivity.
        super(model, (PhoneBindActivity) activity);
        this.mActivity = activity;
    }

    /**
     * 获取手机验证码
     */
    @SuppressLint("CheckResult")
    public void mobileSms(String mobile, TextView tvSmsCode) {
        mRootView.enableSendSms(false);
        // Emits 0 to 59 once a second from time zero, so the label shows 60 - aLong, which is 60
        // down to 1. After the 60th item, take completes and doFinally re-enables the button. The
        // button is also re-enabled on error or when addDispose's holder disposes the
        // subscription.
        addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.enableSendSms(true))
                .subscribe(aLong -> tvSmsCode.setText(mActivity.getString(R.string.auth_code_countdown, 60 - aLong)),
                        throwable -> LogUtil.e(throwable.toString())));

        // Only logs the success flag. A false flag leaves the countdown running and shows nothing
        // to the user.
        mModel.mobileSms(mobile)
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
     * 绑定手机
     */
    public void bindMobile(String mobile, String smsCode, String password) {
        mModel.bindMobile(mobile, smsCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        // The branches are checked in order. Success closes the screen, the error
                        // code "2007" gets its own message, and anything else, a null result
                        // included, shows the generic failure toast.
                        if (result != null && result.getSuccess()) {
                            LogUtil.e("bindMobile==>" + result);
                            ToastUtils.showToast(mActivity, "绑定成功");
                            mActivity.finish();
                        } else if (result != null && "2007".equals(result.getErrorCode())) {
                            ToastUtils.showToast(mActivity, "此手机号已被其他账号绑定");
                        } else {
                            ToastUtils.showToast(mActivity, "绑定失败");
                        }
                    }
                });
    }
}
