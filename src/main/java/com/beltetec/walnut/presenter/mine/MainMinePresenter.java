/*
 * Loads two things for the "mine" screen: a test call and the user's statistics. Each request runs
 * on an IO thread, delivers its result on the main thread and is bound to the view's lifecycle.
 * Failures reach the injected error handler through ErrorHandleSubscriber. Field injection of
 * mErrorHandler and loadEngine happens after construction, so both are null inside the
 * constructor, and loadEngine is released when the presenter is destroyed.
 */
package com.beltetec.walnut.presenter.mine;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.model_contract.contract.MainMineContract;
import com.beltetec.walnut.model_contract.model.MainMineModel;
import com.beltetec.walnut.ui.mine.MainMineFragment;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainMinePresenter extends BasePresenter<MainMineContract.Model, MainMineContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    private String avatar;

    @Inject
    PictureSelectorLoadEngine loadEngine;

    private Fragment fragment;

    private RxPermissions rxPermissions;

    @Inject
    public MainMinePresenter(MainMineModel model, Fragment fragment) {
        super(model, (MainMineFragment) fragment);
        this.fragment = fragment;
        rxPermissions = new RxPermissions(this.fragment);
    }

    public void test() {
        // The result is only logged, and only when the wrapper is non-null and reports success.
        // Errors are passed to the error handler unchanged through super.onError.
        mModel.test()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseResult) {
                        if (baseResult != null && baseResult.getSuccess()) {
                            LogUtil.e("test==>" + baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getMyStatistic() {
        // A failed request is retried up to 3 times, 2000 ms apart, before the error reaches the
        // handler. A successful, non-null reply hands its statistics payload to the view's
        // refreshMyStatistic.
        mModel.getMyStatistic()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> result) {
                        if (result != null && result.getSuccess()) {
                            LogUtil.e("getUserInfoDetail==>" + result);
                            mRootView.refreshMyStatistic(result.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // loadEngine is nulled after release, so a second onDestroy skips the release instead of
        // releasing twice.
        super.onDestroy();
        if (null != loadEngine) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
