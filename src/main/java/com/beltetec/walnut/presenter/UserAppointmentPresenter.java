/*
 * Loads another user's profile for the appointment screen and submits voice chat orders. Both
 * requests run on an io thread, return on the main thread, are bound to the view's lifecycle and
 * report errors through mErrorHandler. A successful profile goes to the view. A successful order
 * opens its detail screen and closes the current activity, so going back does not return to the
 * appointment form.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.plaza.OrderReq;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.model_contract.contract.UserAppointmentContract;
import com.beltetec.walnut.model_contract.model.UserAppointmentModel;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserAppointmentPresenter extends BasePresenter<UserAppointmentContract.Model, UserAppointmentContract.View> {

    /**
     * Kept to start the detail screen and to finish itself after an order succeeds.
     */
    private Activity activity;
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * The activity is cast to UserAppointmentActivity to act as the view, so any other activity
     * type fails with ClassCastException.
     */
    @Inject
    public UserAppointmentPresenter(UserAppointmentModel model, Activity activity) {
        super(model, (UserAppointmentActivity) activity);
        this.activity = activity;
    }

    //获取用户信息详情
    public void getUserInfoDetail(int userId) {
        // Only a successful wrapper reaches the view; otherwise the view is not told anything.
        mModel.getUserInfoDetail(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> userInfoDetail) {
                        if (userInfoDetail != null && userInfoDetail.getSuccess()) {
                            mRootView.refreshUserDetail(userInfoDetail.getData());
                        }
                    }
                });
    }

    /**
     * 提交声聊订单
     **/
    public void addAgoraChatOrder(OrderReq orderReq) {
        // Nothing happens on the screen unless the server reports success; errors go only to the
        // error handler.
        mModel.addAgoraChatOrder(orderReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<OrderReq>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<OrderReq> data) {
                        if (data != null && data.getSuccess()) {
                            LogUtil.e("orderConfirmAgoraChatOrder==>" + data);
                            // The order number used for navigation comes from the response, not
                            // from the orderReq that was sent.
                            OrderReq order = data.getData();
                            //跳转到订单详情
                            OrderDetailActivity.startInstance(activity, null, order.getOrderNo());
                            // Finishing after the detail screen starts removes the appointment
                            // screen from the back stack.
                            activity.finish();
                        }
                    }
                });
    }

}
