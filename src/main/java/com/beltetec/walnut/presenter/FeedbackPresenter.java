/*
 * Sends feedback text to the model on the io scheduler, handles the reply on the main thread and
 * ties the request to the view lifecycle. A non-null wrapper with getSuccess() true shows a toast
 * and closes the Activity; stream errors go to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.model_contract.contract.FeedbackContract;
import com.beltetec.walnut.model_contract.model.FeedbackModel;
import com.beltetec.walnut.ui.mine.FeedbackActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public FeedbackPresenter(FeedbackModel model, Activity mActivity) {
        // The injected Activity must be a FeedbackActivity, because it is cast to serve as the
        // view.
        super(model, (FeedbackActivity)mActivity);
        this.mActivity = mActivity;
    }

    /**
     * 登记意见反馈
     */
    public void saveIdea(String email) {
        mModel.saveIdea(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // An unsuccessful reply leaves the screen open with no message. The log
                        // line below runs in both cases.
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            ToastUtils.showToast(mActivity, "提交成功");
                            mActivity.finish();
                        }
                        LogUtil.e("changeMySignature==>" + baseMessageWrapper);
                    }
                });
    }
}
