/*
 * Drives the settings screen: it loads the user's statistics for display, and it runs logout and
 * account deletion. Logout and deletion both clear the cached session through CacheCenter and open
 * LoginBaseActivity with a jumptomain extra. Each request comes from the model as an Rx stream, is
 * bound to the view's lifecycle and reports errors through the injected RxErrorHandler. Account
 * deletion is reached from showCloseAccountDialog, which builds the dialog and calls deleteAccount
 * with the password the user enters.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.model_contract.contract.SettingContract;
import com.beltetec.walnut.model_contract.model.SettingModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mine.SettingActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.CloseAccountDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and is read only when a request subscribes.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public SettingPresenter(SettingModel model, Activity activity) {
        // The activity must be a SettingActivity, because it is also passed on as the view. Any
        // other Activity throws ClassCastException here.
        super(model, (SettingActivity) activity);
        // Kept as a plain Activity for starting the login screen and for building the dialog.
        this.mActivity = activity;
    }

    public void getMyStatistic() {
        // Subscribes on the IO scheduler and observes on the main thread, so refreshMyStatistic
        // runs where views may be touched. bindToLifecycle ends the stream when the view's
        // lifecycle ends.
        mModel.getMyStatistic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> wrapper) {
                        // A null wrapper, or one whose success flag is false, is dropped without
                        // telling the view, so the screen keeps whatever statistics it already
                        // shows.
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("getUserInfoDetail==>" + wrapper);
                            mRootView.refreshMyStatistic(wrapper.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        mModel.logout()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("logout:" + wrapper);
                            // The local session is cleared only after the server reports success.
                            // On failure the user stays logged in and the error goes to
                            // mErrorHandler through ErrorHandleSubscriber.
                            CacheCenter.logout();
                            Intent intent = new Intent();
                            // deleteAccount sets the same jumptomain flag, so both exits reach the
                            // login screen the same way.
                            intent.putExtra("jumptomain", true);
                            LoginBaseActivity.startInstance(mActivity, intent);
                            //直接跳到首页
                        }
                    }
                });
    }


    /**
     * Sends the password to the model's delete request. On success it ends the session exactly as
     * logout does.
     */
    public void deleteAccount(String password) {
        mModel.deleteAccount(password)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("deleteAccount:" + wrapper);
                            CacheCenter.logout();
                            Intent intent = new Intent();
                            intent.putExtra("jumptomain", true);
                            LoginBaseActivity.startInstance(mActivity, intent);
                        }
                    }
                });
    }

    /**
     * 显示注销弹窗
     */
    public void showCloseAccountDialog(String phone) {
        // A new dialog is created on each call, and nothing here keeps a reference to it after
        // show().
        CloseAccountDialog dialog = new CloseAccountDialog(mActivity, phone);
        // Gives the dialog the same model, view and error handler that this presenter uses.
        dialog.setModel(mModel);
        dialog.setIView(mRootView);
        dialog.setErrorHandler(mErrorHandler);
        dialog.setListener(new CloseAccountDialog.DeleteAccountListener() {
            @Override
            public void onDeleteAccount(String pwd) {
                // The password entered in the dialog goes straight to deleteAccount. Nothing here
                // checks it for empty input.
                deleteAccount(pwd);
            }
        });
        dialog.show();
    }


}
