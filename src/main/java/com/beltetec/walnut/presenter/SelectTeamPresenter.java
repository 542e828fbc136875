/*
 * Runs a waiting screen for matching on a skill. It drives a ripple animation, counts down and
 * backs out when time runs out, and starts or stops a grab order on the server. initData stores
 * the skill and installs a RongIM message interceptor that onDestroy removes. startMyGrabOrder
 * records the returned order id, which stopMyGrabOrder later sends. A lazily built adapter opens a
 * confirm dialog on item click, and confirming opens the pay dialog.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.BannerBean;
import com.beltetec.walnut.entity.CancelOderReason;
import com.beltetec.walnut.entity.ResponseObj;
import com.beltetec.walnut.model_contract.contract.SelectTeamContract;
import com.beltetec.walnut.model_contract.model.SelectTeamModel;
import com.beltetec.walnut.ui.adapter.MatchGoddapter;
import com.beltetec.walnut.ui.plaza.MatchGodActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.CommandNotificationMessage;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectTeamPresenter extends BasePresenter<SelectTeamContract.Model, SelectTeamContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    private MatchGoddapter mAdapter;
    private Activity activity;
    private int skillId;
    /**
     * Stays -1 until startMyGrabOrder gets a successful response; stopMyGrabOrder sends whatever
     * it holds.
     */
    private int orderId = -1;

    /**
     * Number of seconds startCountdown counts down from.
     */
    private int countdownTime = 405;

    @Inject
    public SelectTeamPresenter(SelectTeamModel model, Activity activity) {
        // Throws ClassCastException unless the activity is a MatchGodActivity.
        super(model, (MatchGodActivity) activity);
        this.activity = activity;
    }

    /**
     * Must run before startMyGrabOrder, which reads skillId.
     */
    public void initData(int skillId) {
        this.skillId = skillId;
        registerIMMessage();
    }

    public void startInterval() {
        // The first tick comes after 700 ms, then one every 700 ms, each redrawing the ripple
        // until the lifecycle binding ends the stream.
        Observable.interval(700, 700, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe((l) -> mRootView.drawRippleCircle());
    }

    public void startCountdown() {
        // take(405 + 10) emits l = 0..414, so mTime runs from 405 down to 0 for l = 0..405. The
        // first negative value, at l = 406, shows the timeout message and calls onBackPressed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownTime + 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                (l) -> {
                    long mTime = countdownTime - l;
                    if (mTime >= 0) {
                        mRootView.updateCountDown(mTime);
                    } else {
                        mRootView.showMessage("等待时间已到");
                        activity.onBackPressed();
                    }
                },
                (o) -> LogUtil.e(o.toString()));
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * The first call builds the adapter with an empty list, and later calls return that same
     * adapter. A click on any item opens the confirm dialog, whatever its position.
     */
    public MatchGoddapter getAdapter() {
        if (mAdapter == null) {
            ArrayList<BannerBean> strings = new ArrayList<>();
            mAdapter = new MatchGoddapter(activity, strings);
            mAdapter.setOnItemClickListener((view, viewType, position) -> {
                showSelectDialog();
            });
        }
        return mAdapter;
    }

    private void registerIMMessage() {
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                boolean isCommand = message.getContent() instanceof CommandNotificationMessage;
                LogUtil.e("接收到通知消息===" + message);
                // Messages are only logged here, never intercepted
                return false;
            }
        });
    }

    public void startMyGrabOrder() {
        mModel.startMyGrabOrder(skillId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ResponseObj>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ResponseObj> responseObjBaseMessageWrapper) {
                        if (responseObjBaseMessageWrapper.getSuccess()) {
                            // On failure, orderId keeps its previous value.
                            orderId = responseObjBaseMessageWrapper.getData().getId();
                        } else {
                            mRootView.showMessage(responseObjBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void stopMyGrabOrder() {
        int id = CancelOderReason.unthink.getId();

        // This request is not bound to the view's lifecycle, and its result or error is only
        // logged.
        mModel.stopMyGrabOrder(orderId, id)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(responseObjBaseMessageWrapper -> LogUtil.e("accept"), e -> LogUtil.e("error"));

    }

    /**
     * Confirm leads to payOrder; cancel does nothing.
     */
    private void showSelectDialog() {
        DialogUtil.showConfirmSelectGod(activity, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogCancel() {

            }

            @Override
            public void onDialogConfirm(View view) {
                payOrder();
            }
        });
    }

    private void payOrder() {
        DialogUtil.showPayDialog(activity, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {

            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RongIM.getInstance().setMessageInterceptor(null);
        this.mErrorHandler = null;

    }
}
