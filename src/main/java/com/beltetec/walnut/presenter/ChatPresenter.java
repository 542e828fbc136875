/*
 * Handles one chat conversation. It loads the other user's details and latest order, and it sends
 * follow, gift, order and club-invite requests through the model. initData stores the conversation
 * target; every later IM message goes to that target, and most success paths reload state by
 * parsing it as an int in getUserInfoDetail. The shared fields mUserInfoDetail and
 * mChatOrderDetailResp are written only by successful responses. followSomeone and isFollower read
 * mUserInfoDetail, so details must load before a follow. EventBus subscribers trigger club replies
 * and order reloads from outside the screen, and onDestroy releases the image engine and the error
 * handler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.im.message.SystemInviteMessage;
import com.beltetec.walnut.model_contract.contract.ChatContract;
import com.beltetec.walnut.model_contract.model.ChatModel;
import com.beltetec.walnut.ui.message.ChatActivity;
import com.beltetec.walnut.utils.ClickUtils;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.MessageChatGiftDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Released and cleared in onDestroy.
     */
    @Inject
    PictureSelectorLoadEngine loadEngine;
    /**
     * Used as the toast context, for posting to the UI thread, and as the gift dialog's host.
     */
    private Activity activity;
    /**
     * Null until the first successful user-detail response; replaced on each later success and
     * left unchanged when a request fails.
     */
    private AppUserInfoDetail mUserInfoDetail;
    /**
     * Set only when the order request succeeds; when it fails the view receives null, but this
     * field keeps its previous value.
     */
    private ChatOrderDetailResp mChatOrderDetailResp;
    /**
     * Conversation target set by initData; it is the recipient of every IM message sent here and
     * is parsed as an int for reloads.
     */
    private String targetId;

    @Inject
    public ChatPresenter(ChatModel model, Activity activity) {
        // The cast requires the injected Activity to be a ChatActivity.
        super(model, (ChatActivity) activity);
        this.activity = activity;
    }

    /**
     * Must be called before any order, follow or event method, since those read targetId; a
     * non-numeric value makes the later Integer.parseInt calls throw NumberFormatException.
     */
    public void initData(String name) {
        targetId = name;
    }

    ///////////////////////////////////获取用户信息相关开始///////////////////////////////////////////


    public void getUserInfoDetail(int userId) {
        // Two chained requests: the user-detail call feeds its user id into the latest-order call,
        // and the view refreshes only after the second completes.
        mModel.getUserInfoDetail(userId)
                .flatMap(wrapper -> {
                    // On failure the chain emits nothing, so onNext never runs and the view is not
                    // refreshed; the user only sees the toast.
                    if (wrapper != null && wrapper.getSuccess()) {
                        mUserInfoDetail = wrapper.getData();
                        // Stored before the second request so that onNext can pass it to the view
                        // together with the order.
                        return mModel.lastChatOrderDetail(mUserInfoDetail.getId());
                    }
                    // runOnUiThread posts the toast to the main thread whichever thread this
                    // flatMap runs on.
                    activity.runOnUiThread(() -> ToastUtils.showToast(activity, "获取参数异常,请稍后重试."));
                    return Observable.<BaseMessageWrapper<ChatOrderDetailResp>>empty();
                })        //第二次网络请求：最近的聊天订单
                .compose(RxUtils.rxSchedulerIoToMain())   //线程调度
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))        //绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatOrderDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ChatOrderDetailResp> respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("chatOrderDetail==>" + respBaseMessageWrapper);
                            mChatOrderDetailResp = respBaseMessageWrapper.getData();
                            // The view always receives both the user details and the latest order
                            // at once.
                            mRootView.refreshUserDetail(mUserInfoDetail, mChatOrderDetailResp);
                        } else {
                            // If the order request fails, the user details are still shown, with a
                            // null order.
                            mRootView.refreshUserDetail(mUserInfoDetail, null);
                        }
                    }
                });
    }

    /////////////////////////////////获取用户信息相关结束///////////////////////////////////////////

    public void followSomeone() {
        // Reads mUserInfoDetail, so a successful getUserInfoDetail must have happened first.
        mModel.followSomeone(mUserInfoDetail.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FollowSomeoneResp> wrapper) {
                        if (null != wrapper && wrapper.getSuccess()) {
                            LogUtil.e("followSomeone==>" + wrapper);

                            // Updates the cached details so that isFollower reflects the new
                            // follow without a reload.
                            mUserInfoDetail.setFollowed(true);
                            mRootView.refreshFollowingUI(true);
                            // The IM text sent to the target depends on whether the target already
                            // follows the current user, which makes the follow mutual.
                            if (wrapper.getData().isFollower()) {
                                IMManager.getInstance().sendTextMessage(targetId, "我刚刚关注了你，我们现在是好友了");
                            } else {
                                IMManager.getInstance().sendTextMessage(targetId, "我刚刚关注了你，互相关注可成为好友");
                            }
                            ToastUtils.showToast(activity, "关注成功");
                        }
                    }
                });
    }

    /**
     * 赠送礼物
     *
     * @param chatGift 礼物
     * @param count    数量
     */
    public void brushGifts(SysChatGift chatGift, int count, String targetId) {
        // The targetId parameter shadows the field, so gifts can go to a recipient other than the
        // conversation target. It is converted with StrUtils.numberStrToInt before being sent
        // along with the gift id, the gift's gold value and the count.
        mModel.brushGifts(2, chatGift.getId(), chatGift.getGold(), count, StrUtils.numberStrToInt(targetId))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, "赠送成功");
                            // The custom gift IM message is sent only after the server confirms
                            // the gift.
                            IMManager.getInstance().sendCustomGiftMessage(targetId, chatGift, count);
                        } else {
                            ToastUtils.showToast(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }


    public void showGiftDialog() {
        // Ignores rapid repeat taps so that only one dialog opens.
        if (ClickUtils.isDoubleClick()) return;
        MessageChatGiftDialog dialog = new MessageChatGiftDialog(activity);
        // The dialog receives the model, view and error handler so that it can make its own
        // requests; the selected gift and count come back through the listener into brushGifts
        // with the field targetId.
        dialog.setModel(mModel);
        dialog.setIView(mRootView);
        dialog.setErrorHandler(mErrorHandler);
        dialog.setListener((sysChatGift, count) -> brushGifts(sysChatGift, count, targetId));
        dialog.show();
    }


    /**
     * True only when the details are loaded and both the followed and follower flags are set,
     * meaning a mutual follow.
     */
    public boolean isFollower() {
        return null != mUserInfoDetail && mUserInfoDetail.isFollowed() && mUserInfoDetail.isFollower();
    }

    ///////////////////////////////订单相关开始///////////////////////////////////////////
    ///////////////////////////////聊天重要信息///////////////////////////////////////////

    /**
     * 接单请求
     *
     * @param orderId
     * @param orderType
     */
    public void addTakeOrder(String orderId, int orderType) {
        // On success it notifies the target over IM and reloads the details, so the view shows the
        // new order state; a failure is silent here.
        mModel.addTakeOrder(orderId, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("addTakeOrder==>" + respBaseMessageWrapper);
                            IMManager.getInstance().sendInformationNotificationMessage(targetId, "陪陪正在准备，请稍等");
                            getUserInfoDetail(Integer.parseInt(targetId));
                        }
                    }
                });
    }

    /**
     * 拒绝接单
     *
     * @param orderId
     * @param orderType
     */
    public void refuseTakeOrder(String orderId, int orderType) {
        // On success it only reloads the details; no IM notice is sent, and a failure shows
        // nothing.
        mModel.refuseTakeOrder(orderId, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("refuseTakeOrder==>" + respBaseMessageWrapper);
                            getUserInfoDetail(Integer.parseInt(targetId));
                        }
                    }
                });
    }


    /**
     * 聊天中，accept，开始服务，接单请求
     *
     * @param orderId
     * @param orderType
     */
    public void chattingTakeOrder(String orderId, int orderType) {
        // Same success path as addTakeOrder, with a different notice, and it shows a toast on
        // failure.
        mModel.chattingTakeOrder(orderId, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("addTakeOrder==>" + respBaseMessageWrapper);
                            IMManager.getInstance().sendInformationNotificationMessage(targetId, "服务开始了哦！~");
                            getUserInfoDetail(Integer.parseInt(targetId));
                        } else {
                            ToastUtils.showToast(activity, "开始服务失败");
                        }
                    }
                });
    }


    /**
     * 结束服务，任务
     *
     * @param orderId
     */
    public void finishTakeOrderTask(String orderId, String taskId) {
        // On success it sends a completion notice and reloads the details; on failure it shows a
        // toast.
        mModel.finishTakeOrderTask(orderId, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("addTakeOrder==>" + respBaseMessageWrapper);
                            IMManager.getInstance().sendInformationNotificationMessage(targetId, "陪陪已完成服务，请记得为我的服务评分！期待再次为您服务！");
                            getUserInfoDetail(Integer.parseInt(targetId));
                        } else {
                            ToastUtils.showToast(activity, "完成失败");
                        }
                    }
                });
    }

    /**
     * 取消服务
     *
     * @param orderId
     */
    public void cancelAgoraChatOrder(String orderId) {
        // On success it sends a cancellation notice and reloads the details so the cancelled order
        // is shown.
        mModel.cancelAgoraChatOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("finishTakeOrder==>" + respBaseMessageWrapper);
                            IMManager.getInstance().sendInformationNotificationMessage(targetId, "订单已取消");
                            getUserInfoDetail(Integer.parseInt(targetId));
                        } else {
                            ToastUtils.showToast(activity, "取消失败");
                        }
                    }
                });
    }


    /**
     * 完成服务（打卡）
     *
     * @param orderId
     * @param score
     * @param content
     */
    public void finishTakeOrder(String orderId, String content, int score) {
        // The model receives content before score; on success it only reloads, with no IM notice.
        mModel.finishTakeOrder(orderId, content, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper respBaseMessageWrapper) {
                        if (null != respBaseMessageWrapper && respBaseMessageWrapper.getSuccess()) {
                            LogUtil.e("addTakeOrder==>" + respBaseMessageWrapper);
                            getUserInfoDetail(Integer.parseInt(targetId));
                        } else {
                            ToastUtils.showToast(activity, "完成失败");
                        }
                    }
                });
    }

    ///////////////////////////////俱乐部相关开始///////////////////////////////////////////

    public void refuseJoinClub(int userId, String clubId, int msgId) {
        // The IM notice includes the current user's nickname taken from CacheCenter.
        mModel.refuseJoinClub(userId, clubId, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (null != wrapper && wrapper.getSuccess()) {
                            LogUtil.e("refuseJoinClub==>" + wrapper);
                            IMManager.getInstance().sendInformationNotificationMessage(targetId, CacheCenter.getCurrentUser().getNickname() + "拒绝加入公会");
                            ToastUtils.showToast(activity, "拒绝成功");
                        } else {
                            ToastUtils.showToast(activity, "拒绝失败");
                        }
                    }

                });
    }

    /**
     * Mirrors refuseJoinClub, but the success toast is shown before the IM notice is sent.
     */
    public void confirmJoinClub(int userId, String clubId, int msgId) {
        mModel.confirmJoinClub(userId, clubId, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (null != wrapper && wrapper.getSuccess()) {
                            LogUtil.e("confirmJoinClub==>" + wrapper);
                            ToastUtils.showToast(activity, "同意成功");

                            IMManager.getInstance().sendInformationNotificationMessage(targetId, CacheCenter.getCurrentUser().getNickname() + "同意加入公会");
                        } else {
                            ToastUtils.showToast(activity, "同意失败");
                        }
                    }

                });
    }

    /**
     * 根据邀请消息同意或拒绝加入公会
     *
     * @param msg
     */
    @Subscriber(tag = "tag_join_club")
    public void onEventJoinClub(SystemInviteMessage msg) {
        if (msg.isJoinClub()) {
            confirmJoinClub(msg.getId(), msg.getClubCode(), msg.getUserId());
        } else {
            refuseJoinClub(msg.getId(), msg.getClubCode(), msg.getUserId());
        }
    }

    /**
     * The string payload is ignored; any order-state event simply reloads the details for
     * targetId.
     */
    @Subscriber(tag = "tag_order_state_change")
    public void onEventOrderStateChange(String change) {
        getUserInfoDetail(Integer.parseInt(targetId));
    }


    /**
     * super runs first, then the engine is released. Clearing the engine makes a second onDestroy
     * skip the release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadEngine) {
            loadEngine.release();
            loadEngine = null;
        }
        this.mErrorHandler = null;
    }
}
