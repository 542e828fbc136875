/*
 * Presenter for the refund request screen. applyChatRefund sends the order number, reason and
 * status through the model on an IO thread, handles the reply on the main thread, and reports the
 * result with a toast. The Activity passed in serves as both the MVP view and the context for
 * toasts and finishing. Dagger fills mErrorHandler and loadEngine after construction, and
 * onDestroy releases the engine and drops the handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.contract.OrderApplyRefundContract;
import com.beltetec.walnut.model_contract.model.OrderApplyRefundModel;
import com.beltetec.walnut.ui.mine.OrderApplyRefundActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderApplyRefundPresenter extends
        BasePresenter<OrderApplyRefundContract.Model, OrderApplyRefundContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    PictureSelectorLoadEngine loadEngine;

    private Activity mActivity;

    @Inject
    public OrderApplyRefundPresenter(OrderApplyRefundModel model, Activity activity) {
        // The cast throws ClassCastException unless the Activity is an OrderApplyRefundActivity,
        // so this presenter can only be built for that screen.
        super(model, (OrderApplyRefundActivity) activity);
        mActivity = activity;
    }

    public void applyChatRefund(String orderNo, String reason,int refundStatus) {
        mModel.applyChatRefund(orderNo, reason, refundStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // A null wrapper and a false success flag are both treated as failure.
                        // Only success finishes the Activity, and transport errors go to
                        // mErrorHandler through ErrorHandleSubscriber instead of reaching onNext.
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("applyChatRefund==>" + wrapper);
                            ToastUtils.showToast(mActivity, "申请成功");
                            mActivity.finish();
                        } else {
                            ToastUtils.showToast(mActivity, "申请失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null mean a repeated onDestroy does not release the
        // engine a second time.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
