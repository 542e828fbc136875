/*
 * Sends one edit of a chat room's name, rule or welcome text to the model. When the reply reports
 * success, it shows a message, broadcasts the change on EventBus and finishes the activity.
 * initParams must run before any edit call, because each request reads the room id it stores, and
 * the success step reads the edit type. Each request goes through RxUtils.rxSchedulerIoToMain, is
 * bound to the view's lifecycle, and sends stream errors to the injected RxErrorHandler.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.event.ChatroomEditInfo;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.model_contract.contract.ChatroomInfoEditContract;
import com.beltetec.walnut.model_contract.model.ChatroomInfoEditModel;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoEditActivity;
import com.beltetec.walnut.utils.LogUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ChatroomInfoEditPresenter extends BasePresenter<ChatroomInfoEditContract.Model, ChatroomInfoEditContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Stays -1 until initParams sets it, so an edit made before then sends -1 as the room id.
     */
    private int id = -1;
    /**
     * Copied into the ChatroomEditInfo event so receivers know which field changed. It does not
     * choose which request is sent; the caller chooses that by picking the method.
     */
    private int editType;

    private Activity activity;

    @Inject
    public ChatroomInfoEditPresenter(ChatroomInfoEditModel model, Activity activity) {
        super(model, (ChatroomInfoEditActivity)activity);
        this.activity = activity;
    }

    public void initParams(int id, int editType){
        this.id = id;
        this.editType = editType;
    }

    public void chatroomSetName(String content){
        mModel.chatroomSetName(id, content)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e("chatroomSetName:"+baseMessageWrapper);
                        // A null wrapper or a false success flag does nothing visible: no message,
                        // no event, and the screen stays open.
                        if (baseMessageWrapper!=null && baseMessageWrapper.getSuccess()){
                            modifySuccess(content);
                        }
                    }
                });
    }

    public void chatroomSetRule(String content){
        mModel.chatroomSetRule(id, content)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e("chatroomSetRule:"+baseMessageWrapper);
                        // Same success rule as the name edit, so the new rule text only reaches
                        // modifySuccess after a confirmed reply.
                        if (baseMessageWrapper!=null && baseMessageWrapper.getSuccess()){
                            modifySuccess(content);
                        }
                    }
                });
    }

    public void chatroomSetWelcome(String content){
        mModel.chatroomSetWelcome(id, content)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e("chatroomSetWelcome:"+baseMessageWrapper);
                        if (baseMessageWrapper!=null && baseMessageWrapper.getSuccess()) {
                            modifySuccess(content);
                        }
                    }
                });
    }

    /**
     * The event is posted before finish(). It carries editType and the text that was sent, under
     * the tag tag_chatroom_edit_info, so subscribers to that tag receive it while this screen
     * closes.
     */
    private void modifySuccess(String s) {
        mRootView.showMessage("修改成功");
        ChatroomEditInfo e = new ChatroomEditInfo(editType,s);
        EventBus.getDefault().post(e, "tag_chatroom_edit_info");
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so the destroyed presenter no longer references the
        // handler.
        this.mErrorHandler = null;
    }
}
