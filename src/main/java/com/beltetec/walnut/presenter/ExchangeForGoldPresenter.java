/*
 * Drives the gold exchange screen. Each public method asks the model for a request, runs it on the
 * io scheduler, handles the reply on the Android main thread and ties it to the view's lifecycle.
 * Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber. A reply counts
 * only when the wrapper is non-null and getSuccess() is true. In that case the plain query
 * refreshes diamond and gold, the query with an amount refreshes gold only, and the exchange shows
 * a toast and closes the Activity.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.UserGoldExchangeResp;
import com.beltetec.walnut.model_contract.contract.ExchangeForGoldContract;
import com.beltetec.walnut.model_contract.model.ExchangeForGoldModel;
import com.beltetec.walnut.ui.mine.ExchangeForGoldActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExchangeForGoldPresenter extends BasePresenter<ExchangeForGoldContract.Model, ExchangeForGoldContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used for toasts and finish(); the same object also serves as the view held by BasePresenter.
     */
    private Activity mActivity;

    @Inject
    public ExchangeForGoldPresenter(ExchangeForGoldModel model, Activity mActivity) {
        // The cast means the injected Activity must be an ExchangeForGoldActivity, or construction
        // throws ClassCastException.
        super(model, (ExchangeForGoldActivity)mActivity);
        this.mActivity = mActivity;
    }

    /**
     * 获取钻石积分详情
     */
    public void userGoldExchangeQry() {
        mModel.userGoldExchangeQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserGoldExchangeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserGoldExchangeResp> userGoldExchangeRespBaseMessageWrapper) {
                        if (userGoldExchangeRespBaseMessageWrapper != null && userGoldExchangeRespBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("userGoldExchangeQry==>" + userGoldExchangeRespBaseMessageWrapper);
                            UserGoldExchangeResp respData = userGoldExchangeRespBaseMessageWrapper.getData();
                            // Relies on getData() being non-null whenever getSuccess() is true.
                            mRootView.refreshInfo(respData.getDiamond(), respData.getGold());
                        }
                    }
                });
    }
    /**
     * Runs the same pipeline as the no-argument query, but passes amount to the model and updates
     * only the gold value.
     */
    public void userGoldExchangeQry(int amount) {
        mModel.userGoldExchangeQry(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserGoldExchangeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserGoldExchangeResp> userGoldExchangeRespBaseMessageWrapper) {
                        if (userGoldExchangeRespBaseMessageWrapper != null && userGoldExchangeRespBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("userGoldExchangeQry==>" + userGoldExchangeRespBaseMessageWrapper);
                            UserGoldExchangeResp respData = userGoldExchangeRespBaseMessageWrapper.getData();
                            mRootView.refreshGold(respData.getGold());
                        }else {
                            ToastUtils.showToast(mActivity, userGoldExchangeRespBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * 用户金币兑换
     */
    public void userGoldExchange(int type, int amount) {
        // type and amount go to the model unchanged. An unsuccessful reply does nothing here, so
        // the screen stays open with no message.
        mModel.userGoldExchange(type, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserGoldExchangeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserGoldExchangeResp> userGoldExchangeRespBaseMessageWrapper) {
                        if (userGoldExchangeRespBaseMessageWrapper != null && userGoldExchangeRespBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("userGoldExchange==>" + userGoldExchangeRespBaseMessageWrapper);
                            ToastUtils.showToast(mActivity, "兑换成功");
                            // Finishing the Activity leaves the screen only after the exchange has
                            // succeeded.
                            mActivity.finish();
                        }
                    }
                });
    }
}
