/*
 * Runs the requests behind a withdrawal screen and passes the results to the attached view or the
 * activity. Each of the three request methods follows the same pipeline. The model call runs on
 * the io scheduler, its result is observed on the main thread, and the subscription is bound to
 * the view's lifecycle. Transport errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. mErrorHandler is filled in by field injection after the constructor
 * returns, so no request should start before injection completes. The no-argument query refreshes
 * the user data, the channel/amount query refreshes a preview, and userCashout closes the activity
 * once the server reports success.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.UserCashoutResp;
import com.beltetec.walnut.model_contract.contract.CashOutMoneyContract;
import com.beltetec.walnut.model_contract.model.CashOutMoneyModel;
import com.beltetec.walnut.ui.mine.CashOutMoneyActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CashOutMoneyPresenter extends BasePresenter<CashOutMoneyContract.Model, CashOutMoneyContract.View> {

    /**
     * Kept as a plain Activity so toasts can use it as their context and userCashout can finish
     * it.
     */
    private Activity mActivity;
    /**
     * Field-injected after construction, so it stays null until the factory or members injector
     * has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CashOutMoneyPresenter(CashOutMoneyModel model, Activity activity) {
        // The cast means the injected Activity must be a CashOutMoneyActivity; any other type
        // throws ClassCastException here.
        super(model, (CashOutMoneyActivity) activity);
        this.mActivity=activity;
    }

    /////////////////////////////////用户信息相关功能///////////////////////////////////////////////
    public void userCashoutQry() {
        // A null or unsuccessful wrapper is dropped with no message to the user; only a success
        // refreshes the view.
        mModel.userCashoutQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserCashoutResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserCashoutResp> respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            mRootView.refreshUserInfo(respBaseMessageWrapper.getData());
                        }
                    }
                });
    }


    public void userCashoutQry(int channel, double amount) {
        // Unlike the no-argument query, a response that is not successful is reported to the user
        // as a toast of the server's error message.
        mModel.userCashoutQry(channel, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserCashoutResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserCashoutResp> respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            mRootView.refreshUserCashout(respBaseMessageWrapper.getData());
                        }else{
                            ToastUtils.showToast(mActivity,respBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void userCashout(int channel, double amount) {
        // Submits the withdrawal itself for the given channel and amount.
        mModel.userCashout(channel, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserCashoutResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserCashoutResp> respBaseMessageWrapper) {
                        if (null!=respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()){
                            LogUtil.e("userGoldExchange==>"+respBaseMessageWrapper);
                            ToastUtils.showToast(mActivity,"提现成功");
                            // The screen closes only after the server confirms success; on failure
                            // it stays open with the server's error shown.
                            mActivity.finish();
                        }else{
                            ToastUtils.showToast(mActivity,respBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
