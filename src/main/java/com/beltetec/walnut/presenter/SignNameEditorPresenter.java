/*
 * Saves the user's new personal signature. changeMySignature sends it through the model, and on a
 * successful reply it writes the signature into the cached UserInfo, posts that object on EventBus
 * under tag_userinfo_change, shows a toast and closes the activity. The request runs on the IO
 * scheduler, is delivered on the main thread and is tied to the view's lifecycle.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.SignNameEditorContract;
import com.beltetec.walnut.model_contract.model.SignNameEditorModel;
import com.beltetec.walnut.ui.mine.SignNameEditorActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 个性签名
 */

public class SignNameEditorPresenter extends BasePresenter<SignNameEditorContract.Model, SignNameEditorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity mActivity;

    @Inject
    public SignNameEditorPresenter(SignNameEditorModel model, Activity activity) {
        // The activity must be a SignNameEditorActivity, or the cast throws ClassCastException.
        super(model, (SignNameEditorActivity) activity);
        this.mActivity = activity;
    }

    /**
     * signature is captured by the anonymous subscriber and read only when the reply arrives.
     */
    public void changeMySignature(final String signature) {
        mModel.changeMySignature(signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {

                        if (wrapper != null && wrapper.getSuccess()) {
                            UserInfo userInfo = CacheCenter.getCurrentUser();
                            // With no cached user, nothing is updated and the screen stays open,
                            // even though the server accepted the change.
                            if(userInfo!=null) {
                                userInfo.setSignatureUpdate(signature);
                                CacheCenter.updateUserInfo(userInfo);
                                // Listeners on tag_userinfo_change receive the same UserInfo
                                // instance, after it has been written back to the cache.
                                EventBus.getDefault().post(userInfo, "tag_userinfo_change");

                                ToastUtils.showToast(mActivity, "编辑成功");

                                // Finishing only on success leaves the screen open so the user can
                                // retry after a failed save.
                                mActivity.finish();
                            }
                        }

                        // Logged for every reply, including null or unsuccessful ones.
                        LogUtil.e("changeMySignature==>" + wrapper);
                    }


                });
    }

}
