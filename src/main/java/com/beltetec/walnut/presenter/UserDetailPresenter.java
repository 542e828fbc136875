/*
 * Backs the user profile screen. It loads a user's detail and then that user's latest chat order,
 * and hands both to the view. It also acts on the loaded profile: follow or unfollow, blacklist,
 * and join a chatroom after a permission check and a login check. The profile is held in
 * mUserInfoDetail for all later actions, and blacklisting, following and the follow-change handler
 * return early until a detail load has succeeded. A follow toggle posts the new state on an
 * EventBus tag, which this presenter also subscribes to.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.BaseRouter;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.UserDetailContract;
import com.beltetec.walnut.model_contract.model.UserDetailModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserDetailPresenter extends BasePresenter<UserDetailContract.Model, UserDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    private Activity activity;

    /**
     * Holds the profile from the last successful detail load. It is null until the first success,
     * and a later failed load leaves the previous value in place.
     */
    private AppUserInfoDetail mUserInfoDetail;

    private RxPermissions rxPermissions;

    @Inject
    public UserDetailPresenter(UserDetailModel model, Activity activity) {
        super(model, (UserDetailActivity) activity);
        this.activity = activity;
        // The activity must be a FragmentActivity. The permission helper is built once here and
        // reused by every joinChatRoom call.
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    public AppUserInfoDetail getUserInfo() {
        return mUserInfoDetail;
    }

    /**
     * Chains two requests. A successful detail reply is stored, and its id is used to fetch the
     * latest chat order. An unsuccessful reply shows a toast and completes empty, so the view is
     * not refreshed.
     */
    public void getUserInfoDetail(int userId) {
        mModel.getUserInfoDetail(userId)
                .flatMap(wrapper -> {
                    if (wrapper != null && wrapper.getSuccess()) {
                        mUserInfoDetail = wrapper.getData();
                        // 拉取最近的聊天订单详情
                        return mModel.lastChatOrderDetail(mUserInfoDetail.getId());
                    } else {
                        // The flatMap may run off the main thread, so the toast is posted to the
                        // UI thread.
                        activity.runOnUiThread(() -> ToastUtils.showToast(activity, "获取参数异常,请稍后重试."));
                        return Observable.<BaseMessageWrapper<ChatOrderDetailResp>>empty();
                    }
                })
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatOrderDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper<ChatOrderDetailResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            LogUtil.e("chatOrderDetail==>" + wrapper);
                            mRootView.refreshUserDetail(mUserInfoDetail, wrapper.getData());
                        } else {
                            // A failed chat-order lookup still refreshes the profile, passing null
                            // as the order detail.
                            mRootView.refreshUserDetail(mUserInfoDetail, null);
                        }
                    }
                });
    }

    /**
     * 显示输入密码框
     */
    public void showInputPasswordDialog(int roomId) {
        DialogUtil.showInputDialog(activity, "请输入4位密码", "请输入房间密码", "取消", "确定", new DialogUtil.DialogWrapperCallBack() {
            @Override
            public void onDialogConfirm(View v) {
                if (v instanceof EditText) {
                    String roomPassword = ((EditText) v).getText().toString().trim();
                    // Input that is empty after trimming, such as three spaces, is ignored with no
                    // feedback and no join.
                    if (TextUtils.isEmpty(roomPassword)) {
                        return;
                    }
                    joinChatRoom(roomPassword, roomId);
                }
            }
        });
    }

    /**
     * 加入房间
     */
    public void joinChatRoom(final String roomPassword, final int roomId) {
        // The join goes ahead only once chatroom permissions are granted and a current user is
        // cached. With no cached user, the login screen opens instead, and denied permissions do
        // nothing here.
        PermissionUtil.chatroomPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.startInstance(activity, null);
                    return;
                }
                joinChatroom(roomPassword, roomId);
            }

            @Override
            public void onRequestPermissionFailure(@androidx.annotation.NonNull List<String> permissionsFailure) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(@androidx.annotation.NonNull List<String> permissionsFailure) {

            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * 加入聊天室
     */
    private void joinChatroom(String roomPassword, int roomId) {
        mModel.joinChatroom(roomPassword, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        // Error code 4005 marks the held profile's room as having a password.
                        // startChatroom receives the wrapper whether or not the join succeeded.
                        if (!wrapper.getSuccess() && "4005".equals(wrapper.getErrorCode())) {
                            mUserInfoDetail.setRoomHasPwd(true);
                        }
                        BaseRouter.startChatroom(activity, wrapper);
                    }
                });
    }

    /**
     * 拉黑操作
     */
    public void blacklistSomeone() {
        if (mUserInfoDetail == null) {
            return;
        }
        mModel.blacklistSomeone(mUserInfoDetail.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper wrapper) {
                        // Success shows a fixed message; otherwise the server's error message is
                        // shown.
                        if (wrapper.getSuccess()) {
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 关注操作
     */
    public void followSomeoneToggle() {
        if (mUserInfoDetail == null) {
            return;
        }
        // Captured before the request, so the reply is handled according to the state that chose
        // follow or unfollow.
        boolean isFollow = mUserInfoDetail.isFollowed(); // 获取当前是否被关注
        (isFollow ? mModel.unFollowSomeone(mUserInfoDetail.getId()) : mModel.followSomeone(mUserInfoDetail.getId()))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper<FollowSomeoneResp> wrapper) {
                        if (wrapper.getSuccess()) {
                            // Only a new follow sends an IM text to the user's code and shows a
                            // toast. Which of the two texts is sent depends on isFollower in the
                            // reply.
                            if (!isFollow) {
                                if (wrapper.getData().isFollower()) {
                                    IMManager.getInstance().sendTextMessage(String.valueOf(mUserInfoDetail.getUserCode()), "我刚刚关注了你，我们现在是好友了");
                                } else {
                                    IMManager.getInstance().sendTextMessage(String.valueOf(mUserInfoDetail.getUserCode()), "我刚刚关注了你，互相关注可成为好友");
                                }
                                ToastUtils.showToast(activity, "关注成功");
                            }
                            // Flips the local flag and then posts it. This presenter's own
                            // subscriber below also receives the post.
                            mUserInfoDetail.setFollowed(!isFollow);
                            EventBus.getDefault().post(mUserInfoDetail.isFollowed(), "tag_user_follow_change");
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Receives follow changes posted under the tag, including this presenter's own posts. The
     * event names no user, so a loaded profile asks the server again for its own follow state.
     */
    @Subscriber(tag = "tag_user_follow_change")
    public void onEventFollowChange(boolean follow) {
        if (mUserInfoDetail == null) {
            return;
        }
        mModel.getUserInfoDetail(mUserInfoDetail.getUserCode())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseMessageWrapper<AppUserInfoDetail> wrapper) {
                        if (wrapper.getSuccess()) {
                            // Only the follow flag is copied from the fresh reply; the rest of the
                            // held profile stays as first loaded.
                            mUserInfoDetail.setFollowed(wrapper.getData().isFollowed());
                            mRootView.updatePageView(mUserInfoDetail);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped only after the base presenter's own teardown has run.
        this.mErrorHandler = null;
    }
}
