/* Stand-in for the RongCloud IMKit (io.rong.imkit.RongIM): the kit's entry point over the in-app IM
 * client (io.rong.imlib.RongIMClient). It keeps the app's kit settings (user info provider, click and
 * list listeners, message interceptor, message templates), forwards conversation and message calls to
 * the client, tells unread observers when counts change, and opens chat screens through the implicit
 * intent VIEW rong://<packageName>/conversation/<type>?targetId=..&title=.. that the app's manifest
 * routes to its chat activity. Received messages go: the kit's user info cache (the sender's info the
 * message carries), extension modules, then the interceptor (true stops them), then the app's receive
 * listener; on connect, the stored messages' senders are cached the same way. */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.rong.common.RLog;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final String TAG = "RongIM";
    private static final String APP_KEY_META = "RONG_CLOUD_APP_KEY";
    private static final RongIM INSTANCE = new RongIM();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface MessageInterceptor {
        /** @return true to stop the message here (the receive listener won't see it). */
        boolean intercept(Message message);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    private static boolean initialized;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo = true;
    private static ConversationClickListener conversationClickListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> TEMPLATES =
            new LinkedHashMap<>();

    private volatile MessageInterceptor messageInterceptor;
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> lastCounts = new LinkedHashMap<>();
    private final Map<String, String> titles = new LinkedHashMap<>();
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private Conversation.ConversationType[] readReceiptTypes = new Conversation.ConversationType[0];
    private Handler mainHandler;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- setup

    public static void init(Context context) {
        init(context, null);
    }

    public static synchronized void init(Context context, String appKey) {
        if (appKey == null) appKey = appKeyFromManifest(context);
        RongIMClient.init(context, appKey);
        RongContext.init(context);
        RongExtensionManager.getInstance().setAppKey(appKey);
        if (initialized) return;
        initialized = true;
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule(context));
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                cacheSender(message);
                RongExtensionManager.getInstance().received(message);
                MessageInterceptor interceptor = INSTANCE.messageInterceptor;
                if (interceptor != null && interceptor.intercept(message)) return true;
                RongIMClient.OnReceiveMessageListener l = receiveListener;
                if (l instanceof RongIMClient.OnReceiveMessageWrapperListener) {
                    return ((RongIMClient.OnReceiveMessageWrapperListener) l).onReceived(message, left, hasPackage, offline);
                }
                return l != null && l.onReceived(message, left);
            }
        });
        RongIMClient.getInstance().addLocalStoreListener(new RongIMClient.LocalStoreListener() {
            @Override
            public void onStoreChanged(Conversation.ConversationType type, String targetId) {
                INSTANCE.notifyUnreadObservers(false);
            }
        });
    }

    private static String appKeyFromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? "" : meta.getString(APP_KEY_META, "");
        } catch (Exception e) {
            return "";
        }
    }

    /** Connects the user the token names ("rc-token-<userId>"); see RongIMClient.connect. */
    public static RongIMClient connect(final String token, final RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                if (callback instanceof RongIMClient.ConnectCallbackEx) {
                    ((RongIMClient.ConnectCallbackEx) callback).OnDatabaseOpened(status);
                }
            }

            @Override
            public void onTokenIncorrect() {
                if (callback != null) callback.onTokenIncorrect();
            }

            @Override
            public void onSuccess(String userId) {
                // messages that waited for this user tell the kit who their senders are
                for (Conversation c : RongIMClient.getInstance().getStoredConversations()) {
                    for (Message m : RongIMClient.getInstance().getStoredMessages(c.getConversationType(), c.getTargetId())) {
                        cacheSender(m);
                    }
                }
                RongExtensionManager.getInstance().connected(token);
                if (callback != null) callback.onSuccess(userId);
                INSTANCE.notifyUnreadObservers(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        RongExtensionManager.getInstance().disconnected();
    }

    public void disconnect() {
        logout();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Registers the provider that renders the content class named by its @ProviderTag. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            RLog.e(TAG, "registerMessageTemplate: no @ProviderTag on " + provider);
            return;
        }
        synchronized (TEMPLATES) {
            TEMPLATES.put(tag.messageContent(), provider);
        }
    }

    /** The provider registered for a content class (or one of its superclasses), or null. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentClass) {
        synchronized (TEMPLATES) {
            for (Class<?> c = contentClass; c != null; c = c.getSuperclass()) {
                IContainerItemProvider.MessageProvider p = TEMPLATES.get(c);
                if (p != null) return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- user info

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static boolean isCacheUserInfo() {
        return cacheUserInfo;
    }

    /** Caches the user info a message carries (set by its sender's kit) for its sender. */
    private static void cacheSender(Message message) {
        UserInfo info = message.getContent() == null ? null : message.getContent().getUserInfo();
        if (info != null && info.getUserId() != null && info.getUserId().equals(message.getSenderUserId())) {
            RongUserInfoManager.getInstance().setUserInfo(info);
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongIMClient.getInstance().setCurrentUserInfo(userInfo);
        if (userInfo != null) RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public UserInfo getCurrentUserInfo() {
        return RongIMClient.getInstance().getCurrentUserInfo();
    }

    public void setMessageAttachedUserInfo(boolean state) {
        RongIMClient.getInstance().setMessageAttachedUserInfo(state);
    }

    // ---------------------------------------------------------------- listeners of the kit UI

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public void enableNewComingMessageIcon(boolean state) {
        newComingMessageIcon = state;
    }

    public boolean isNewComingMessageIconEnabled() {
        return newComingMessageIcon;
    }

    public void enableUnreadMessageIcon(boolean state) {
        unreadMessageIcon = state;
    }

    public boolean isUnreadMessageIconEnabled() {
        return unreadMessageIcon;
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        readReceiptTypes = types == null ? new Conversation.ConversationType[0] : types.clone();
    }

    public Conversation.ConversationType[] getReadReceiptConversationTypeList() {
        return readReceiptTypes.clone();
    }

    // ---------------------------------------------------------------- starting screens

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** Opens the chat screen: VIEW rong://<package>/conversation/<type>?targetId=..&title=.. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || type == null || targetId == null || targetId.length() == 0) {
            RLog.e(TAG, "startConversation: bad arguments");
            return;
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId);
        if (title != null) builder.appendQueryParameter("title", title);
        if (title != null) {
            synchronized (titles) {
                titles.put(type.getValue() + ":" + targetId, title);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The title a chat was last opened with, or null. */
    public String getConversationTitle(Conversation.ConversationType type, String targetId) {
        synchronized (titles) {
            return type == null ? null : titles.get(type.getValue() + ":" + targetId);
        }
    }

    // ---------------------------------------------------------------- messages and conversations

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            RongIMClient.SendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId,
                              RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(types, callback);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        RongIMClient.getInstance().getDiscussion(discussionId, callback);
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType type, String id,
                                        RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        RongIMClient.getInstance().getPublicServiceProfile(type, id, callback);
    }

    // ---------------------------------------------------------------- unread observers

    /** Tells the observer the unread count over the types now and whenever it changes (main thread). */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        if (observer == null) return;
        synchronized (unreadObservers) {
            unreadObservers.put(observer, types == null ? new Conversation.ConversationType[0] : types.clone());
            lastCounts.remove(observer);
        }
        notifyUnreadObservers(false);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        synchronized (unreadObservers) {
            unreadObservers.remove(observer);
            lastCounts.remove(observer);
        }
    }

    private void notifyUnreadObservers(boolean force) {
        final Map<IUnReadMessageObserver, Integer> due = new LinkedHashMap<>();
        synchronized (unreadObservers) {
            for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : unreadObservers.entrySet()) {
                int count = RongIMClient.getInstance().getStoredUnreadCount(e.getValue());
                Integer last = lastCounts.get(e.getKey());
                if (force || last == null || last != count) {
                    lastCounts.put(e.getKey(), count);
                    due.put(e.getKey(), count);
                }
            }
        }
        if (due.isEmpty()) return;
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<IUnReadMessageObserver, Integer> e : due.entrySet()) e.getKey().onCountChanged(e.getValue());
            }
        });
    }
}
