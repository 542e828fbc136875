/*
 * Joins a voice chatroom described by an intent's JoinChatroomInfo and keeps room state in static
 * fields, which other code reads through static getters for seats, owner, message history, seat
 * count and room id. onStartCommand sizes and pre-mutes the seat list, then joinRoom joins the
 * Zego audio room and the Rong IM chatroom; the IM room's messages are intercepted into a history
 * capped at 500 entries. A seat-change bus event starts or stops a server-side audio mix,
 * depending on whether the current user holds a seat. onDestroy leaves the seat if needed, tears
 * down audio effects, mixing and IM, and resets the static state.
 */
package com.beltetec.walnut.app.service;

import android.content.Intent;

import com.beltetec.walnut.app.MyApplication;
import com.beltetec.walnut.app.event.BaseEventTags;
import com.beltetec.walnut.common.FixSizeLinkedList;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.beltetec.walnut.zego.data.ZegoDataCenter;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.callback.ZegoSeatUpdateCallback;
import com.zego.chatroom.config.ZegoChatroomLiveConfig;
import com.zego.chatroom.entity.ZegoChatroomUser;
import com.zego.chatroom.manager.entity.ResultCode;
import com.zego.zegoavkit2.automixstream.IZegoAutoMixStreamCallback;
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStream;
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStreamConfig;
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStreamOutput;
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStreamOutputTarget;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandNotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 聊天室服务
 */
public class ChatroomService extends ServiceTemplate {

    /**
     * Set once joinRoom issues the join, and cleared by init and onDestroy; while it is true
     * joinRoom returns early, so a repeated start command does not rejoin.
     */
    public static boolean isJoinRoom = false;
    // ========================== 房间/用户相关 =======================
    private static ZegoChatroomUser mOwner;
    /**
     * Shared seat list, created lazily by initSeats and nulled in onDestroy; index i holds seat
     * order i+1.
     */
    private static List<ChatroomSeatInfo> mSeats;
    /**
     * Seat count, 9 by default and 5 for room type 4; it sizes mSeats only when that list is first
     * filled.
     */
    public static int seats_count;
    /**
     * Rong IM chatroom history capped at 500 messages. getChatroomMessage creates it, the welcome
     * notice and the interceptor fill it, and exitRoomInner nulls it.
     */
    private static FixSizeLinkedList<Message> chatroomMessage;
    // ========================== 房间/用户相关 =======================
    // 音频相关
    private ZegoAutoMixStream zegoAutoMixStream;
    /**
     * Mix task id, "mixtask-" plus the room code; stopMixStream passes it back to stop the same
     * task.
     */
    private String taskID;
    /**
     * Stops startMixStream from starting a second task while one is marked running.
     */
    private boolean mixStreaming = false;
    /**
     * Room code as a string, set by joinRoom and again by startMixStream; used for the IM join and
     * quit and as the mix room.
     */
    private String roomID;
    /**
     * Server-side room id taken from JoinChatroomInfo.getId(): -1 after init, 0 after onDestroy,
     * returned by getRoomId.
     */
    private static int roomIdApi;

    @Override
    public void init() {
        LogUtil.e(TAG, "init");
        // Speaker and mic start unmuted, so a previous session's mute state is not kept.
        ZegoChatroom.shared().muteSpeaker(false);
        ZegoChatroom.shared().muteMic(false);
        ZegoChatroom.shared().setReconnectTimeoutSec(0);
        isJoinRoom = false;
        seats_count = 9;
        roomIdApi= -1;
    }

    /**
     * Lets a caller drive the service directly with an intent, passing 0 for flags and startId.
     */
    public void setIntent(Intent intent) {
        onStartCommand(intent,0,0);
    }

