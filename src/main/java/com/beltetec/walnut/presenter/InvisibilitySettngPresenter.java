/*
 * Sends three separate privacy switches to the model: hide-footprint, invisible-online and
 * invisible-chatroom. Each switch method runs the model request on the IO scheduler, delivers the
 * answer on the main thread and binds it to the view's lifecycle. It calls the matching view
 * method with the requested status only once the server reports success. A null or unsuccessful
 * wrapper leaves the view untouched, and request errors go to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.model_contract.contract.InvisibilitySettingContract;
import com.beltetec.walnut.model_contract.model.InvisibilitySettingModel;
import com.beltetec.walnut.ui.mine.InvisibilitySettngActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvisibilitySettngPresenter extends BasePresenter<InvisibilitySettingContract.Model, InvisibilitySettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private AppUserInfoDetail mUserInfoDetail;
    private Activity mActivity;

    @Inject
    public InvisibilitySettngPresenter(InvisibilitySettingModel model, Activity mActivity) {
        // The cast requires the Activity to be an InvisibilitySettngActivity, or it throws
        // ClassCastException.
        super(model, (InvisibilitySettngActivity) mActivity);
        this.mActivity = mActivity;
    }

    /**
     * status is final so the subscriber can hand the same value to the view. Because the view
     * changes only after success, the switch shows the state the server accepted.
     */
    public void switchHideFootprint(final boolean status) {
        // Binding to the view's lifecycle drops a late response after the view is gone, so no view
        // method is called on a destroyed screen.
        mModel.switchHideFootprint(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("switchPublisherLiveNotify==>" + wrapper);
                            mRootView.switchHideFootprint(status);
                        }

                    }
                });
    }

    /**
     * Same flow as switchHideFootprint, for the invisible-online setting; the view's switch moves
     * only when the wrapper is non-null and reports success.
     */
    public void switchInvisibleOnline(final boolean status) {
        mModel.switchInvisibleOnline(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("switchPublisherLiveNotify==>" + wrapper);
                            mRootView.switchInvisibleOnline(status);
                        }

                    }
                });
    }

    /**
     * Same flow for the invisible-chatroom setting.
     */
    public void switchInvisibleChatroom(final boolean status) {
        mModel.switchInvisibleChatroom(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("switchPublisherLiveNotify==>" + wrapper);
                            mRootView.switchInvisibleChatroom(status);
                        }

                    }
                });
    }
}
