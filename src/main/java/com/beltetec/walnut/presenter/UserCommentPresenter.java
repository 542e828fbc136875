/*
 * Drives the screen for commenting on a taken order. getUserInfo loads a user's basic info and
 * passes it to the view. commentTakeOrder sends the comment text, star value and buy flag for an
 * order. Both requests run on the IO scheduler, deliver on the main thread, are bound to the view
 * lifecycle, and send transport errors to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.UserCommentContract;
import com.beltetec.walnut.model_contract.model.UserCommentModel;
import com.beltetec.walnut.ui.mine.UserCommentActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserCommentPresenter extends BasePresenter<UserCommentContract.Model, UserCommentContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    private Activity mActivity;

    @Inject
    public UserCommentPresenter(UserCommentModel model, Activity mActivity) {
        // The activity must be a UserCommentActivity, or this cast throws ClassCastException.
        super(model, (UserCommentActivity) mActivity);
        this.mActivity = mActivity;
    }

    public void getUserInfo(int userId) {
        mModel.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoBasic>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper<AppUserInfoBasic> wrapper) {
                        // A null or unsuccessful reply leaves the view as it is and shows no
                        // message.
                        if (wrapper != null && wrapper.getSuccess()) {
                            mRootView.initUserInfo(wrapper.getData());
                        }
                    }
                });
    }

    public void commentTakeOrder(int orderId, String content, String star, int buyFlag) {
        // If the request itself fails, the error goes to the error handler, not to the failure
        // toast in onNext.
        mModel.commentTakeOrder(orderId, content, star, buyFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper wrapper) {
                        // Success shows a toast and finishes the activity. Any other reply shows a
                        // failure toast and leaves the screen open.
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("commentTakeOrder==>" + wrapper);
                            ToastUtils.showToast(mActivity, "评论成功");
                            mActivity.finish();
                        } else {
                            ToastUtils.showToast(mActivity, "评论失败");
                        }
                    }
                });
    }
}
