/*
 * Sends the on/off state of two notification switches to the server and shows each one in the view
 * only after the server confirms it. Both methods use the same chain: a model request on an IO
 * thread, the result observed on the main thread, the subscription tied to the view's lifecycle,
 * and errors passed to RxErrorHandler. On success the view receives the same status value that was
 * sent, so a rejected change leaves the switch as it was.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.model_contract.contract.NotifySettingContract;
import com.beltetec.walnut.model_contract.model.NotifySettingModel;
import com.beltetec.walnut.ui.mine.NotifySettngActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NotifySettngPresenter extends BasePresenter<NotifySettingContract.Model, NotifySettingContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    private Activity mActivity;

    @Inject
    public NotifySettngPresenter(NotifySettingModel model, Activity activity) {
        // The cast throws unless the injected Activity is a NotifySettngActivity, which also
        // serves as the view.
        super(model, (NotifySettngActivity) activity);
        this.mActivity = activity;
    }

    /**
     * 编辑开播提醒
     */
    public void switchPublisherLiveNotify(boolean status) {
        mModel.switchPublisherLiveNotify(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper stringBaseMessageWrapper) {
                        // A null or unsuccessful reply leaves the view unchanged and writes no
                        // log; the log call is inside the success branch.
                        if (null != stringBaseMessageWrapper && stringBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("switchPublisherLiveNotify==>" + stringBaseMessageWrapper);
                            // The status captured from the method argument is passed back, not a
                            // value read from the reply.
                            mRootView.switchPublisherLiveNotify(status);
                        }
                    }
                });
    }

    /**
     * 编辑粉丝提醒
     */
    public void switchNewFollowerNotify(boolean status) {
        mModel.switchNewFollowerNotify(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper stringBaseMessageWrapper) {
                        // Same rule as above: only a confirmed reply updates the view, and it uses
                        // the argument that was sent.
                        if (null != stringBaseMessageWrapper && stringBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("switchNewFollowerNotify==>" + stringBaseMessageWrapper);
                            mRootView.switchNewFollowerNotify(status);
                        }
                    }
                });
    }

}
