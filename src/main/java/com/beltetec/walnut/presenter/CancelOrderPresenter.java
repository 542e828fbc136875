/*
 * Sends a request to stop one of the user's grab orders and closes the screen when the server
 * accepts it. The call runs on an io thread, reports on the main thread, and is bound to the
 * view's lifecycle. On success the Activity returns RESULT_OK to its caller before finishing;
 * otherwise the server's error message is shown and the screen stays open.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.model_contract.contract.CancelOrderContract;
import com.beltetec.walnut.model_contract.model.CancelOrderModel;
import com.beltetec.walnut.ui.plaza.CancelOrderActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CancelOrderPresenter extends BasePresenter<CancelOrderContract.Model, CancelOrderContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    private Activity activity;

    /**
     * The cast requires the injected Activity to be a CancelOrderActivity; any other Activity
     * throws ClassCastException.
     */
    @Inject
    public CancelOrderPresenter(CancelOrderModel model, Activity activity) {
        super(model, (CancelOrderActivity) activity);
        this.activity = activity;
    }

    /**
     * The Activity stored here is the one finished on success, so this presenter has to share the
     * screen's lifetime.
     */
    public void stopMyGrabOrder(int orderId, int userId) {
        ((CancelOrderContract.Model) mModel).stopMyGrabOrder(orderId, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        // Reads the success flag with no null check, so this relies on the model
                        // always emitting a response object.
                        if (resp.getSuccess()) {
                            // The result has to be set before finish for the caller to receive
                            // RESULT_OK.
                            activity.setResult(Activity.RESULT_OK);
                            ((CancelOrderContract.View) mRootView).showMessage("提交成功");
                            activity.finish();
                        } else {
                            ((CancelOrderContract.View) mRootView).showMessage(resp.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * Only the error handler is dropped here; this presenter holds no load engine.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }


}
