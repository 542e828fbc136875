/*
 * Loads the user's wallet for the income screen: myWallet asks the model, switches results to the
 * main thread, and on success passes the wallet data to the view; otherwise it shows the server's
 * error message as a toast. Dagger constructs it with the model and activity, then injects the
 * error handler field.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.MyIncomeContract;
import com.beltetec.walnut.model_contract.model.MyIncomeModel;
import com.beltetec.walnut.ui.mine.MyIncomeActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyIncomePresenter extends BasePresenter<MyIncomeContract.Model, MyIncomeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public MyIncomePresenter(MyIncomeModel model, Activity context) {
        // The activity must be a MyIncomeActivity, which serves as the view; any other activity
        // fails the cast.
        super(model, (MyIncomeActivity) context);
        this.mActivity = context;
    }
    /**
     * 我的礼物钻石信息
     *
     */
    public void myWallet() {
        mModel.myWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> msgWrapper) {
                        LogUtil.e("myWallet数据回调:" + msgWrapper);
                        // A reply whose success flag is false still arrives through onNext, so
                        // server-side failures show up as a toast here, while request errors go to
                        // mErrorHandler.
                        if (msgWrapper != null && msgWrapper.getSuccess()) {
                            mRootView.showUserEWallet(msgWrapper.getData());
                        }else {
                            ToastUtils.showToast(mActivity,msgWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
