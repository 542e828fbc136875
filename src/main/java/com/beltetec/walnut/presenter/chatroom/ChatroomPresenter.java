/*
 * Drives a voice chatroom screen by turning user actions into server requests through the injected
 * model and pushing the results back to the view, the room's shared seat and message state, and
 * the ZegoChatroom SDK. Nearly every request goes through the same chain: run on io and deliver on
 * main, bind to the view's lifecycle, send errors to the shared error handler, and act on the
 * result only when the wrapper reports success. Many actions toggle a flag on the passed
 * JoinChatroomInfo, change it only after the server confirms, then broadcast the new state to the
 * room as a one-key JSON message. initParams must run first, because it sets the room ids and the
 * animation helper that the other methods use.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.app.service.ConfigService;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.ResponseObj;
import com.beltetec.walnut.entity.chatroom.GiftInfo;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.RankInfo;
import com.beltetec.walnut.entity.chatroom.SeatUserInfoResp;
import com.beltetec.walnut.entity.chatroom.SeatValue;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.im.message.ChatroomGiftMessage;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.beltetec.walnut.model_contract.model.ChatroomModel;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.utils.ClickUtils;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.SvgaUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.ChatroomApplySeatListDialog;
import com.beltetec.walnut.widget.dialog.ChatroomBackgroundDialog;
import com.beltetec.walnut.widget.dialog.ChatroomFlyerDialog;
import com.beltetec.walnut.widget.dialog.ChatroomGiftDialog;
import com.beltetec.walnut.widget.dialog.ChatroomGuardSelDialog;
import com.beltetec.walnut.widget.dialog.ChatroomOnlineListDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSeatListDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggDialog;
import com.beltetec.walnut.widget.dialog.ChatroomTagViewDialog;
import com.beltetec.walnut.widget.dialog.ChatroomUserInfoDialog;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.zego.adapter.SoundEffectViewAdapter;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.beltetec.walnut.zego.view.SoundEffectDialog;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.config.ZegoChatroomAudioReverbConfig;
import com.zego.chatroom.entity.ZegoChatroomUser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for ChatroomActivity. It keeps the room id, the IM room code and the user's own seat
 * index, and lazily builds some dialogs (flyer, sound effects) so they can be reused. Client seat
 * indexes start at zero, while the server seat positions it sends start at one, so most seat calls
 * add one before sending.
 */
public class ChatroomPresenter extends BasePresenter<ChatroomContract.Model, ChatroomContract.View> {
    /**
     * Shared handler that every ErrorHandleSubscriber here reports failures to. It is set to null
     * in onDestroy, so a subscriber created after that gets a null handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Gson gson;

    /**
     * Server-side room id passed to every model call. It stays -1 until initParams runs.
     */
    private int id = -1;
    /**
     * Room code used as the IM chatroom target id when gift messages are sent. It is turned into a
     * String for that call.
     */
    private int roomCode;
    private ChatroomActivity activity;
    /**
     * True while the password input or smash-egg dialog is open, so the activity can check
     * isShowDialoging before it shows anything else.
     */
    private boolean showDialoging;
    /**
     * Cached order dispatch dialog. It is rebuilt only after onStopOrder clears it, so repeated
     * dispatchOrder calls show the same instance.
     */
    private ChatroomFlyerDialog flyerDialog;
    /**
     * Zero-based seat index the local user last asked for. leaveSeat sends it plus one, so if
     * takeSeat never ran, position 0 is sent.
     */
    private int mySeatPosition = -1;
    /**
     * Created on first use in showSoundEffectDialog and released in onDestroy.
     */
    private SoundEffectDialog mSoundEffectDialog;
    /**
     * Plays large gift animations into the view's gift container. It is built in initParams, so
     * playGiftAnimation needs initParams to have run.
     */
    private SvgaUtils svgaUtils;

    //音效改变的监听
    private SoundEffectViewAdapter.OnSoundEffectChangedListener soundChangedListener =
            soundEffectType -> {
                // Each effect type code is handled by one case that makes one SDK call. 16, 17 and
                // 18 set voice change values of 0, 7 and -3. 48 clears reverb by passing null, and
                // 49 and 50 pick preset reverb configs. 34, 32 and 33 set stereo angles of 60, 90
                // and 120. Any other code does nothing.
                switch (soundEffectType) {
                    //语音
                    case 16:
                        ZegoChatroom.shared().setVoiceChangeValue((float) 0.0);
                        break;
                    case 17:
                        ZegoChatroom.shared().setVoiceChangeValue((float) 7.0);
                        break;
                    case 18:
                        ZegoChatroom.shared().setVoiceChangeValue((float) -3.0);
                        break;
                    //混响
                    case 48:
                        ZegoChatroom.shared().setAudioReverbConfig(null);
                        break;
                    case 49:
                        ZegoChatroom.shared().setAudioReverbConfig(ZegoChatroomAudioReverbConfig.configWithModeLargeRoom());
                        break;
                    case 50:
                        ZegoChatroom.shared().setAudioReverbConfig(ZegoChatroomAudioReverbConfig.configWithModeValley());
                        break;
                    //虚拟立体声
                    case 34:
                        ZegoChatroom.shared().setVirtualStereoAngle(60);
                        break;
                    case 32:
                        ZegoChatroom.shared().setVirtualStereoAngle(90);
                        break;
                    case 33:
                        ZegoChatroom.shared().setVirtualStereoAngle(120);
                        break;
                }
            };

