/*
 * Drives the recharge screen. initData loads the wallet balance and the list of goods that can be
 * bought, and getAdapter binds that list to an InvestMoneyAdapter whose item clicks record the
 * chosen index. rechargeGold sends the chosen good's amount, gold and id to the model to get
 * payment signing data, which goes to Alipay or WXManager depending on payType. The payment result
 * comes back later as EventAli or EventWx through the event bus, and success reloads the wallet.
 * mData and position are the shared state: the adapter shows mData, clicks set position, and
 * rechargeGold reads mData.get(position).
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.event.EventAli;
import com.beltetec.walnut.app.event.EventWx;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.alipay.Alipay;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.entity.user.GoodsResultResp;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.InvestMoneyContract;
import com.beltetec.walnut.model_contract.model.InvestMoneyModel;
import com.beltetec.walnut.ui.adapter.InvestMoneyAdapter;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.utils.ClickUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.wxapi.WXManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class InvestMoneyPresenter extends BasePresenter<InvestMoneyContract.Model, InvestMoneyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity activity;
    private InvestMoneyAdapter mAdapter;

    @Inject
    public InvestMoneyPresenter(InvestMoneyModel model, Activity activity) {
        // The cast requires the injected Activity to be an InvestMoneyActivity; any other Activity
        // throws ClassCastException here.
        super(model, (InvestMoneyActivity) activity);
        this.activity = activity;
    }

    /**
     * The two requests run independently, and each updates its own part of the screen when it
     * answers.
     */
    public void initData() {
        queryWallet();
        qryGoodsList();
    }

    /**
     * This list is shared by reference with the adapter created in getAdapter, so goods appended
     * here are the rows the adapter renders.
     */
    private List<GoodsResultResp.ListBean> mData = new ArrayList<>();

    /**
     * Creates the adapter once and reuses it after that. qryGoodsList calls
     * mAdapter.setSelectPosition, so getAdapter must have run before the goods response arrives.
     */
    public InvestMoneyAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new InvestMoneyAdapter(activity, mData);
            // data is the clicked index. Storing it in position makes rechargeGold later charge
            // that good, and the view is updated with the good's amount.
            mAdapter.setOnItemClickListener((view, item, data) -> {
                position = data;
                mAdapter.setSelectPosition(data);
                mRootView.setMoneyUI(mData.get(data).getAmount());
            });
        }
        return mAdapter;
    }

    /**
     * On success with a non-empty list, the goods are appended and the first one is shown as
     * selected, which matches position's starting value of 0.
     */
    private void qryGoodsList() {
        mModel.qryGoodsList().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GoodsResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GoodsResultResp> t) {
                        if (t.getSuccess()) {
                            GoodsResultResp data = t.getData();
                            // data.getList() is read only after data is non-null. An empty list
                            // leaves mData and the screen unchanged.
                            if (data != null && data.getList().size() > 0) {
                                // addAll appends rather than replaces, so a second response would
                                // add the same goods again after the first ones.
                                mData.addAll(data.getList());
                                mAdapter.setSelectPosition(0);
                                mRootView.setMoneyUI(mData.get(0).getAmount());
                            }
                        } else {
                            ToastUtils.showToast(activity, t.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Index into mData of the chosen good. Adapter clicks set it, rechargeGold reads it, and it is
     * 0 until the first click.
     */
    private int position;

    /**
     * Fetches the e-wallet and passes its gold count to the view as a string through showMessage.
     * Both payment event handlers run it again after a success so the balance shows the recharge.
     */
    private void queryWallet() {
        mModel.myWallet().compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> t) {
                        if (t.getSuccess()) {
                            UserEWallet data = t.getData();
                            if (data != null) {
                                mRootView.showMessage(data.getGold() + "");
                            }
                        } else {
                            ToastUtils.showToast(activity, t.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Does nothing when no goods have loaded or when ClickUtils reports a double click. Otherwise
     * it shows a loading dialog, and both onError and onNext dismiss it, so the dialog closes
     * whether the request fails or answers.
     */
    public void rechargeGold(int payType, String time) {
        if (!mData.isEmpty() && !ClickUtils.isDoubleClick()) {
            DialogUtil.getInstance().showLoadingDialog(activity);
            GoodsResultResp.ListBean bean = mData.get(position);
            // The good at position supplies amount, gold and goodId, and payType and time are
            // passed through unchanged.
            mModel.rechargeGold(bean.getAmount(), bean.getGold(), bean.getGoodId(), payType, time).compose(RxUtils.rxSchedulerIoToMain())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            DialogUtil.getInstance().dismissDialog();
                        }

                        @Override
                        public void onNext(BaseMessageWrapper<PrePayInfoResult> t) {
                            DialogUtil.getInstance().dismissDialog();
                            if (t.getSuccess()) {
                                // payType 10 reads alisign and starts Alipay, or shows an error
                                // toast if alisign is null or empty. payType 20 passes wxsign,
                                // which may be null, to WXManager. Any other value only closes the
                                // dialog.
                                switch (payType) {
                                    case 10:
                                        String alisign = t.getData() == null ? null : t.getData().getAlisign();
                                        if (!TextUtils.isEmpty(alisign)) {
                                            new Alipay(activity).startPay(alisign);
                                        } else {
                                            ToastUtils.showToast(activity, "支付失败，服务器出错！");
                                        }
                                        break;
                                    case 20:
                                        WXManager.getWxManager().wxPay(activity, t.getData() == null ? null : t.getData().getWxsign());
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(activity, t.getErrorMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Receives the WeChat payment outcome over the event bus. A result of 0 counts as success and
     * refreshes the wallet; any other value shows the failure toast.
     */
    @Subscriber
    public void onWxPay(EventWx wx) {
        if (wx.getResult() == 0) {
            queryWallet();
            ToastUtils.showToast(activity, "支付成功");
        } else {
            ToastUtils.showToast(activity, "支付失败");
        }
    }

    /**
     * Receives the Alipay outcome. Code 0 refreshes the wallet and shows the success toast, -1
     * shows the failure toast, and every other code shows a third message.
     */
    @Subscriber
    public void onAliPay(EventAli ali) {
        if (ali.getCode() == 0) {
            queryWallet();
            ToastUtils.showToast(activity, "支付成功");
        } else if (ali.getCode() == -1) {
            ToastUtils.showToast(activity, "支付失败");
        } else {
            ToastUtils.showToast(activity, "支付取消");
        }
    }
}
