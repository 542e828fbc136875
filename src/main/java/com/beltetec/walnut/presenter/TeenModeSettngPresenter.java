/*
 * Sends the teen mode switch to the model and tells the view the new state when the server reports
 * success. The request runs on an io thread, returns on the main thread, is tied to the view's
 * lifecycle, and sends its errors to mErrorHandler. That field is filled by field injection after
 * construction, so it is null inside the constructor.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.model_contract.contract.TeenModeSettingContract;
import com.beltetec.walnut.model_contract.model.TeenModeSettingModel;
import com.beltetec.walnut.ui.mine.TeenModeSettngActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//未成年人模式
public class TeenModeSettngPresenter extends BasePresenter<TeenModeSettingContract.Model, TeenModeSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;
    private AppUserInfoDetail mUserInfoDetail;

    /**
     * The activity must be a TeenModeSettngActivity, because it is cast to that type to act as the
     * view.
     */
    @Inject
    public TeenModeSettngPresenter(TeenModeSettingModel model, Activity mActivity) {
        super(model, (TeenModeSettngActivity) mActivity);
        this.mActivity = mActivity;
    }


    /**
     * The view receives the requested status, not a value from the response. A failed or
     * unsuccessful call leaves the view unchanged.
     */
    public void switchTeenType(final boolean status) {
        mModel.switchTeenType(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper data) {
                        if (data != null && data.getSuccess()) {
                            LogUtil.e("switchTeenType==>" + data);
                            mRootView.switchTeenType(status);
                        }
                    }
                });
    }
}