    // 正真开始的方法
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e(TAG, "onStartCommand");
        // Without chatroom_info nothing is joined, but the join-complete event below is still
        // posted.
        if (intent != null && intent.hasExtra("chatroom_info")) {
            JoinChatroomInfo chatroomInfo = intent.getParcelableExtra("chatroom_info");
            roomIdApi=chatroomInfo.getId();
            if (mOwner == null) {
                mOwner = new ZegoChatroomUser();
                // An owner code of 0 gives an empty user id; otherwise the code becomes its
                // decimal string. The owner is set only while none is stored, so it stays until
                // onDestroy nulls it.
                mOwner.userID = String.valueOf(chatroomInfo.getOwnerCode() == 0 ? "" : chatroomInfo.getOwnerCode());
                mOwner.userName = chatroomInfo.getOwnerNickname();
            }
            // Room type 4 gets 5 seats and every other type 9. For example, type 4 sets
            // seats_count to 5, and initSeats then adds 5 empty seats if the list is empty.
            switch (chatroomInfo.getTypeId()) {
                case 4: {
                    seats_count = 5;
                }
                break;
                default: {
                    seats_count = 9;
                }
            }
            initSeats();
            if (chatroomInfo.getBlockedSeats() != null && chatroomInfo.getBlockedSeats().length > 0) {
                for (int seat_order : chatroomInfo.getBlockedSeats()) {
                    // Seat orders are 1-based. Order 1 is never muted here, and orders past the
                    // list are ignored; for example, blocked [1, 3, 12] with 9 seats mutes only
                    // index 2.
                    if (seat_order > 1 && seat_order <= mSeats.size()) {
                        mSeats.get(seat_order - 1).isMute = true;
                    }
                }
            }
            // 类型3只开放前两个麦位
            if (chatroomInfo.getTypeId() == 3) {
                // Type 3 overrides any blocked seats: indexes 0 and 1 are unmuted and all others
                // are muted.
                for (int i = 0; i < mSeats.size(); i++) {
                    mSeats.get(i).isMute = !(i == 0 || i == 1);
                }
            }
            // 加入房间
            joinRoom(chatroomInfo);
        }
        EventBus.getDefault().post("success", BaseEventTags.TAG_CHATROOM_JOIN_COMPLETE);
        return 0;
    }

    /**
     * Fills the list with seats_count empty seats only when it is empty, so a non-empty list keeps
     * its old size even after seats_count changes.
     */
    private static void initSeats() {
        if (mSeats == null) {
            mSeats = new ArrayList<>();
        }
        if (mSeats.isEmpty()) {
            for (int i = 0; i < seats_count; i++) {
                mSeats.add(ChatroomSeatInfo.emptySeat());
            }
        }
    }

    /**
     * 加入房间
     */
    private void joinRoom(JoinChatroomInfo info) {
        // Only the first join in a service lifetime goes ahead, because isJoinRoom is reset only
        // by init or onDestroy.
        if (isJoinRoom) {
            return;
        }
        boolean owner = isOwner();
        roomID = String.valueOf(info.getRoomCode());
        String roomName = info.getName();
        ZegoChatroomLiveConfig roomConfig = createRoomConfig(info);
        // Passes Zego the seat count chosen in onStartCommand.
        ZegoChatroom.shared().joinChatroom(roomID, roomName, seats_count, roomConfig);
        isJoinRoom = true;
        // 加入融云IM房间
        initRongIM(info);
        // 欢迎语
        CommandNotificationMessage join = CommandNotificationMessage
                .obtain("notify", info.getWelcome());
        // The welcome notice goes in at index 0, at the head of the history. initRongIM has
        // already created the list through getChatroomMessage, so this add does not hit null.
        chatroomMessage.add(0, Message.obtain(roomID,
                Conversation.ConversationType.CHATROOM, join));
    }

    private void initRongIM(JoinChatroomInfo info) {
        // Makes sure chatroomMessage exists before the interceptor and joinRoom add to it.
        getChatroomMessage();
        IMManager.getInstance().joinChatRoom(roomID, info.getRoles());
        // 拦截聊天室消息
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                // Chatroom messages are stored and routed through IMManager, and true is returned
                // to report them intercepted. Other conversation types return false.
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    // 放入消息
                    chatroomMessage.add(message);
                    IMManager.getInstance().routeMessage(message);
                    return true;
                }
                return false;
            }
        });
        // The owner writes the chatroom entry and other members read it; both outcomes are only
        // logged.
        if (isOwner()) {
            RongIMClient.getInstance().setChatRoomEntry(roomID, "mykey", "myvalue", true, true, "",
                    new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.e("setChatRoomEntry--onSuccess");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogUtil.e("setChatRoomEntry--ErrorCode==>" + errorCode.toString());
                        }
                    });
        } else {
            RongIMClient.getInstance().getChatRoomEntry(roomID, "mykey",
                    new RongIMClient.ResultCallback<Map<String, String>>() {
                        @Override
                        public void onSuccess(Map<String, String> stringStringMap) {
                            LogUtil.e("getChatRoomEntry--onSuccess==>" + stringStringMap.toString());
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogUtil.e("getChatRoomEntry--errorCode==>" + errorCode.toString());
                        }
                    });
        }
    }

    /**
     * Whether to mix depends only on the current seat list, not on the payload, which supplies the
     * room code when mixing starts.
     */
    @Subscriber(tag = BaseEventTags.TAG_CHATROOM_SEAT_CHANGE)
    public void onModifyInfo(JoinChatroomInfo info) {
        // 麦位变化后，在麦上则开始混流，否则停止混流
        if (isOnMic()) {
            startMixStream(info);
        } else {
            stopMixStream();
        }
    }

    // 开始混流
    private void startMixStream(JoinChatroomInfo info) {

        // A running mix is not restarted, so a new room code in info is ignored until
        // stopMixStream clears the flag.
        if (mixStreaming) {
            return;
        }
        mixStreaming = true;
        zegoAutoMixStream = new ZegoAutoMixStream();
        zegoAutoMixStream.setCallback(new IZegoAutoMixStreamCallback() {
            @Override
            public void onStartAutoMixStream(int seq, long errorCode) {
                LogUtil.e("onStartAutoMixStream_seq=" + seq);
                LogUtil.e("onStartAutoMixStream_error=" + errorCode);
            }

            @Override
            public void onStopAutoMixStream(int seq, long errorCode) {
                LogUtil.e("onStopAutoMixStream_seq=" + seq);
                LogUtil.e("onStopAutoMixStream_error=" + errorCode);
            }
        });
        // The task id and the output stream name both come from the room code; for example, room
        // 1234 gives task "mixtask-1234" and output "mixaudio-1234".
        taskID = "mixtask-" + info.getRoomCode();
        roomID = String.valueOf(info.getRoomCode());
        // 配置参数
        ZegoAutoMixStreamConfig mixStreamConfig = new ZegoAutoMixStreamConfig();
        mixStreamConfig.mixSource = "";
        String mixStr = "mixaudio-" + roomID;
        // One output target, given as a stream name (isUrl false) rather than a URL.
        ZegoAutoMixStreamOutputTarget[] outputTargets = new ZegoAutoMixStreamOutputTarget[1];
        outputTargets[0] = new ZegoAutoMixStreamOutputTarget();
        outputTargets[0].isUrl = false;
        outputTargets[0].target = mixStr;
        mixStreamConfig.withSoundLevel = 1;
        ZegoAutoMixStreamOutput zegoAutoMixStreamOutput = new ZegoAutoMixStreamOutput();
        zegoAutoMixStreamOutput.targets = outputTargets;
        zegoAutoMixStreamOutput.fps = 1;
        zegoAutoMixStreamOutput.bitrate = 1;
        zegoAutoMixStreamOutput.videoOutHeight = 1;
        zegoAutoMixStreamOutput.videoOutWidth = 1;
        zegoAutoMixStreamOutput.audioBitrate = 100000;
        mixStreamConfig.output = zegoAutoMixStreamOutput;
        // 启动任务
        int ret = zegoAutoMixStream.startAutoMixStream(taskID, roomID, mixStreamConfig);
        LogUtil.e("开始自动混流==>" + ret);
    }

    private void stopMixStream() {

        // The flag is cleared first so a later seat change can start a new mix. The SDK stop is
        // skipped when no task object exists, for example before any start.
        mixStreaming = false;
        if (zegoAutoMixStream != null) {
            zegoAutoMixStream.stopAutoMixStream(taskID, roomID);
        }
        zegoAutoMixStream = null;
        LogUtil.e("停止自动混流==>" + taskID);
    }

    private ZegoChatroomLiveConfig createRoomConfig(JoinChatroomInfo info) {
        ZegoChatroomLiveConfig liveConfig = new ZegoChatroomLiveConfig();
        // When info is null, the config defaults to 64000 bps, 2 channels and latency mode 4.
        int bitrate = info != null ? info.getAudio_bitrate() : 64000;
        int channel_count = info != null ? info.getAudio_channel_count() : 2;
        int latencyMode = info != null ? info.getLatency_mode() : 4;
        liveConfig.setBitrate(bitrate);
        liveConfig.setAudioChannelCount(channel_count);
        liveConfig.setLatencyMode(latencyMode);
        return liveConfig;
    }

    private void exitRoom() {
        // If the user holds a seat, leaving it is asynchronous and the rest of the teardown runs
        // in the callback whether or not the leave succeeded. Music playback stops only on
        // success.
        if (isOnMic()) {
            ZegoChatroom.shared().leaveSeat(new ZegoSeatUpdateCallback() {
                @Override
                public void onCompletion(ResultCode code) {
                    if (!code.isSuccess()) {
                        ToastUtils.showToast(MyApplication.getContext(), "下麦失败");
                    } else {
                        ZegoChatroom.shared().getMusicPlayer().stop();
                    }
                    exitRoomInner();
                }
            });
        } else {
            exitRoomInner();
        }
    }

    /**
     * Resets voice change, stereo angle, reverb and loopback before leaving, so effects do not
     * carry into the next room. It then removes the IM interceptor and quits the IM room.
     */
    private void exitRoomInner() {
        stopMixStream();
        ZegoChatroom.shared().setVoiceChangeValue(0.0F); //  还原变声
        ZegoChatroom.shared().setVirtualStereoAngle(90);//  关闭环绕，还原人声位置在正前方
        ZegoChatroom.shared().setAudioReverbConfig(null);
        ZegoChatroom.shared().setEnableLoopback(false);
        ZegoChatroom.shared().leaveRoom();
        RongIM.getInstance().setMessageInterceptor(null);
        IMManager.getInstance().quitChatRoom(roomID);
        // Nulling the history means the next getChatroomMessage creates a fresh 500-message list.
        if (chatroomMessage != null) {
            chatroomMessage.clear();
            chatroomMessage = null;
        }
    }

    // =========================== 房间基础信息 ============================

    public static boolean isOnMic() {
        // initSeats avoids a null list when this is called before onStartCommand or after
        // onDestroy; in that case the list holds only empty seats.
        initSeats();
        for (ChatroomSeatInfo seat : mSeats) {
            // A seat counts only when its status is 1 and its user equals the current Zego user;
            // mUser is dereferenced, so a status-1 seat must carry a user.
            if (seat.mStatus == 1 && seat.mUser.equals(ZegoDataCenter.ZEGO_USER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOwner() {
        // mOwner is null before the first start command and after onDestroy.
        return ZegoDataCenter.ZEGO_USER.equals(mOwner);
    }

    public static ZegoChatroomUser getmOwner() {
        return mOwner;
    }

    public static List<ChatroomSeatInfo> getSeats() {
        initSeats();
        return mSeats;
    }

    public static List<Message> getChatroomMessage() {
        // Creates the list lazily with capacity 500; the same instance is shared until
        // exitRoomInner nulls it.
        if (null == chatroomMessage) {
            chatroomMessage = new
                    FixSizeLinkedList<Message>(500);
        }
        return chatroomMessage;
    }

    public static int getMySeatIndex() {
        // Returns the 0-based index of the first seat held by the current user, using the same
        // test as isOnMic, or -1 when the user holds no seat.
        int ret = -1;
        for (int i = 0; i < getSeats().size(); i++) {
            ChatroomSeatInfo seat = getSeats().get(i);
            if (seat.mStatus == 1 && seat.mUser.equals(ZegoDataCenter.ZEGO_USER)) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    public static int getSeatsCount(){
        return seats_count;
    }

    public static int getRoomId(){
        return roomIdApi;
    }

    // =========================== 房间基础信息 ============================
    @Override
    public void onDestroy() {
        // exitRoom may finish later, inside the seat-leave callback, while the static fields below
        // are reset at once.
        super.onDestroy();
        exitRoom();
        mSeats = null;
        mOwner = null;
        // roomIdApi becomes 0 here but -1 in init.
        roomIdApi=0;
        isJoinRoom = false;
        LogUtil.e(TAG, "onDestroy");
    }
}
