/*
 * Presenter for the order detail screen. chatOrderDetail loads an order and hands it to the view.
 * payAgoraChatOrder, cancelAgoraChatOrder and finishTakeOrder each call the model and, on success,
 * call chatOrderDetail again so the screen shows the new order state; the first two also post an
 * IM notice addressed to imCode. applyTime drives a countdown text and closes the screen when it
 * runs out. Network calls run on an IO thread, deliver results on the main thread and are bound to
 * the view's lifecycle.
 */
package com.beltetec.walnut.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.OrderDetailContract;
import com.beltetec.walnut.model_contract.model.OrderDetailModel;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.utils.DateUtil;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    PictureSelectorLoadEngine loadEngine;

    private Activity mActivity;

    @Inject
    public OrderDetailPresenter(OrderDetailModel model, Activity activity) {
        // The cast throws ClassCastException unless the Activity is an OrderDetailActivity. The
        // same Activity also serves as the context for toasts and dialogs.
        super(model, (OrderDetailActivity) activity);
        mActivity = activity;
    }

    public void chatOrderDetail(String orderNo) {
        mModel.chatOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatOrderDetailResp>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<ChatOrderDetailResp> wrapper) {
                        // Only a successful reply reaches the view. A failed or null reply is
                        // dropped silently, so the screen keeps the data it already shows.
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("chatOrderDetail==>" + wrapper);
                            mRootView.refreshOrderDetail(wrapper.getData());
                        }
                    }
                });
    }

    /**
     * With leftTime 0, take completes at once, so the expiry toast appears and the Activity
     * finishes before any text update.
     */
    @SuppressLint("CheckResult")
    public void applyTime(long leftTime, TextView countTimeTxt) {

        // The period is 1 ms and take() counts emissions, so leftTime is read as milliseconds
        // remaining. For example, leftTime 3000 emits 0 to 2999, and the text shows 3000 down to
        // 1. The stream is disposed when the presenter is destroyed, so the expiry action runs only
        // if take() completes.
        addDispose(Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(leftTime)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doOnComplete(() -> {
                    ToastUtils.showToast(mActivity, "订单失效，请重新下");
                    mActivity.finish();
                })
                .subscribe(time -> countTimeTxt.setText(DateUtil.getTime(leftTime - time)),
                        throwable -> LogUtil.e(throwable.toString())));
    }

    public void payAgoraChatOrder(String orderNo, int payType, int imCode) {
        // The loading dialog opens before the request. It is dismissed at the end of onNext on
        // every branch, and again in onError, because onNext never runs when the request fails.
        DialogUtil.getInstance().showLoadingDialog(mActivity);
        mModel.payAgoraChatOrder(orderNo, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("orderConfirmAgoraChatOrder==>" + wrapper);
                            // Reloading the detail updates the view to the new order state. The IM
                            // notice goes to the conversation whose id is imCode turned into a
                            // string.
                            chatOrderDetail(orderNo);
                            IMManager.getInstance().sendInformationNotificationMessage(imCode + "", "陪陪已收到订单，会尽快确认");
                            ToastUtils.showToast(mActivity, "支付成功");
                        } else if (wrapper != null && "1028".equals(wrapper.getErrorCode())) {
                            showAlipayDialog(orderNo);
                        } else {
                            ToastUtils.showToast(mActivity, "支付失败");
                        }
                        DialogUtil.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to mErrorHandler. The dialog must be
                        // dismissed here too, or it would stay open after a failed request.
                        super.onError(t);
                        DialogUtil.getInstance().dismissDialog();
                    }
                });
    }

    private void showAlipayDialog(String orderNo) {
        // Confirming opens InvestMoneyActivity and passes along the same order number. The cancel
        // callback has an empty body.
        DialogUtil.showTipsDialogByBtn(mActivity, null, "金币不足，请充值", "取消", "充值", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                InvestMoneyActivity.startInstance(mActivity, null, orderNo);

            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    public void cancelAgoraChatOrder(String orderNo, int imCode) {
        mModel.cancelAgoraChatOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("finishTakeOrder==>" + wrapper);
                            // As after payment, the detail is reloaded and an IM notice is sent
                            // for imCode. finishTakeOrder below reloads the detail but sends no IM
                            // notice.
                            chatOrderDetail(orderNo);
                            IMManager.getInstance().sendInformationNotificationMessage(imCode + "", "订单已取消");
                            ToastUtils.showToast(mActivity, "取消成功");
                        } else {
                            ToastUtils.showToast(mActivity, "取消失败");
                        }
                    }
                });
    }

    public void finishTakeOrder(String orderNo, String evaluation, int score) {
        // The evaluation text and score travel with the completion request. A failure only shows a
        // toast and leaves the current detail as it is.
        mModel.finishTakeOrder(orderNo, evaluation, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("finishTakeOrder==>" + wrapper);
                            chatOrderDetail(orderNo);
                            ToastUtils.showToast(mActivity, "服务完成成功");
                        } else {
                            ToastUtils.showToast(mActivity, "服务完成失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is released once, and both injected fields are then set to null. Requests
        // already running keep their own handler reference through their ErrorHandleSubscriber.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
