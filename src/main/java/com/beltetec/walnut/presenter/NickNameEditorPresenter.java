/*
 * Sends a nickname change for the current user and, on success, passes the new name through the
 * app. changeMyNickname runs the model request on an IO thread, observes it on the main thread and
 * binds it to the view's lifecycle. After a successful reply it updates the cached user and the
 * user record held in ZegoDataCenter, then posts the user on the EventBus tag
 * "tag_userinfo_change". Last, it shows a toast, closes the keyboard and finishes the Activity.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.NickNameEditorContract;
import com.beltetec.walnut.model_contract.model.NickNameEditorModel;
import com.beltetec.walnut.ui.mine.NickNameEditorActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.zego.data.ZegoDataCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class NickNameEditorPresenter extends BasePresenter<NickNameEditorContract.Model, NickNameEditorContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    private Activity mActivity;

    @Inject
    public NickNameEditorPresenter(NickNameEditorModel model, Activity activity) {
        // The cast throws unless the injected Activity is a NickNameEditorActivity, which also
        // serves as the view.
        super(model, (NickNameEditorActivity) activity);
        this.mActivity = activity;
    }

    /**
     * @param resultNickName
     * 修改我的昵称
     */
    public void changeMyNickname(String resultNickName){
        mModel.changeMyNickname(resultNickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // A null or unsuccessful reply does nothing beyond the log line below, and
                        // the editor stays open.
                        if(null != baseMessageWrapper && baseMessageWrapper.getSuccess()){
                            UserInfo currentUser = CacheCenter.getCurrentUser();
                            // With no cached user nothing is updated and the screen stays open,
                            // even though the server accepted the change.
                            if(null != currentUser){
                                currentUser.setNicknameUpdate(resultNickName);
                                // The cache is written before the event is posted, so a listener
                                // that rereads CacheCenter sees the new name.
                                CacheCenter.updateUserInfo(currentUser);
                                ZegoDataCenter.ZEGO_USER.userName = resultNickName;
                                EventBus.getDefault().post(currentUser, "tag_userinfo_change");
                                ToastUtils.showToast(mActivity,"编辑成功");
                                DeviceUtils.closeInput(mActivity);
                                // Finishing comes last because the toast and the keyboard call
                                // above both use mActivity.
                                mActivity.finish();
                            }
                        }
                        LogUtil.e("changeMyNickname==>" + baseMessageWrapper);
                    }
                });
    }

}
