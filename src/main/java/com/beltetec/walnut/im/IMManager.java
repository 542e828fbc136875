package com.beltetec.walnut.im;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.ChatroomUserExtra;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.im.extmodule.SealExtensionModule;
import com.beltetec.walnut.im.message.ApplyOrderMessage;
import com.beltetec.walnut.im.message.ChatroomEmojiMessage;
import com.beltetec.walnut.im.message.ChatroomGiftMessage;
import com.beltetec.walnut.im.message.DispatchOrderMessage;
import com.beltetec.walnut.im.message.GrabOrderMessage;
import com.beltetec.walnut.im.message.NewNotifyMessage;
import com.beltetec.walnut.im.message.NewOrderMessage;
import com.beltetec.walnut.im.message.OrderStatusChangeMessage;
import com.beltetec.walnut.im.message.PrivateGiftMessage;
import com.beltetec.walnut.im.message.PrivateGiftMessageItemProvider;
import com.beltetec.walnut.im.message.SystemInviteMessage;
import com.beltetec.walnut.im.message.SystemInviteMessageItemProvider;
import com.beltetec.walnut.im.message.UserInfoChangeMessage;
import com.beltetec.walnut.im.model.ChatRoomAction;
import com.beltetec.walnut.im.model.ContactNotificationMessageData;
import com.beltetec.walnut.im.model.ConversationRecord;
import com.beltetec.walnut.im.sp.UserConfigCache;
import com.beltetec.walnut.ui.message.CallCenterActivity;
import com.beltetec.walnut.ui.message.ChatActivity;
import com.beltetec.walnut.ui.message.DispatchCenterActivity;
import com.beltetec.walnut.ui.message.OrderMessageActivity;
import com.beltetec.walnut.ui.message.SysNotificationMsgActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.utils.EmojiManager;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StrUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

public class IMManager {
    private static final String TAG = "IMManager";

    private static volatile IMManager instance;

    private Context context;

    private MutableLiveData<ChatRoomAction> chatRoomActionLiveData = new MutableLiveData<>();
    private MutableLiveData<Message> messageRouter = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MutableLiveData<Boolean> kickedOffline = new MutableLiveData<>();
    private UserConfigCache configCache;
    private ConversationRecord lastConversationRecord;

    Conversation.ConversationType[] mConversationsTypes = {
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.SYSTEM
    };

    private IMManager() {
    }

    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        initIMCache();
        RongIM.init(context);
        initInfoProvider(context);
        initMessageAndTemplate();
        initExtensionModules(context);
        initReadReceiptConversation();
        initConversation();
        initConversationList();
        initConnectStateChangeListener();
        initOnReceiveMessage(context);
        initChatRoomActionListener();

