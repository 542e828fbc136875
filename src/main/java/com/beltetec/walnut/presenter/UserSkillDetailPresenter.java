/*
 * Drives a skill detail screen. getUserSkillDetail fetches the skill record for the id given to
 * initData, stores it and shows it, then starts two follow-up requests: one for the owner's
 * comments and one for their latest chat order. The stored record is shared state for the
 * remaining actions (follow toggling and opening the appraisal, chat or appointment screens), each
 * of which does nothing until the record has loaded. A successful follow toggle flips the stored
 * flag locally, redraws the view and broadcasts the new state on EventBus.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.entity.user.UserSkillDetailResp;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.UserSkillListContract;
import com.beltetec.walnut.model_contract.model.UserSkillListModel;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.ui.plaza.UserAppraiseListActivity;
import com.beltetec.walnut.ui.plaza.UserSkillDetailActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class UserSkillDetailPresenter extends BasePresenter<UserSkillListContract.Model, UserSkillListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private Activity activity;
    private int userSkillId;
    /**
     * This field is null until the first successful detail response and is replaced by each later
     * one.
     */
    private UserSkillDetailResp userSkillDetailResp;

    @Inject
    public UserSkillDetailPresenter(UserSkillListModel model, Activity activity) {
        super(model, (UserSkillDetailActivity) activity);
        this.activity=activity;
    }

    public void initData(int id) {
        this.userSkillId=id;
    }

    public void getUserSkillDetail(){
        mModel.getUserSkillDetail(userSkillId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSkillDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserSkillDetailResp> data) {
                        // Only a non-null response that reports success is used; otherwise nothing
                        // is shown and no follow-up request starts.
                        if(data!=null && data.getSuccess()){
                            userSkillDetailResp=data.getData();
                            mRootView.refreshUserDetail(userSkillDetailResp);
                            // This call must come after the assignment above, because
                            // qryCommentsList returns early while the stored record is null.
                            qryCommentsList();
                            // The request is keyed by the skill owner's user id from the response,
                            // not by userSkillId.
                            lastChatOrderDetail(userSkillDetailResp.getUserId());
                        }
                    }
                });
    }

    public void lastChatOrderDetail(int userId){
        mModel.lastChatOrderDetail(userId)
                .compose(RxUtils.rxSchedulerIoToMain())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatOrderDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ChatOrderDetailResp> data) {
                        // A null or failed response leaves the view's last chat order as it was.
                        if(data!=null && data.getSuccess()){
                            if(data!=null && data.getSuccess()) {
                                LogUtil.e("chatOrderDetail==>"+data);
                                mRootView.refreshLastChatOrderDetail(data.getData());
                            }else mRootView.refreshLastChatOrderDetail(null);
                        }
                    }
                });
    }

    public void qryCommentsList(){
        if(userSkillDetailResp==null) return;
        // The request uses a fixed first page of two entries and is keyed by the owner's user id
        // rather than the skill id.
        mModel.qryCommentsList(1,2,userSkillDetailResp.getUserId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CommentListResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<CommentListResp>> data) {
                        mRootView.updateApprase(data.getData());
                    }
                });
    }

    //关注/取消关注
    public void followSomeoneToggle(){
        if(userSkillDetailResp==null) return;
        // isFollow is captured before the request so the callback knows whether it answered an
        // unfollow or a follow, even if the stored record changes in the meantime.
        final boolean isFollow=userSkillDetailResp.isFollowed();
        (isFollow ? mModel.unFollowSomeone(userSkillDetailResp.getUserId())
                : mModel.followSomeone(userSkillDetailResp.getUserId()))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FollowSomeoneResp> data) {
                        if(data.getSuccess()){
                            // Only a new follow sends a chat message and shows a toast; an
                            // unfollow skips both.
                            if(!isFollow){
                                // isFollower chooses between two fixed messages: one for when the
                                // other user already follows back, and one for when they do not.
                                if(data.getData().isFollower()){
                                    IMManager.getInstance().sendTextMessage(String.valueOf(userSkillDetailResp.getUserCode()),"我刚刚关注了你，我们现在是好友了");
                                }else{
                                    IMManager.getInstance().sendTextMessage(String.valueOf(userSkillDetailResp.getUserCode()),"我刚刚关注了你，互相关注可成为好友");
                                }
                                ToastUtils.showToast(activity,"关注成功");
                            }
                            // The local flag is flipped instead of refetching the record; for
                            // example, isFollow false becomes true, and the view redraws from the
                            // same object.
                            userSkillDetailResp.setFollowed(!isFollow);
                            mRootView.refreshUserDetail(userSkillDetailResp);
                            // The new boolean is posted under the tag "tag_user_follow_change" so
                            // subscribers elsewhere can update their follow state.
                            EventBus.getDefault().post(userSkillDetailResp.isFollowed(),"tag_user_follow_change");
                        }else mRootView.showMessage(data.getErrorMessage());
                    }
                });
    }

    public void startAppraisePage(){
        if(userSkillDetailResp==null) return;
        Intent intent = new Intent();
        // The owner's user id is passed under the key "userID".
        intent.putExtra("userID", userSkillDetailResp.getUserId());
        UserAppraiseListActivity.startInstance(activity, intent);
    }

    public void startChat(){
        if(userSkillDetailResp==null) return;
        // The chat target is the owner's userCode converted to a string, together with their
        // nickname.
        IMManager.getInstance().startPrivateChat(activity , String.valueOf(userSkillDetailResp.getUserCode()), userSkillDetailResp.getNickname());
    }

    public void startOrder(){
        if(userSkillDetailResp==null) return;
        Intent intent = new Intent();
        intent.putExtra("userCode", userSkillDetailResp.getUserCode());
        // The appointment screen receives both the owner's userCode and the skill id.
        intent.putExtra("skillId", userSkillDetailResp.getSkillId());
        UserAppointmentActivity.startInstance(activity, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped only after the base presenter has finished its own
        // teardown.
        this.mErrorHandler = null;
    }
}
