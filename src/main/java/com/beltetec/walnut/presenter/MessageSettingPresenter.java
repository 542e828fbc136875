/*
 * Presents the message settings screen: it sends a new stranger-message display type through the
 * model and, when the server reports success, copies that value into the cached current user and
 * tells the view to redraw. Dagger builds it through the constructor and then fills the error
 * handler and picture load engine fields, so those fields are null until construction finishes.
 * The request is bound to the view's lifecycle, and onDestroy releases the load engine and drops
 * the error handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MessageSettingContract;
import com.beltetec.walnut.model_contract.model.MessageSettingModel;
import com.beltetec.walnut.ui.message.MessageSettingActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageSettingPresenter extends BasePresenter<MessageSettingContract.Model, MessageSettingContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    private Activity mActivity;
    private RxPermissions rxPermissions;
    private String avatar;

    /**
     * The activity must be a MessageSettingActivity, which becomes the view, and a
     * FragmentActivity, which RxPermissions needs; any other activity fails with
     * ClassCastException in this constructor.
     */
    @Inject
    public MessageSettingPresenter(MessageSettingModel model, Activity context) {
        super(model, (MessageSettingActivity) context);
        this.mActivity = context;
        rxPermissions = new RxPermissions((FragmentActivity) context);
    }


    /**
     * 修改陌生人消息权限
     */
    public void changeStrangeMsgShowType(int id) {
        mModel.changeStrangeMsgShowType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // Only a non-null reply whose success flag is set updates the cache and
                        // the view; any other reply changes nothing, though it is still logged
                        // below.
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            UserInfo userInfo = CacheCenter.getCurrentUser();
                            userInfo.setStrangeMsgShowType(id);
                            // Writing the changed user back keeps the cached copy in step with the
                            // value the server just accepted.
                            CacheCenter.updateUserInfo(userInfo);
                            mRootView.refreshUI(id);
                        }
                        LogUtil.e("changeMyNickname==>" + baseMessageWrapper);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check plus reset turns a second onDestroy call into a no-op instead of a second
        // release.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }


}
