/*
 * Loads a chat room's statistics for the info screen and changes the room's type, passing each
 * server result to the view. initParams supplies the room id that both requests use, so it must be
 * called first. Both requests go through RxUtils.rxSchedulerIoToMain and are bound to the view's
 * lifecycle. Stream errors go to the injected RxErrorHandler, while a reply with success false
 * shows the server's error message instead.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.model_contract.contract.ChatroomInfoContract;
import com.beltetec.walnut.model_contract.model.ChatroomManageModel;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatroomInfoPresenter extends BasePresenter<ChatroomInfoContract.Model, ChatroomInfoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Stays -1 until initParams runs, so requests made before then send -1.
     */
    private int id = -1;

    private Activity activity;

    @Inject
    public ChatroomInfoPresenter(ChatroomManageModel model, Activity activity) {
        // Needs a ChatroomInfoActivity; any other Activity makes the cast throw.
        super(model, (ChatroomInfoActivity) activity);
        this.activity = activity;
    }

    public void initParams(int id) {
        this.id = id;
    }

    //房间信息
    public void getRoomInfo() {
        mModel.statSpecialUser(id)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<StatSpecialUserResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<StatSpecialUserResp> baseMessageWrapper) {
                        // On success, the payload from getData() goes to showRoomInfo. Otherwise
                        // only the server's error text is shown, and the view's room info is left
                        // unchanged.
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.showRoomInfo(baseMessageWrapper.getData());
                        }else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void modifyRoomType(int typeId) {
        mModel.setType(id, typeId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // The view receives the typeId that was requested, not a value read
                            // from the reply, and only after the server confirms success.
                            mRootView.showRoomType(typeId);
                        }else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