        connectIM(CacheCenter.getCurrentUser());
    }

    public void startPrivateChat(Context context, String toUserCode, String title) {
        if (TextUtils.isEmpty(toUserCode)) return;

        RongIM.getInstance().startPrivateChat(context, toUserCode, title);
    }

    public void joinChatRoom(final String chatRoomId, final int[] roles) {
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("加入聊天室==onSuccess");
                getInstance().sendCmdMessageToChatroom(String.valueOf(chatRoomId), "seat", "进入了房间");

                UserInfo userInfo = CacheCenter.getCurrentUser();

                ChatroomUserExtra chatroomUserExtra = new ChatroomUserExtra();
                chatroomUserExtra.setVipLevel(userInfo.getVipLevel());
                chatroomUserExtra.setNobilityLevel(userInfo.getNobilityLevel());
                chatroomUserExtra.setRoles(roles);

                updateUserInfoCache(String.valueOf(userInfo.getUserCode()), userInfo, chatroomUserExtra);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("加入聊天室==onError==>" + errorCode);
            }
        });
    }

    public void quitChatRoom(String chatroomId) {
        RongIMClient.getInstance().quitChatRoom(chatroomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("退出聊天室==onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("退出聊天室==onError==>" + errorCode);
            }
        });
    }

    public void sendTextMessageToChatroom(String chatroomId, String text) {
        TextMessage textMessage = TextMessage.obtain(text);
        Message msg = Message.obtain(chatroomId, Conversation.ConversationType.CHATROOM, textMessage);

        sendToChatroom(msg);
    }

    public void sendCmdMessageToChatroom(String chatroomId, String name, String data) {
        CommandNotificationMessage commandMessage = CommandNotificationMessage.obtain(name, data);

        Message msg = Message.obtain(chatroomId, Conversation.ConversationType.CHATROOM, commandMessage);

        sendToChatroom(msg);
    }

    public void sendCmdNotTipsToSystem(String chatroomId, String name, String data) {
        CommandMessage commandMessage = CommandMessage.obtain(name, data);

        Message msg = Message.obtain(chatroomId, Conversation.ConversationType.SYSTEM, commandMessage);

        RongIM.getInstance().sendMessage(msg, null, null, (IRongCallback.ISendMessageCallback) null);
    }

    public void sendEmojiMessageToChatroom(String chatroomId, int currentSeatIndex, EmojiManager.EmojiInfo emojiInfo) {
        ChatroomEmojiMessage emojiMessage = ChatroomEmojiMessage.obtain(currentSeatIndex, emojiInfo.ids, ChatroomService.getMySeatIndex());

        Message msg = Message.obtain(chatroomId, Conversation.ConversationType.CHATROOM, emojiMessage);

        sendToChatroom(msg);
    }

    public void sendGiftMessageToChatroom(String chatroomId, ChatroomGiftMessage giftContent) {
        Message msg = Message.obtain(chatroomId, Conversation.ConversationType.CHATROOM, giftContent);

        sendToChatroom(msg);
    }

    private void sendToChatroom(Message msg) {
        RongIM.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.e(TAG, "chatroom_onSuccess=>" + message.toString());
                ChatroomService.getChatroomMessage().add(message);
                messageRouter.postValue(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "chatroom_onError=>" + errorCode.getMessage());
            }
        });
    }

    private void initInfoProvider(final Context context) {
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public io.rong.imlib.model.UserInfo getUserInfo(String userId) {
                LogUtil.e("获取用户信息==>" + userId);
                UserInfo userInfo = CacheCenter.getCurrentUser();
                // Only the current user's own info is held here; others come with their messages.
                if (userInfo != null && userId.equals(String.valueOf(userInfo.getUserCode()))) {
                    io.rong.imlib.model.UserInfo rcUserInfo = new io.rong.imlib.model.UserInfo(userId, userInfo.getNickname(),
                            Uri.parse(userInfo.getAvatar()));
                    RongIM.getInstance().refreshUserInfoCache(rcUserInfo);

                    return rcUserInfo;
                }

                return null;
            }
        }, true);
    }

    public void connectIM(final UserInfo userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getRongCloudToken())) return;

        RongIM.connect(userInfo.getRongCloudToken(), new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                LogUtil.e("IM_OnDatabaseOpened==>" + databaseOpenStatus.getValue());
            }

            @Override
            public void onTokenIncorrect() {
                LogUtil.e("IM_onTokenIncorrect");
            }

            @Override
            public void onSuccess(String Id) {
                LogUtil.e("IM_onSuccess==>" + Id);
                updateUserInfoCache(Id, userInfo, null);
                updateUnreadCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("IM_onSuccess==>" + errorCode.getMessage());
            }
        });
    }

    /**
     * 评价机器人客服
     *
     * @param robotId        机器人客服ID
     * @param evaluateSource 评价方式
     * @param solveStatus    问题解决状态
     * @param sugest         服务评价建议
     * @param extra          评价内容扩展信息
     * @param dialogId       会话ID
     */
    public void evaluateCustomService(String robotId, int evaluateSource, CustomServiceConfig.CSEvaSolveStatus solveStatus,
                                      String sugest, String extra, String dialogId) {
        RongIMClient.getInstance().evaluateCustomService(robotId, evaluateSource, solveStatus, sugest, extra, dialogId, null);
    }

    /**
     * 设置人工评价回调
     */
    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
        RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(listener);
    }

    public void setTypingStatusListener(RongIMClient.TypingStatusListener typingStatusListener) {
        RongIMClient.setTypingStatusListener(typingStatusListener);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        RongIM.getInstance().getDiscussion(discussionId, callback);
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType publicServiceType, String userCode, RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        RongIM.getInstance().getPublicServiceProfile(publicServiceType, userCode, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, boolean isNotify) {
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, isNotify ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void setConversationToTop(Conversation.ConversationType conversationType, String targetId, boolean isTop) {
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void cleanHistoryMessage(Conversation.ConversationType conversationType, String targetId) {
        RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });

        RongIMClient.getInstance().cleanRemoteHistoryMessages(conversationType, targetId, System.currentTimeMillis(), null);
    }

    public void cleanHistoryMessage(final Conversation.ConversationType conversationType, final String targetId, long recordTime, boolean cleanRemote) {
        RongIMClient.getInstance().cleanHistoryMessages(conversationType, targetId, recordTime, cleanRemote, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                final RongIMClient.ResultCallback<List<Message>> callback = new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages == null || messages.size() <= 0) {
                            RongContext.getInstance().getEventBus().post(new Event.MessagesClearEvent(conversationType, targetId));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                };
                RongIMClient.getInstance().getLatestMessages(conversationType, targetId, 1, callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("clean history message, msg:" + errorCode.getMessage()
                        + ", code:" + errorCode.getValue());
            }
        });
    }

    private void initConversation() {
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String targetId) {
                //消息中用户头像的点击事件
                if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE)
                    UserDetailActivity.startInstance((Activity) context, null, StrUtils.numberStrToInt(userInfo.getUserId()));
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String targetId) {
                return conversationType == Conversation.ConversationType.GROUP;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                //点击消息内容的点击事件
                final MessageContent content = message.getContent();
                if (content instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) content;
                }

                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                //url信息的点击事件
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    private void initIMCache() {
        configCache = new UserConfigCache(context.getApplicationContext());
    }

    private void initRongIM(Context context) {
    }

    private void initPush() {
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .enableHWPush(true)
                .build());
    }

    /**
     * 会话列表界面
     * 会话列表点击事件的监听在此设置
     */
    private void initConversationList() {
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, UIConversation conversation) {
                MessageContent messageContent = conversation.getMessageContent();

                if (Conversation.ConversationType.PRIVATE.getName().equals(conversation.getConversationType().getName())) {
                    //单聊内容界面
                    ChatActivity.startInstance(context, conversation.getConversationTargetId(), conversation.getUIConversationTitle());

                    return true;
                }

                if (Conversation.ConversationType.SYSTEM.getName().equals(conversation.getConversationType().getName())) {
                    RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, conversation.getConversationTargetId(), null);

                    if (messageContent instanceof NewNotifyMessage)
                        SysNotificationMsgActivity.startInstance((Activity) context, null);
                    else if (messageContent instanceof GrabOrderMessage)
                        CallCenterActivity.startInstance((Activity) context, null);
                    else if (messageContent instanceof NewOrderMessage)
                        OrderMessageActivity.startInstance((Activity) context, null);
                    else if (messageContent instanceof DispatchOrderMessage)
                        DispatchCenterActivity.startInstance((Activity) context, null);
                    return true;
                }

                if (messageContent instanceof ContactNotificationMessage) {
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
                    if (contactNotificationMessage.getOperation().equals("AcceptResponse")) {
                        //对方接受了我的好友请求
                        try {
                            ContactNotificationMessageData data = new Gson().fromJson(contactNotificationMessage.getExtra(), ContactNotificationMessageData.class);
                            RongIM.getInstance().startPrivateChat(context, conversation.getConversationSenderId(), data.getSourceUserNickname());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                //会话列表界面头像点击事件
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
        });
    }

    public void updateUserInfoCache(final String id, final UserInfo userInfo, ChatroomUserExtra chatroomUserExtra) {
        io.rong.imlib.model.UserInfo rcUserInfo = new io.rong.imlib.model.UserInfo(id, userInfo.getNickname(),
                Uri.parse(userInfo.getAvatar()));

        if (chatroomUserExtra != null) {
            Gson gson = new Gson();
            rcUserInfo.setExtra(gson.toJson(chatroomUserExtra));
        }

        RongIM.getInstance().setCurrentUserInfo(rcUserInfo);//当前登陆用户
        RongIM.getInstance().setMessageAttachedUserInfo(true);//设置该功能，使消息体即携带用户信息UserInfo
    }

    /**
     * 更新群组信息缓存
     */
    public void updateGroupInfoCache(String groupId, String groupName, Uri uri) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (group == null || !group.getName().equals(groupName) || group.getPortraitUri() == null
                || !group.getPortraitUri().equals(uri)) {
            group = new Group(groupId, groupName, uri);
            RongIM.getInstance().refreshGroupInfoCache(group);
        }
    }

    /**
     * 更新群成员信息缓存
     */
    public void updateGroupMemberInfoCache(String groupId, String userId, String userName) {
        GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, userId);
        if (groupUserInfo == null || !groupUserInfo.getNickname().equals(userName)) {
            groupUserInfo = new GroupUserInfo(groupId, userId, userName);
            RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
        }
    }

    public String getCurrentId() {
        return RongIM.getInstance().getCurrentUserId();
    }

    /**
     * 根据目标id和会话类型清除会话记录
     */
    public void clearConversationAndMessage(final String targetId, final Conversation.ConversationType conversationType) {
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(final Conversation conversation) {
                RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        RongIM.getInstance().removeConversation(conversationType, targetId, null);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void initMessageAndTemplate() {
        //消息的注册
        RongIM.registerMessageType(ChatroomEmojiMessage.class);
        RongIM.registerMessageType(ChatroomGiftMessage.class);
        RongIM.registerMessageType(PrivateGiftMessage.class);

        //订单
        RongIM.registerMessageType(DispatchOrderMessage.class);
        RongIM.registerMessageType(ApplyOrderMessage.class);
        RongIM.registerMessageType(GrabOrderMessage.class);
        RongIM.registerMessageType(NewOrderMessage.class);
        RongIM.registerMessageType(NewNotifyMessage.class);
        RongIM.registerMessageType(OrderStatusChangeMessage.class);
        RongIM.registerMessageType(SystemInviteMessage.class);

        //客户资料
        RongIM.registerMessageType(UserInfoChangeMessage.class);

        RongIM.registerMessageTemplate(new PrivateGiftMessageItemProvider());//聊天界面和会话列表显示，会话列表展示
        RongIM.registerMessageTemplate(new SystemInviteMessageItemProvider());
    }

    private void initExtensionModules(Context context) {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new SealExtensionModule(context));
            }
        }
    }

    private void initReadReceiptConversation() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.ENCRYPTED
        };

        RongIM.getInstance().setReadReceiptConversationTypeList(conversationTypes);
    }

    /**
     * IM连接状态改变监听
     */
    private void initConnectStateChangeListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                LogUtil.d("ConnectionStatus onChanged = " + connectionStatus.getMessage());
                if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT))
                    kickedOffline.postValue(true);
            }
        });
    }

    private void initOnReceiveMessage(final Context context) {
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {

            @Override
            public boolean onReceived(final Message message, int i, boolean b, boolean b1) {
                LogUtil.e(TAG, message.toString());
                MessageContent content = message.getContent();

                //聊天室
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    if (content instanceof CommandMessage) {
                        messageRouter.postValue(message);
                    }

                    return false;
                }

                //系统消息
                if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
                    updateUnreadCount();

                    IMManager.getInstance().setConversationToTop(Conversation.ConversationType.SYSTEM, message.getTargetId(), true);

                    if (content instanceof UserInfoChangeMessage) {//处理客户资料更新(审核结果消息）
                        UserInfoChangeMessage userInfoChangeMessage = (UserInfoChangeMessage) content;

                        boolean result = CacheCenter.updateUserInfoBySystemMsg(userInfoChangeMessage);

                        LogUtil.e("用户资料审核更新结果==" + result);

                        return true;
                    } else if (content instanceof OrderStatusChangeMessage) {
                        OrderStatusChangeMessage orderStatusChangeMessage = (OrderStatusChangeMessage) content;
                        EventBus.getDefault().post(orderStatusChangeMessage.getOrderNo(), "tag_order_state_change");

                        return true;
                    }
                } else if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    updateUnreadCount();
                }

                routeMessage(message);

                String sourceId = message.getTargetId();
                String targetId = "";
                if (content instanceof ContactNotificationMessage) {
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) content;
                    if (!contactNotificationMessage.getOperation().equals("Request")) {
                        if (contactNotificationMessage.getOperation().equals("AcceptResponse")) {
                            //对方接受了我的好友请求
                            targetId = contactNotificationMessage.getSourceUserId();
                        }
                    }
                } else if (content instanceof GroupNotificationMessage) {
                    GroupNotificationMessage groupNotificationMessage = (GroupNotificationMessage) content;
                    try {
                        String currentId = RongIM.getInstance().getCurrentUserId();
                        GroupNotificationMessageData data = null;
                        try {
                            data = new Gson().fromJson(groupNotificationMessage.getData(), GroupNotificationMessageData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (groupNotificationMessage.getOperation().equals("Create")) {//创建群

                        } else if (groupNotificationMessage.getOperation().equals("Dismiss")) {//解散群

                        } else if (groupNotificationMessage.getOperation().equals("Kicked")) {//踢出群
                            if (data != null) {
                                List<String> kickedIds = data.getTargetUserIds();
                                if (kickedIds != null) {
                                    for (String id : kickedIds) {
                                        if (currentId.equals(id)) {
                                            clearConversationAndMessage(sourceId, Conversation.ConversationType.GROUP);//清空本地会话记录
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (groupNotificationMessage.getOperation().equals("Add")) {//新增群成员

                        } else if (groupNotificationMessage.getOperation().equals("Quit")) {// 退出群
                            if (currentId.equals(groupNotificationMessage.getOperatorUserId())) {

                            } else {

                            }
                        } else if (groupNotificationMessage.getOperation().equals("Rename")) {// 群名称修改 的通知
                            if (data != null) {
                                String newGroupName = data.getTargetGroupName();
                            }
                        } else if (groupNotificationMessage.getOperation().equals("Transfer") || groupNotificationMessage.getOperation().equals("SetManager")) {

                        } else if (groupNotificationMessage.getOperation().equals("RemoveManager")) {

                        }
                    } catch (Exception e) {
                        LogUtil.d("onReceived process GroupNotificationMessage catch exception:" + e.getMessage());
                        e.printStackTrace();
                    }

                    return true;
                }

                return false;
            }
        });
    }

    //获取消息是否提醒
    public boolean getRemindStatus() {
        return configCache.getNewMessageRemind(getCurrentId());
    }

    private void initChatRoomActionListener() {
        RongIMClient.setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {
            @Override
            public void onJoining(String chatRoomId) {
                chatRoomActionLiveData.postValue(ChatRoomAction.joining(chatRoomId));
            }

            @Override
            public void onJoined(String chatRoomId) {
                chatRoomActionLiveData.postValue(ChatRoomAction.joined(chatRoomId));
            }

            @Override
            public void onQuited(String chatRoomId) {
                chatRoomActionLiveData.postValue(ChatRoomAction.quited(chatRoomId));
            }

            @Override
            public void onError(String chatRoomId, RongIMClient.ErrorCode errorCode) {
                chatRoomActionLiveData.postValue(ChatRoomAction.error(chatRoomId));
            }
        });
    }

    public LiveData<ChatRoomAction> getChatRoomAction() {
        return chatRoomActionLiveData;
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType[] conversationTypes) {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, conversationTypes);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    public void clearMessageUnreadStatus(Conversation.ConversationType[] conversationTypes) {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null && conversations.size() > 0) {
                    for (Conversation conversation : conversations) {
                        RongIM.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);

                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE || conversation.getConversationType() == Conversation.ConversationType.ENCRYPTED) {
                            RongIMClient.getInstance().sendReadReceiptMessage(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(),
                                    new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {

                                        }

                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                        }

                        RongIMClient.getInstance().syncConversationReadStatus(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);
    }

    private String getSavedReadReceiptTimeName(String senderUserId, Conversation.ConversationType conversationType) {
        return "ReadReceipt" + DeviceUtils.ShortMD5(
                RongIM.getInstance().getCurrentUserId(), senderUserId, conversationType.getName()) + "Time";
    }

    /**
     * Mention监听
     */
    public LiveData<String> mentionedInput() {
        MutableLiveData<String> result = new MutableLiveData<>();

        RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
            @Override
            public boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId) {
                result.postValue(targetId);

                return true;
            }
        });

        return result;
    }

    /**
     * 获取群成员
     */
    public LiveData<List<io.rong.imlib.model.UserInfo>> getGroupMembers(String groupId) {
        MutableLiveData<List<io.rong.imlib.model.UserInfo>> result = new MutableLiveData<>();

        RongIM.IGroupMembersProvider groupMembersProvider = RongMentionManager.getInstance().getGroupMembersProvider();
        if (groupMembersProvider == null) result.postValue(null);
        else
            groupMembersProvider.getGroupMembers(groupId, new RongIM.IGroupMemberCallback() {
                @Override
                public void onGetGroupMembersResult(List<io.rong.imlib.model.UserInfo> list) {
                    result.postValue(list);
                }
            });

        return result;
    }

    /**
     * 获取讨论组成员
     */
    public LiveData<List<io.rong.imlib.model.UserInfo>> getDiscussionMembers(String discussionId) {
        MutableLiveData<List<io.rong.imlib.model.UserInfo>> result = new MutableLiveData<>();

        RongIMClient.getInstance().getDiscussion(discussionId, new RongIMClient.ResultCallback<Discussion>() {
            @Override
            public void onSuccess(Discussion discussion) {
                List<String> ids = discussion.getMemberIdList();
                if (ids != null && ids.size() > 0) {
                    List<io.rong.imlib.model.UserInfo> userInfos = new ArrayList<>();
                    for (String id : ids) {
                        io.rong.imlib.model.UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
                        if (userInfo != null) userInfos.add(userInfo);
                    }

                    result.postValue(userInfos);
                } else result.postValue(null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                result.postValue(null);
            }
        });

        return result;
    }


    public MutableLiveData<Message> getMessageRouter() {
        return messageRouter;
    }

    /**
     * Hands a received message to the router's observers, each one: set on the main thread, as
     * postValue keeps only the last of several quick messages.
     */
    public void routeMessage(Message message) {
        mainHandler.post(() -> messageRouter.setValue(message));
    }

    public void logout() {
        RongIM.getInstance().logout();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectStatus() {
        return RongIM.getInstance().getCurrentConnectionStatus();
    }

    public LiveData<Boolean> getKickedOffline() {
        return kickedOffline;
    }

    public void resetKickedOfflineState() {
        if (Looper.getMainLooper().getThread().equals(Thread.currentThread()))
            kickedOffline.setValue(false);
        else
            kickedOffline.postValue(false);
    }

    public void sendImageMessage(Conversation.ConversationType conversationType, String targetId, List<Uri> imageUris, boolean isFull) {
        SendImageManager.getInstance().sendImages(conversationType, targetId, imageUris, isFull);
    }

    public void setLastConversationRecord(String targetId, Conversation.ConversationType conversationType) {
        ConversationRecord lastConversationRecord = new ConversationRecord();
        lastConversationRecord.targetId = targetId;
        lastConversationRecord.conversationType = conversationType;
        this.lastConversationRecord = lastConversationRecord;
    }

    public void clearConversationRecord(String targetId) {
        if (lastConversationRecord != null && lastConversationRecord.targetId.equals(targetId)) {
            lastConversationRecord = null;
        }
    }

    public ConversationRecord getLastConversationRecord() {
        return lastConversationRecord;
    }

    public void updateUnreadCount() {
        RongIM.getInstance().getUnreadCount(mConversationsTypes, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                EventBus.getDefault().post(integer, "tag_update_unread_count");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    public void sendTextMessage(String id, String value) {
        TextMessage textMessage = TextMessage.obtain(value);
        Message msg = Message.obtain(id, Conversation.ConversationType.PRIVATE, textMessage);

        sendMessage(msg, value, value);
    }

    public void sendInformationNotificationMessage(String id, String value) {
        InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(value);
        Message msg = Message.obtain(id, Conversation.ConversationType.PRIVATE, informationNotificationMessage);

        sendMessage(msg, value, value);
    }

    public void sendCustomGiftMessage(String id, SysChatGift gift, int count) {
        PrivateGiftMessage privateGiftMessage = PrivateGiftMessage.obtain(gift.getImage(), gift.getName(), count, "" + gift.getGold() * count);
        Message msg = Message.obtain(id, Conversation.ConversationType.PRIVATE, privateGiftMessage);

        sendMessage(msg, gift.getName(), gift.getName());
    }

    private void sendMessage(Message message, String pushContent, String pushData) {
        RongIM.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void insertComNotifityMsg(int waitOrderCount) {
        if (waitOrderCount > 0) {
            insertMessage("system-dispatch", DispatchOrderMessage.obtain("点击查看新的派单消息", "派单中心"));
            insertMessage("system-new-order", NewOrderMessage.obtain("点击查看新的订单消息", "订单消息"));
            insertMessage("system-grab", GrabOrderMessage.obtain("点击查看新的抢单消息", "抢单中心"));
        }

        insertMessage("system-notify-message", NewNotifyMessage.obtain("点击查看新的系统消息", "系统通知"));
    }

    //插入系统消息
    public void insertMessage(String targetId, MessageContent messageContent) {
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.SYSTEM, targetId, targetId,
                new Message.ReceivedStatus(1), messageContent, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                IMManager.getInstance().setConversationToTop(Conversation.ConversationType.SYSTEM, message.getTargetId(), true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }
}
