/*
 * Presenter that sends a card binding request through the AlipayBind model and, on success, tells
 * the user and closes the screen. The injected Activity serves as the view, after a cast, and as
 * the target for the toast and finish(). The request runs on an IO thread, delivers on the main
 * thread and is bound to the view's lifecycle. Failures go to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.model_contract.contract.AlipayBindContract;
import com.beltetec.walnut.model_contract.model.AlipayBindModel;
import com.beltetec.walnut.ui.mine.AlipayBindActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AlipayBindPresenter extends BasePresenter<AlipayBindContract.Model, AlipayBindContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private Activity mActivity;

    @Inject
    public AlipayBindPresenter(AlipayBindModel model, Activity activity) {
        // The injected Activity must be an AlipayBindActivity, or this cast throws.
        super(model, (AlipayBindActivity) activity);
        this.mActivity = activity;
    }

    public void iccardBind(String iccard) {
        mModel.iccardBind(iccard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // A null wrapper, or one without success, does nothing here: the screen
                        // stays open and no message is shown.
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("iccardBind==>" + wrapper);
                            ToastUtils.showToast(mActivity, "绑定成功");
                            mActivity.finish();
                        }
                    }
                });
    }

}
