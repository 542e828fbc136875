/*
 * Loads the current user's wallet for the wallet screen. myWallet asks the model for the wallet,
 * runs the request off the main thread with the result delivered on it, and ties the subscription
 * to the view's lifecycle. It then either hands the wallet data to the view or shows the server's
 * error message as a toast. Errors thrown by the stream go to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.MyWalletContract;
import com.beltetec.walnut.model_contract.model.MyWalletModel;
import com.beltetec.walnut.ui.mine.MyWalletActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.Model, MyWalletContract.View> {

    /**
     * Filled in by field injection after the constructor returns, as the factory's get shows, so
     * it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private Activity mActivity;

    @Inject
    public MyWalletPresenter(MyWalletModel model, Activity activity) {
        // The cast throws ClassCastException unless the injected Activity is a MyWalletActivity,
        // which also serves as the view.
        super(model, (MyWalletActivity) activity);
        this.mActivity = activity;
    }

    /**
     * 获取我的钱包信息
     */
    public void myWallet() {
        mModel.myWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> stringBaseMessageWrapper) {
                        LogUtil.e("myWallet数据回调:" + stringBaseMessageWrapper);
                        // Only a non-null wrapper whose success flag is true reaches the view; a
                        // reply with success false shows its error message instead.
                        if (null != stringBaseMessageWrapper && stringBaseMessageWrapper.getSuccess()) {
                            mRootView.showUserEWallet(stringBaseMessageWrapper.getData());
                        } else {
                            ToastUtils.showToast(mActivity, stringBaseMessageWrapper.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error on to the base subscriber, which hands it to
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

}