    //试听的监听
    private SoundEffectViewAdapter.OnSoundEffectAuditionCheckedListener soundListener =
            isChecked -> {
                // Loopback lets the user hear their own processed voice. A toast is shown only
                // when it is switched off.
                ZegoChatroom.shared().setEnableLoopback(isChecked);
                if (!isChecked) ToastUtils.showToastLong(activity, R.string.sound_effect_audition_close_tip);
            };

    /**
     * Dagger injects the activity as a plain Activity. The cast throws ClassCastException unless
     * it really is a ChatroomActivity.
     */
    @Inject
    public ChatroomPresenter(ChatroomModel model, Activity activity) {
        // The same cast object is passed as the view, so mRootView and activity refer to the same
        // instance.
        super(model, (ChatroomActivity) activity);
        this.activity = (ChatroomActivity) activity;
    }

    /**
     * Must be called before the other methods. It stores the ids, creates the animation helper,
     * subscribes to incoming IM messages for the activity's lifecycle, and starts ConfigService.
     */
    public void initParams(int chatroomCode, int roomCode) {
        this.id = chatroomCode;
        this.roomCode = roomCode;
        // The view must already have its gift view ready here, because the helper is given that
        // view once and keeps it.
        svgaUtils = new SvgaUtils(activity, mRootView.getGiftView());

        // The observer is tied to the activity as the lifecycle owner, so it stops receiving
        // messages when the activity is destroyed.
        IMManager.getInstance().getMessageRouter().observe(activity, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // Only chatroom conversation gift messages that still carry the big-animation flag
                // are played.
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    if (message.getContent() instanceof ChatroomGiftMessage) {
                        ChatroomGiftMessage giftMsg = (ChatroomGiftMessage) message.getContent();
                        // The flag is cleared before playing. If the same message object reaches
                        // the observer again, the check above skips it and the animation does not
                        // run twice.
                        if (giftMsg.isPlayedBig()) {
                            giftMsg.setPlayedBig(false);
                            LogUtil.e("收到礼物消息" + message.getContent());
                            playGiftAnimation(giftMsg);
                        }
                    }
                }
            }
        });

        // Started on every initParams call. startService on a service that is already running only
        // delivers the intent again.
        Intent serviceIntent = new Intent(activity, ConfigService.class);
        activity.startService(serviceIntent);
    }

    /**
     * Plays nothing when the message has no big image. If the locally cached gift has a stored big
     * image path, that path is used. Otherwise the image reference from the message is used.
     */
    public void playGiftAnimation(ChatroomGiftMessage giftMessage) {
        if (!TextUtils.isEmpty(giftMessage.getGiftImageBig())) {
            GiftInfo giftInfo = LitePalUtil.getGiftInfoById(giftMessage.getGiftId());
            // The LitePal lookup can return null for an unknown gift id, which falls through to
            // the message's own value.
            if (giftInfo != null && !TextUtils.isEmpty(giftInfo.getImageBigPath())) {
                svgaUtils.startAnimator(giftInfo.getImageBigPath());
            } else {
                svgaUtils.startAnimator(giftMessage.getGiftImageBig());
            }
        }
    }

    /**
     * Read by the activity to avoid stacking dialogs while a password or smash-egg dialog is open.
     */
    public boolean isShowDialoging() {
        return showDialoging;
    }

    /**
     * Opens the gift picker with the model, view and error handler so it can load and send on its
     * own. Choosing a gift comes back here through brushGifts.
     */
    public void showGiftDialog(int userId) {
        // A rapid second tap returns early, so only one picker opens.
        if (ClickUtils.isDoubleClick()) return;
        ChatroomGiftDialog giftDialog = new ChatroomGiftDialog(activity);
        giftDialog.setModel(mModel);
        giftDialog.setIView(mRootView);
        giftDialog.setErrorHandler(mErrorHandler);
        giftDialog.setListener((gift, count, dataList) -> brushGifts(gift, count, dataList));
        giftDialog.show();
        // The preselected recipient is set after show(), once the dialog exists on screen.
        giftDialog.setSelectUser(userId);
    }

    //发送礼物
    public void brushGifts(SysChatGift gift, int count, List<ChatroomSeatInfo> dataList) {
        // Builds two parallel lists, one recipient id and one one-based seat per selected seat.
        // For example, a user on seat index 2 adds seat 3. Index i of each list describes the same
        // recipient.
        ArrayList<Integer> userIds = new ArrayList<>();
        ArrayList<Integer> seats = new ArrayList<>();

        for (ChatroomSeatInfo user : dataList) {
            // The user id string is converted to an int here. The conversion's fallback value is
            // added to the list as it is.
            int xuanUserId = StrUtils.numberStrToInt(user.mUser.userID);
            userIds.add(xuanUserId);
            seats.add((user.currentSeat + 1));
        }

        // The literal 1 is passed through to the model unchanged. Gold and count come from the
        // chosen gift and quantity.
        mModel.brushGifts(id, 1, gift.getId(), gift.getGold(), count, userIds, seats)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            ToastUtils.showToast(activity, "赠送成功");
                            // With no recipients, only the success toast is shown and no IM
                            // message is sent.
                            if (dataList.isEmpty()) return;
                            // The first recipient is remembered so that the flag passed to obtain
                            // below is true only for it, compared by reference.
                            ChatroomSeatInfo seatInfo = dataList.get(0);
                            Observable<ChatroomSeatInfo> from = Observable.fromIterable(dataList);
                            Observable<Long> interval = Observable.interval(400, TimeUnit.MILLISECONDS);
                            // zip pairs each recipient with one 400 ms tick, so the IM gift
                            // messages go out one at a time. For three recipients they are sent at
                            // about 400, 800 and 1200 ms. This inner chain is not bound to the
                            // view's lifecycle.
                            Observable.zip(from, interval, (postsInfo, aLong) ->
                                    postsInfo).doOnNext(seatInfo1 -> {
                                // Each message names one recipient and carries the full count and
                                // gift, so N recipients produce N messages.
                                ChatroomGiftMessage giftMessage = ChatroomGiftMessage.obtain(seatInfo1.mUser.userID,
                                        seatInfo1.mUser.userName, count, gift, seatInfo == seatInfo1);
                                IMManager.getInstance().sendGiftMessageToChatroom(String.valueOf(roomCode), giftMessage);
                            }).subscribe();
                        } else {
                            ToastUtils.showToast(activity, baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Asks for confirmation, then sets free seat taking to the opposite of its current value.
     */
    public void switchTakeSeatFree(final JoinChatroomInfo roomInfo) {
        // The target state is the inverse of the current one and is captured before the dialog
        // opens. The confirm step always applies this value, even if the room object changes
        // meanwhile.
        final boolean isOpen = !roomInfo.isTakeSeatFree();
        String msg = "确定" + (isOpen ? "开启" : "关闭") + "自由上麦";
        DialogUtil.showTipsDialogByBtn(activity, "提示", msg, "取消", "确定", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // The request runs only after the user confirms. Cancel does nothing.
                mModel.switchTakeSeatFree(id, isOpen).compose(RxUtils.rxSchedulerIoToMain())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper baseMessageWrapper) {
                                if (baseMessageWrapper.getSuccess()) {
                                    // Broadcasts {"seat_status": true or false} to the room so
                                    // other clients can follow the change.
                                    sendZegoMessageToRoom("seat_status", isOpen);
                                    String tips = isOpen ? "自由上麦已开启" : "自由上麦已关闭";
                                    // The local room object is updated only after the server
                                    // confirms, so a failed call leaves it unchanged.
                                    roomInfo.setTakeSeatFree(isOpen);
                                    ToastUtils.showToast(activity, tips);
                                } else {
                                    ToastUtils.showToast(activity, baseMessageWrapper.getErrorMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * Same confirm-then-toggle flow as free seat taking, applied to the public message screen.
     */
    public void switchScreen(final JoinChatroomInfo roomInfo) {
        final boolean isOpen = !roomInfo.isShowScreen();
        String msg = "确定" + (isOpen ? "开启" : "关闭") + "公屏";
        DialogUtil.showTipsDialogByBtn(activity, "提示", msg, "取消", "确定", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                mModel.switchShowScreen(id, isOpen).compose(RxUtils.rxSchedulerIoToMain())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper baseMessageWrapper) {
                                if (baseMessageWrapper.getSuccess()) {
                                    String tips = isOpen ? "公屏已开启" : "公屏已关闭";
                                    roomInfo.setShowScreen(isOpen);
                                    ToastUtils.showToast(activity, tips);
                                    Map<String, Object> messages = new HashMap<>();
                                    // Closing the screen also empties the shared chat message list
                                    // held by ChatroomService and refreshes the activity's
                                    // adapter, so old messages disappear at once.
                                    if (!isOpen) {
                                        ChatroomService.getChatroomMessage().clear();
                                        activity.mMsgAdapter.notifyDataSetChanged();
                                    }
                                    // The broadcast is sent after the local clear, so this
                                    // client's list is already empty when the message goes out.
                                    sendZegoMessageToRoom("screen_status", isOpen);
                                } else {
                                    ToastUtils.showToast(activity, baseMessageWrapper.getErrorMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * Tells the server the user takes the given zero-based seat. Only a log line handles the
     * reply.
     */
    public void takeSeat(int seatIndex) {
        // The index is stored before the request, so leaveSeat uses it even if this call fails.
        mySeatPosition = seatIndex;
        // The server seat is one-based. Seat index 0 is sent as 1.
        mModel.takeSeat(id, seatIndex + 1)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e(TAG, "takeSeat=" + baseMessageWrapper);
                    }
                });
    }

    //切换聊天室tag
    public void showRoomTagView(final JoinChatroomInfo roomInfo) {
        // The dialog opens on the room's current tag and gets the club-room flag. Picking a tag
        // sends it to the server.
        ChatroomTagViewDialog tagViewDialog = new ChatroomTagViewDialog(activity);
        tagViewDialog.setCurrentTagId(roomInfo.getTagId());
        tagViewDialog.setClubManager(roomInfo.isClubRoom());
        // The chosen tag id is saved locally and shown only after a non-null successful reply.
        tagViewDialog.setListener(tagId -> {
            mModel.setTag(id, tagId).compose(RxUtils.rxSchedulerIoToMain())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper baseMessageWrapper) {
                            LogUtil.e(TAG, "takeSeat=" + baseMessageWrapper);
                            // The null check guards the wrapper before getSuccess is called.
                            if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                                roomInfo.setTagId(tagId);
                                mRootView.showRoomTag(tagId);
                            }
                        }
                    });
        });
        tagViewDialog.show();
    }

    public void followRoom(final JoinChatroomInfo roomInfo) {
        if (ClickUtils.isDoubleClick()) return;
        // Follows when the room is not followed and unfollows when it is. The matching request is
        // picked before subscribing.
        final boolean isFollow = !roomInfo.isFollowed();
        // The two endpoints return the same wrapper type, so one subscriber handles both.
        Observable<BaseMessageWrapper> observable = isFollow ?
                mModel.followRoom(id) : mModel.unFollowRoom(id);
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e(TAG, "takeSeat=" + baseMessageWrapper);
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            roomInfo.setFollowed(isFollow);
                            mRootView.followRoom(isFollow);
                        }
                    }
                });
    }

    /**
     * Turning heartbeat scoring on goes straight to the request. Turning it off first asks for
     * confirmation with a string resource.
     */
    public void switchHeartbeatScore(final JoinChatroomInfo roomInfo) {
        final boolean isStart = !roomInfo.isStartHeartbeatScore();
        // isStart is true only when scoring is currently off, so only the switch-off path shows
        // the dialog.
        if (isStart) {
            requestSwitchHeartbeatScore(isStart, roomInfo);
            return;
        }
        String tips = activity.getResources().getString(R.string.chatroom_tips_close_heartbeat);
        // Passing null as the title gives the dialog only the tips text.
        DialogUtil.showTipsDialogByBtn(activity, null, tips, "取消", "确定", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                requestSwitchHeartbeatScore(isStart, roomInfo);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * On success, updates the room object and the view, then broadcasts {"heartnum_status": true
     * or false} to the room.
     */
    private void requestSwitchHeartbeatScore(boolean isStart, final JoinChatroomInfo roomInfo) {
        mModel.switchHeartbeatScore(id, isStart).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e(TAG, "takeSeat=" + baseMessageWrapper);
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            roomInfo.setStartHeartbeatScore(isStart);
                            mRootView.onSwitchHeartbeatScore(isStart);
                            sendZegoMessageToRoom("heartnum_status", isStart);
                        }
                    }
                });
    }

    /**
     * Leaves the seat stored in mySeatPosition. For example, index 3 sends position 4.
     * mySeatPosition is not reset here.
     */
    public void leaveSeat() {
        mModel.leaveSeat(id, mySeatPosition + 1)
                .compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e(TAG, "leaveSeat=" + baseMessageWrapper);
                    }
                });
    }


    /**
     * Opens a password input. On confirm, the trimmed text is sent as the room password, and a
     * toast shows only on success.
     */
    public void lockRoom(final JoinChatroomInfo roomInfo) {
        // Marked before the dialog shows. Both the confirm and cancel callbacks set it back to
        // false.
        showDialoging = true;
        DialogUtil.showInputDialog(activity, "请输入房间密码", "请输入房间密码", "取消", "确定", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // The request is sent only when the callback passes the input field itself. Any
                // other view skips it.
                if (view instanceof EditText) {
                    // Surrounding spaces are removed. An empty result is still sent.
                    String pwd = ((EditText) view).getText().toString().trim();
                    mModel.setRoomPwd(id, pwd).compose(RxUtils.rxSchedulerIoToMain())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                                @Override
                                public void onNext(BaseMessageWrapper baseMessageWrapper) {
                                    if (baseMessageWrapper.getSuccess()) {
                                        ToastUtils.showToast(activity, "设置成功");
                                    }
                                }
                            });
                }
                // Reset as soon as the request has been subscribed, not when the reply arrives.
                showDialoging = false;
            }

            @Override
            public void onDialogCancel() {
                showDialoging = false;
            }
        });
    }

    /**
     * Starts or stops the live state depending on the current flag. Rapid second taps are ignored.
     */
    public void liveStatus(final JoinChatroomInfo roomInfo) {
        if (ClickUtils.isDoubleClick()) return;
        // The target is the inverse of the current state. The room object takes it only after a
        // successful reply.
        final boolean isLiving = !roomInfo.isLiving();
        ((isLiving ? mModel.startLive(id) : mModel.stopLive(id)))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            roomInfo.setLiving(isLiving);
                            mRootView.showMessage(isLiving ? "当前聊天室已经开播" : "当前聊天室已经停播");
                        }
                    }
                });
    }

    //申请上麦
    public void applySeat(TextView seatView, int index) {
        // The seat view's tag records whether this user is queued: null means not queued. In that
        // case, confirming queues the user for the seat.
        if (seatView.getTag() == null) {
            DialogUtil.showTipsDialogByBtn(activity, null, "确定申请上麦", "取消", "确定", new DialogUtil.DialogCallBack() {
                @Override
                public void onDialogConfirm(View view) {
                    // The tag is set before the request returns, so a failed apply still leaves
                    // the view marked as queued.
                    seatView.setTag(true);
                    seatQueue(seatView, true, index);
                }

                @Override
                public void onDialogCancel() {

                }
            });
        } else {
            // When already queued, the current queue is loaded and shown instead. Leaving through
            // the dialog cancels the queue entry and clears the tag.
            mModel.listSeatQue(id).compose(RxUtils.rxSchedulerIoToMain())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SeatUserInfoResp>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<List<SeatUserInfoResp>> baseMessageWrapper) {
                            if (baseMessageWrapper.getSuccess()) {
                                ChatroomApplySeatListDialog seatListDialog = new ChatroomApplySeatListDialog(activity);
                                seatListDialog.setSeatList(baseMessageWrapper.getData());
                                // The isMine argument is not checked. Any callback from the list
                                // cancels this user's own queue entry.
                                seatListDialog.setListener(isMine -> {
                                    seatQueue(seatView, false, index);
                                    seatView.setTag(null);
                                });
                                seatListDialog.show();
                            } else {
                                mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Loads the seat queue for the host view. Picking a user in the list removes that user from
     * the queue.
     */
    public void seatQueueList() {
        mModel.listSeatQue(id).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SeatUserInfoResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SeatUserInfoResp>> baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            ChatroomSeatListDialog seatListDialog = new ChatroomSeatListDialog(activity);
                            seatListDialog.setSeatList(baseMessageWrapper.getData());
                            // The dialog's user id goes to removeSeatQue, where -1 means clear the
                            // whole queue.
                            seatListDialog.setListener(new ChatroomSeatListDialog.OnSeatListListener() {
                                @Override
                                public void onTakeSeat(int userId) {
                                    removeSeatQue(userId);
                                }
                            });
                            seatListDialog.show();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * A userId of -1 selects the remove-all endpoint. Any other value removes just that user. Both
     * show the same success or error message.
     */
    private void removeSeatQue(int userId) {
        ((userId == -1 ? mModel.removeAllSeatQue(id) : mModel.removeSeatQue(id, userId)))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.showMessage("移除成功");
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Applies for the one-based seat (index + 1) or cancels the user's queue entry. On success,
     * the seat view shows the queue rank after applying, or the label "上麦" again after cancelling.
     */
    private void seatQueue(TextView seatView, boolean isApply, int index) {
        ((isApply ? mModel.seatQueue(id, index + 1) : mModel.cancelSeatQue(id)))
                .compose(RxUtils.rxSchedulerIoToMain()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<RankInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<RankInfo> baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // The rank comes from the reply data, so a successful apply is
                            // expected to carry a RankInfo. A null data value would throw here.
                            if (isApply) {
                                seatView.setText(String.valueOf(baseMessageWrapper.getData().getRank()));
                            } else {
                                seatView.setText("上麦");
                            }
                        }
                    }
                });
    }

    /**
     * Notifies the server that the user left. It is called from onDestroy, so it is not bound to
     * the view's lifecycle and is not disposed with it. It subscribes on io without switching back
     * to main, so the callbacks only log.
     */
    @SuppressLint("CheckResult")
    private void leaveChatroom() {
        // Errors go to the lambda logger instead of the shared error handler, which onDestroy
        // clears right after this call.
        mModel.leaveChatroom(id)
                .subscribeOn(Schedulers.io())
                .subscribe(baseMessageWrapper -> {
                    try {
                        LogUtil.e("leaveChatroom_数据回调=>" + Thread.currentThread().getName());
                        LogUtil.e("leaveChatroom_数据回调:" + baseMessageWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> LogUtil.e("leaveChatroom_error:" + throwable));
    }

    /**
     * Builds the sound effect dialog once, with stereo options when the view reports two audio
     * channels, and reuses it on later calls.
     */
    public void showSoundEffectDialog() {
        // The listeners are attached only when the dialog is created. The same listener fields
        // serve every later show.
        if (mSoundEffectDialog == null) {
            // An audio channel count of exactly 2 enables stereo. Any other count, including 1,
            // builds the mono version.
            boolean stereo = mRootView.getAudioChannelCount() == 2;
            mSoundEffectDialog = new SoundEffectDialog(activity, stereo);
            mSoundEffectDialog.setOnSoundEffectAuditionCheckedListener(soundListener);
            mSoundEffectDialog.setOnSoundEffectChangedListener(soundChangedListener);
        }
        mSoundEffectDialog.show();
    }

    /**
     * Host controls for one seat. The mute item toggles the seat block on the server and updates
     * the view right away. The heart score item goes through a confirmation dialog.
     */
    public void showChatroomController(ChatroomSeatInfo seatInfo, int position) {
        boolean mute = seatInfo.isMute;
        DialogUtil.showChatroomController(activity, mute, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View v) {
                switch (v.getId()) {
                    case R.id.tv_mute://禁麦
                        // The current isMute is passed as it is. setRoomSeatMute unblocks a muted
                        // seat and blocks an unmuted one, and the view is updated without waiting
                        // for the reply.
                        setRoomSeatMute(seatInfo.isMute, position);
                        mRootView.seatMute(seatInfo, position);
                        break;
                    case R.id.tv_count_down://倒计时
                        break;
                    case R.id.tv_remove_heart_count://移除心动值
                        cleanHeartbeatScore(position);
                        break;
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    private void setRoomSeatMute(boolean isMute, int position) {
        ((isMute ? mModel.unblockRoomSeat(id, position + 1)
                : mModel.blockRoomSeat(id, position + 1)))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        LogUtil.e(TAG, "blockRoomSeat=" + baseMessageWrapper);
                    }
                });
    }

    //获取用户信息
    public void getUserInfoInRoom(ChatroomSeatInfo seatInfo, JoinChatroomInfo roomInfo) {
        // Converts the seat user's id string. A result of -1 stops here without a request.
        int userId = StrUtils.numberStrToInt(seatInfo.mUser.userID);
        // Guards against seats whose user id does not convert to a valid number.
        if (userId == -1) return;
        mModel.getUserInfoInRoom(id, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoBasic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoBasic> userInfoBasic) {
                        if (userInfoBasic.getSuccess()) {
                            showUserInfoDialog(seatInfo, roomInfo, userInfoBasic.getData());
                        } else {
                            mRootView.showMessage(userInfoBasic.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Shows the user card, then wires each action button to the matching presenter or view call
     * for that seat.
     */
    private void showUserInfoDialog(ChatroomSeatInfo seatInfo, JoinChatroomInfo roomInfo, AppUserInfoBasic
            userInfoBasic) {
        ChatroomUserInfoDialog userInfoDialog = new ChatroomUserInfoDialog(activity);
        userInfoDialog.setChatroomSeatInfo(seatInfo);
        userInfoDialog.setJoinChatroomInfo(roomInfo);
        userInfoDialog.setUserInfoBasic(userInfoBasic);
        userInfoDialog.show();

        // The seat index is found by looking up this seat object in the shared seat list.
        // List.indexOf gives -1 if the object is not there, and that -1 would then reach the mute
        // and heart-score calls.
        int index = ChatroomService.getSeats().indexOf(seatInfo);
        userInfoDialog.setListener(view -> {
            switch (view.getId()) {
                case R.id.tv_room_msg_mute://禁言
                    // The new mute state is the inverse of the user's current mute flag. A muted
                    // user is unmuted and the other way round.
                    boolean unblockUser = !userInfoBasic.isMuted();
                    muteUserController(unblockUser, seatInfo.mUser, userInfoBasic.getId());
                    break;
                case R.id.tv_remove_user://踢出房间
                    seatkickOutRoom(seatInfo, userInfoBasic.getId());
                    break;
                case R.id.tv_mic_control://踢出麦上
                    mRootView.seatkickOut(seatInfo);
                    break;
                case R.id.tv_mute_user://禁麦
                    // Uses the index found by lookup rather than a passed position, since the card
                    // is opened from a seat object.
                    setRoomSeatMute(seatInfo.isMute, index);
                    mRootView.seatMute(seatInfo, index);
                    break;
                case R.id.tv_remove_heart_count://移除心动值
                    cleanHeartbeatScore(index);
                    break;
                case R.id.tv_reward://打赏
                    showGiftDialog(StrUtils.numberStrToInt(seatInfo.mUser.userID));
                    break;
            }
        });
    }

    //踢出房间
    private void seatkickOutRoom(ChatroomSeatInfo seatInfo, int userId) {
        // Asks for a kick duration. Confirming removes the user from the seat at once, then blocks
        // them from the room.
        DialogUtil.showChatroomKitout(activity, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // Removal from the seat happens in the view before the server block request, and
                // whether or not that request succeeds.
                mRootView.seatkickOut(seatInfo);//从麦上踢出
                // The duration stays 0 unless the clicked view is the five-minute option, which
                // sets 5.
                int time = 0;
                switch (view.getId()) {
                    case R.id.tv_kit_out_5:
                        time = 5;
                        break;
                }
                // Always a kick (true), so blockUserController sends the kickout command to that
                // user once the server confirms.
                blockUserController(true, userId, seatInfo.mUser, time);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * Shows the order dispatch dialog for a seat user, creating and wiring it only if none is
     * cached.
     */
    public void dispatchOrder(ChatroomSeatInfo seatInfo) {
        // The listener, and the seatInfo it captures, is set only when the dialog is created.
        // Later calls reuse the first seatInfo for onStartOrder.
        if (flyerDialog == null) {
            flyerDialog = new ChatroomFlyerDialog(activity);
            flyerDialog.setListener(new ChatroomFlyerDialog.OnViewClickListener() {

                @Override
                public void onStartOrder(ChatroomFlyerDialog.FlyerOrderBean bean) {
                    dispatchOrderApi(seatInfo, bean);
                }

                @Override
                public void onStopOrder(int id) {
                    // After a stop, the cache is cleared so the next dispatchOrder builds a new
                    // dialog.
                    stopDispatchOrder(id);
                    flyerDialog = null;
                }
            });
        }
        flyerDialog.show();
        // The views are filled after show() on every call, so the shown name always follows the
        // current seatInfo.
        flyerDialog.initViews(seatInfo.mUser.userName, mModel, mRootView);
    }

    //开始派单
    public void dispatchOrderApi(ChatroomSeatInfo roomSeatInfo, ChatroomFlyerDialog.FlyerOrderBean bean) {
        // Sends the seat user's id with the sex, skill and remark chosen in the dialog.
        int xuanUserId = StrUtils.numberStrToInt(roomSeatInfo.mUser.userID);
        mModel.dispatchOrder(id, xuanUserId, bean.sex, bean.skillId, bean.remark)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ResponseObj>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ResponseObj> baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            LogUtil.e("主持开始派单成功");
                            // The new order's id is handed back to the dialog, which later passes
                            // it to onStopOrder. If the dialog was cleared or the data is missing,
                            // the id is dropped.
                            if (flyerDialog != null && baseMessageWrapper.getData() != null)
                                flyerDialog.setOrderId(baseMessageWrapper.getData().getId());
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    //结束派单
    private void stopDispatchOrder(int orderId) {
        // Ends the given order. On success it only logs. On failure the server's error message is
        // shown.
        mModel.stopDispatchOrder(id, orderId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            LogUtil.e("主持结束派单成功");
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 守护
     */
    public void queryGuardModel(int guardId) {
        // Guard mode 4 is treated as mode 3 for both the seat search and the server request.
        int selectGuardId = guardId == 4 ? 3 : guardId;

        //守护模式3时，第3麦位不空则改查第4麦位
        int checkSeat = selectGuardId;
        int seat = -1;
        List<ChatroomSeatInfo> seatInfoList = ChatroomService.getSeats();
        // Searches from seat 1, since seat 0 is the host. Mode 1 or 2 only checks seat 1 or 2.
        // Mode 3 checks seat 3 and, if that is not free (status 0), seat 4. For example, with seat
        // 3 taken, the step below moves checkSeat to 4 and i = 4 matches if seat 4 is free.
        for (int i = 1; i < seatInfoList.size(); i++) {
            if (i == checkSeat && seatInfoList.get(i).mStatus == 0) {
                seat = i;
                break;
            }
            // The match test runs before this step, so at i = 3 seat 3 is tried first and only
            // then is the target moved to 4.
            if (i == 3 && selectGuardId == 3) {
                checkSeat++;
            }
        }

        // A seat list too short to reach the target also leaves seat at -1.
        if (seat == -1) {
            mRootView.showMessage("所选择守护模式暂无空麦");
            return;
        }
        //判断主持人是否在麦
        ChatroomSeatInfo seatInfo = ChatroomService.getSeats().get(0);
        // The host seat must have status 1 before any guard seat can be taken.
        if (seatInfo.mStatus != 1) {
            mRootView.showMessage("主持人不在麦上暂时不能上守护麦位.");
            return;
        }

        // An effectively final copy for use inside the subscriber.
        int tempSeat = seat;

        int xuanUserId = StrUtils.numberStrToInt(seatInfo.mUser.userID);
        //查询当前守护麦位是否存在可守护用户
        mModel.guardSeatQry(id, selectGuardId, xuanUserId, seat)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // On success the user takes the free seat found above. Otherwise the mode
                        // picker opens, preselected on the folded mode.
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.takeSeatAtIndex(tempSeat);
                        } else {
                            showSelectGuardModel(selectGuardId);
                        }
                    }
                });
    }

    //选择主持人守护的模式
    private void showSelectGuardModel(int guardeId) {
        // Picking a mode orders a guard seat whose seat number equals the mode id.
        ChatroomGuardSelDialog guardSelDialog = new ChatroomGuardSelDialog(activity);
        guardSelDialog.setSelectModel(guardeId);
        guardSelDialog.setListener(guardType -> {
            // The mode id is passed as both the guard id and the seat.
            orderGuardSeat(guardType.getId(), guardType.getId());
        });
        guardSelDialog.show();
    }

    /**
     * 守护被守护用户上麦
     */
    private void orderGuardSeat(int guardId, int seat) {
        // Checks again that the host is on seat 0 (status 1) before the request is sent.
        ChatroomSeatInfo chatroomSeatInfo = ChatroomService.getSeats().get(0);
        if (chatroomSeatInfo.mStatus != 1) {
            mRootView.showMessage("主持人不在麦上暂时不能上守护麦位.");
            return;
        }
        int xuanUserId = StrUtils.numberStrToInt(chatroomSeatInfo.mUser.userID);
        mModel.guardSeat(id, guardId, xuanUserId, seat).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // For seat 3, if seat 3 already has status 1 when the reply arrives,
                            // the user takes seat 4 instead. Every other seat is taken as given.
                            if (seat == 3) {
                                if (ChatroomService.getSeats().get(3).mStatus == 1) {
                                    mRootView.takeSeatAtIndex(4);
                                } else {
                                    mRootView.takeSeatAtIndex(seat);
                                }
                            } else {
                                mRootView.takeSeatAtIndex(seat);
                            }
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 换背景
     */
    public void roomBackground(final JoinChatroomInfo roomInfo) {
        // The dialog loads backgrounds by itself through the model and room id. Clicking an item
        // previews it. Selecting commits it, and an empty selection restores the current
        // background.
        ChatroomBackgroundDialog backgroundDialog = new ChatroomBackgroundDialog(activity);
        backgroundDialog.setRoomId(id);
        backgroundDialog.setDataModel(mModel);
        backgroundDialog.setListener(new ChatroomBackgroundDialog.OnItemSelect() {
            @Override
            public void onItemSelect(String imageUrl) {
                // An empty URL means nothing was committed, so the preview is undone by showing
                // the room's saved background again.
                if (TextUtils.isEmpty(imageUrl)) {
                    mRootView.changeBackground(roomInfo.getCurrentBgImage());
                    return;
                }
                changeRoomBgImage(imageUrl);

            }

            @Override
            public void onItemClick(String imageUrl) {
                // The preview changes only this view. Nothing is sent to the server until
                // onItemSelect.
                mRootView.changeBackground(imageUrl);
            }

        });
        backgroundDialog.show();
    }

    private void changeRoomBgImage(String imageUrl) {
        mModel.changeRoomBgImage(id, imageUrl).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // On success, other clients get {"change_bg": url}. This client has
                        // already shown it through the click preview.
                        if (baseMessageWrapper.getSuccess())
                            sendZegoMessageToRoom("change_bg", imageUrl);
                        else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * 在线列表用户
     */
    public void getRoomOnlineList() {
        // The dialog loads its own data through the room id and model passed here.
        ChatroomOnlineListDialog onlineListDialog = new ChatroomOnlineListDialog(activity);
        onlineListDialog.setRoomId(id);
        onlineListDialog.setDataModel(mModel);
        onlineListDialog.show();
    }


    /**
     * Marks a dialog as showing until the smash-egg dialog is dismissed by any means.
     */
    public void startSmashEgg() {//砸蛋
        showDialoging = true;
        ChatroomSmashEggDialog eggDialog = new ChatroomSmashEggDialog(activity, id);
        // The dismiss listener resets the flag, so isShowDialoging turns false on every way the
        // dialog closes.
        eggDialog.setOnDismissListener(dialog -> {
            showDialoging = false;
        });
        eggDialog.show();
    }

    /**
     * 麦位心动值
     */
    public void seatIncomingList() {
        // Loads each seat's heart score values and hands them to the view. A failed reply is
        // ignored without a message.
        mModel.listSeatIncoming(id).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SeatValue>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SeatValue>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            mRootView.setSeatValues(listBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    /**
     * Confirm, then clear the heart score of the given zero-based seat (index + 1 on the server).
     */
    public void cleanHeartbeatScore(final int index) {
        DialogUtil.showTipsDialogByBtn(activity, "提示", "确定清空当前麦位心动值？", "取消", "确定", new DialogUtil.DialogWrapperCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // For example, index 0 clears server seat 1.
                mModel.cleanHeartbeatScore(id, index + 1).compose(RxUtils.rxSchedulerIoToMain()).
                        compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper baseMessageWrapper) {
                                if (baseMessageWrapper.getSuccess()) {
                                    mRootView.showMessage("清空心动值成功");
                                    // Broadcasts {"clear_heartbeat_count": true} so other clients
                                    // reset, then reloads this client's values from the server.
                                    sendZegoMessageToRoom("clear_heartbeat_count", true);
                                    seatIncomingList();
                                }
                            }
                        });
            }
        });
    }

    //禁言
    public void muteUserController(boolean isMute, ZegoChatroomUser user, int userId) {
        // Rapid second taps are ignored. The command below goes only to the target user, not to
        // the whole room.
        if (ClickUtils.isDoubleClick()) return;
        ((isMute ? mModel.muteUser(id, userId) : mModel.unmuteUser(id, userId)))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            ZegoChatroomUser[] users = new ZegoChatroomUser[]{user};
                            Map<String, Object> cmds = new HashMap<>();
                            // The mute command carries the new state, for example {"mute_status":
                            // true}, and is sent only after the server confirms.
                            cmds.put("mute_status", isMute);
                            sendZegoCmdToUser(gson.toJson(cmds), users);
                        }
                    }
                });
    }

    //踢出房间时的操作
    public void blockUserController(boolean isKick, int userId, ZegoChatroomUser user, int countDown) {
        // Blocks (with a countdown) or unblocks a user. Only a successful kick sends a command to
        // that user.
        if (ClickUtils.isDoubleClick()) return;
        ((isKick ? mModel.blockUser(id, userId, countDown) : mModel.unblockUser(id, userId)))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // The kicked user gets {"kickout_code": 1}. An unblock sends nothing.
                            if (isKick) {
                                ZegoChatroomUser[] users = new ZegoChatroomUser[]{user};
                                Map<String, Object> cmds = new HashMap<>();
                                cmds.put("kickout_code", 1);
                                sendZegoCmdToUser(gson.toJson(cmds), users);
                            }
                        }
                    }
                });
    }

    //发送CMD
    public void sendZegoCmdToUser(String cmd, ZegoChatroomUser[] users) {
        // Sends a custom command to the given users only. The result is logged, and failures are
        // not retried or shown.
        ZegoChatroom.shared().sendCustomCommand(cmd, users, resultCode -> {
            if (resultCode.isSuccess()) {
                LogUtil.e("发送CMD成功");
            } else {
                LogUtil.e("发送CMD失败");
            }
        });
    }

    //发送自定义消息
    public void sendZegoMessageToRoom(String key, Object message) {
        // Wraps one key and value into a map so the room gets one JSON object, for example
        // {"screen_status": false}.
        Map<String, Object> messageMap = new HashMap<>();
        messageMap.put(key, message);
        // The 10 is passed through to the SDK as it is. Success and failure are only logged.
        ZegoChatroom.shared().sendRoomMessage(gson.toJson(messageMap), 10, (resultCode, msgId) -> {
            if (resultCode.isSuccess()) {
                LogUtil.e("发送自定义消息成功");
            } else {
                LogUtil.e("系统:消息发送失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        // leaveChatroom is started before the base cleanup and before the error handler is cleared
        // below. It uses its own error lambda, so it does not depend on that handler.
        leaveChatroom();
        super.onDestroy();
        if (mSoundEffectDialog != null) {
            mSoundEffectDialog.release();
            mSoundEffectDialog = null;
        }
        // Cleared last. Subscribers created after this get a null handler.
        mErrorHandler = null;
    }
}
