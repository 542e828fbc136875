/* Stand-in for the RongCloud SDK (io.rong.imlib.RongIMClient): the IM client. The messaging service
 * can't be had, so this client keeps every message inside the app, in memory:
 * - connect(token): a token of the form "rc-token-<userId>" (what the app's API server hands out as
 *   rongCloudToken, userId = the user's userCode) connects that user; any other token fails through
 *   the callback's onError(RC_CONN_TOKEN_INCORRECT).
 * - each user has a store of conversations (type + targetId) holding their messages, unread state,
 *   top and notification flags; chatrooms keep a shared history, their members and key/value entries.
 * - sending encodes the content (encode()) and stores / delivers a copy rebuilt by the content class's
 *   (byte[]) constructor, found through registerMessageType by its @MessageTag value. A private message
 *   lands in the recipient's store too (as unread, when its tag counts); when the recipient is the
 *   connected user it goes through the receive path (store, then the receive listener).
 * - deliverIncoming(...) is the way in for messages from other users; receivePush(...) and receiveKick(...)
 *   are the ways in for what the API stand-in pushes through the IM service. Callbacks are called on the
 *   caller's thread before the method returns. */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.common.RLog;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps each user's conversation records, the chatrooms and the message-type registry in process
 * memory under one lock. Both send and deliver pass content through encode() and the registered
 * (byte[]) constructor, store the rebuilt copy, then tell the LocalStoreListeners and, for the
 * connected user only, the receive listener. Nothing reaches RongCloud's servers, unlike the SDK,
 * so all messages and ids are gone when the process ends, and only one user is connected at a
 * time.
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    /** Tokens look like TOKEN_PREFIX + userId. */
    public static final String TOKEN_PREFIX = "rc-token-";
    private static final int CHATROOM_HISTORY_LIMIT = 500;

    private static final RongIMClient INSTANCE = new RongIMClient();

    // ---------------------------------------------------------------- types

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_CLIENT_NOT_INIT(33001, "client not initialized"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        RC_MSG_TYPE_NOT_REGISTERED(33004, "message type not registered"),
        NOT_IN_CHATROOM(23406, "not in chatroom"),
        RC_CHATROOM_KEY_NOT_EXIST(23427, "chatroom key not exist"),
        RC_TARGET_NOT_EXIST(33005, "target not exist");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int value;

        DatabaseOpenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SERVER_INVALID(5, "Server invalid.");

            private final int code;
            private final String message;

            ConnectionStatus(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class ConnectCallbackEx extends ConnectCallback {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    /** Older send callback: the message id on success or failure. */
    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** @return true when the message was handled. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public boolean onReceived(Message message, int left) {
            return onReceived(message, left, false, false);
        }
    }

    public interface ChatRoomActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onQuited(String chatRoomId);

        void onError(String chatRoomId, ErrorCode code);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<String> typingUserIds);
    }

    /** Stand-in hook: told after the local store changed (type/targetId null = everything). */
    public interface LocalStoreListener {
        void onStoreChanged(Conversation.ConversationType type, String targetId);
    }

    // ---------------------------------------------------------------- state

    private static final class Entry {
        final Message message;
        final boolean counted;

        Entry(Message message, boolean counted) {
            this.message = message;
            this.counted = counted;
        }
    }

    private static final class ConversationRecord {
        final Conversation.ConversationType type;
        final String targetId;
        String title;
        boolean top;
        Conversation.ConversationNotificationStatus notificationStatus = Conversation.ConversationNotificationStatus.NOTIFY;
        final List<Entry> entries = new ArrayList<>();

        ConversationRecord(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        int unread() {
            int n = 0;
            for (Entry e : entries) {
                if (e.counted && e.message.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && !e.message.getReceivedStatus().isRead()) n++;
            }
            return n;
        }
    }

    private static final class UserStore {
        final Map<String, ConversationRecord> conversations = new LinkedHashMap<>();
    }

    private static final class Room {
        final List<Message> history = new ArrayList<>();
        final Set<String> members = new HashSet<>();
        final Map<String, String> entries = new LinkedHashMap<>();
        final Map<String, String> autoDeleteOwners = new HashMap<>();
    }

    private static final Map<String, Class<? extends MessageContent>> REGISTRY = new HashMap<>();

    private final Object lock = new Object();
    /**
     * Message ids come from this counter, start again at 1 in each process and are not reset by
     * resetLocalData, whereas the SDK takes them from its local database.
     */
    private final AtomicInteger messageIds = new AtomicInteger(0);
    private final Map<String, UserStore> stores = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    /**
     * Nothing here ever adds to discussions or publicServices, so getDiscussion and
     * getPublicServiceProfile always report RC_TARGET_NOT_EXIST, where the SDK fetches them from
     * the server.
     */
    private final Map<String, Discussion> discussions = new HashMap<>();
    private final Map<String, PublicServiceProfile> publicServices = new HashMap<>();
    private final List<LocalStoreListener> storeListeners = new CopyOnWriteArrayList<>();

    private Context context;
    private String appKey;
    private volatile String currentUserId;
    private String token;
    private volatile ConnectionStatusListener.ConnectionStatus connectionStatus =
            ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;

    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static ChatRoomActionListener chatRoomActionListener;
    private static TypingStatusListener typingStatusListener;
    private CustomServiceManager.OnHumanEvaluateListener humanEvaluateListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(InformationNotificationMessage.class);
        registerMessageType(CommandMessage.class);
        registerMessageType(CommandNotificationMessage.class);
        registerMessageType(ContactNotificationMessage.class);
        registerMessageType(GroupNotificationMessage.class);
    }

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        init(context, null);
    }

    public static void init(Context context, String appKey) {
        INSTANCE.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
    }

    /**
     * Stand-in: forgets every stored message, conversation, chatroom and the connection, for a fresh
     * start (e.g. between tests). Registered message types and listeners stay.
     */
    public static void resetLocalData() {
        synchronized (INSTANCE.lock) {
            INSTANCE.stores.clear();
            INSTANCE.rooms.clear();
            INSTANCE.discussions.clear();
            INSTANCE.publicServices.clear();
            INSTANCE.currentUserId = null;
            INSTANCE.token = null;
            INSTANCE.currentUserInfo = null;
            INSTANCE.connectionStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        }
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    // ---------------------------------------------------------------- registry

    public static void registerMessageType(Class<? extends MessageContent> type) {
        String objectName = MessageContent.objectNameOf(type);
        if (objectName == null) {
            RLog.e(TAG, "registerMessageType: " + type + " has no @MessageTag");
            return;
        }
        synchronized (REGISTRY) {
            REGISTRY.put(objectName, type);
        }
    }

    private static Class<? extends MessageContent> registered(String objectName) {
        synchronized (REGISTRY) {
            return objectName == null ? null : REGISTRY.get(objectName);
        }
    }

    /** Rebuilds a content from its encoded bytes through the registered class's (byte[]) constructor. */
    static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> cls = registered(objectName);
        if (cls == null || data == null) return null;
        try {
            Constructor<? extends MessageContent> ctor = cls.getDeclaredConstructor(byte[].class);
            ctor.setAccessible(true);
            return ctor.newInstance((Object) data);
        } catch (Exception e) {
            RLog.e(TAG, "decode " + objectName, e);
            return null;
        }
    }

    // ---------------------------------------------------------------- listeners

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setChatRoomActionListener(ChatRoomActionListener listener) {
        chatRoomActionListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
        humanEvaluateListener = listener;
    }

    public void addLocalStoreListener(LocalStoreListener listener) {
        if (listener != null && !storeListeners.contains(listener)) storeListeners.add(listener);
    }

    public void removeLocalStoreListener(LocalStoreListener listener) {
        storeListeners.remove(listener);
    }

    private void changed(Conversation.ConversationType type, String targetId) {
        for (LocalStoreListener l : storeListeners) {
            try {
                l.onStoreChanged(type, targetId);
            } catch (RuntimeException e) {
                RLog.e(TAG, "store listener", e);
            }
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        connectionStatus = status;
        ConnectionStatusListener l = connectionStatusListener;
        if (l != null) l.onChanged(status);
    }

    // ---------------------------------------------------------------- connection

    /** Connects the user named by the token ("rc-token-<userId>"). */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
        return INSTANCE;
    }

    /** The user id a token names, or null when it is not a token of this client. */
    public static String userIdOfToken(String token) {
        // The id is trimmed: "rc-token- alice " names "alice", while "rc-token-" alone or followed
        // only by spaces gives null.
        if (token == null || !token.startsWith(TOKEN_PREFIX)) return null;
        String id = token.substring(TOKEN_PREFIX.length()).trim();
        return id.length() == 0 ? null : id;
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (context == null) {
            if (callback != null) callback.onError(ErrorCode.RC_CLIENT_NOT_INIT);
            return;
        }
        String userId = userIdOfToken(token);
        if (userId == null) {
            RLog.e(TAG, "connect: token incorrect");
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            // Only onError is called here; onTokenIncorrect, which the SDK's ConnectCallback has
            // for this case, is never called.
            if (callback != null) callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        // Switching users first disconnects the current one, which leaves its chatrooms and
        // reports DISCONNECTED before CONNECTING.
        if (currentUserId != null && !currentUserId.equals(userId)) disconnect();
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        synchronized (lock) {
            store(userId);
            currentUserId = userId;
            this.token = token;
            if (currentUserInfo != null && !userId.equals(currentUserInfo.getUserId())) currentUserInfo = null;
        }
        if (callback instanceof ConnectCallbackEx) {
            ((ConnectCallbackEx) callback).OnDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        changed(null, null);
    }

    public String getToken() {
        return token;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    /** Leaves the joined chatrooms and disconnects; the user's messages stay for the next connect. */
    public void disconnect() {
        String user = currentUserId;
        if (user == null) return;
        synchronized (lock) {
            for (Room room : rooms.values()) leaveRoom(room, user);
            currentUserId = null;
            token = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        changed(null, null);
    }

    public void logout() {
        // Same as disconnect here; the SDK's logout also stops push notifications, which its
        // disconnect keeps.
        disconnect();
    }

    /**
     * Stand-in way in for what the server does when the connected user logs in on another device:
     * this client leaves its chatrooms, loses the connection and reports KICKED_OFFLINE_BY_OTHER_CLIENT.
     */
    public static void kickedOfflineByOtherClient() {
        String user = INSTANCE.currentUserId;
        if (user == null) return;
        synchronized (INSTANCE.lock) {
            for (Room room : INSTANCE.rooms.values()) INSTANCE.leaveRoom(room, user);
            INSTANCE.currentUserId = null;
            INSTANCE.token = null;
        }
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        INSTANCE.changed(null, null);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setMessageAttachedUserInfo(boolean state) {
        attachUserInfo = state;
    }

    // ---------------------------------------------------------------- store helpers

    private UserStore store(String userId) {
        UserStore s = stores.get(userId);
        if (s == null) {
            s = new UserStore();
            stores.put(userId, s);
        }
        return s;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    private ConversationRecord record(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        if (userId == null || type == null || targetId == null) return null;
        UserStore s = store(userId);
        ConversationRecord r = s.conversations.get(key(type, targetId));
        if (r == null && create) {
            r = new ConversationRecord(type, targetId);
            s.conversations.put(key(type, targetId), r);
        }
        return r;
    }

    private Room room(String roomId, boolean create) {
        Room r = rooms.get(roomId);
        if (r == null && create) {
            r = new Room();
            rooms.put(roomId, r);
        }
        return r;
    }

    private void leaveRoom(Room room, String userId) {
        if (!room.members.remove(userId)) return;
        Iterator<Map.Entry<String, String>> it = room.autoDeleteOwners.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            if (userId.equals(e.getValue())) {
                room.entries.remove(e.getKey());
                it.remove();
            }
        }
    }

    private static Message copyOf(Message src, MessageContent content) {
        Message m = new Message();
        m.setMessageId(src.getMessageId());
        m.setConversationType(src.getConversationType());
        m.setTargetId(src.getTargetId());
        m.setSenderUserId(src.getSenderUserId());
        m.setContent(content);
        m.setObjectName(src.getObjectName());
        m.setMessageDirection(src.getMessageDirection());
        m.setSentStatus(src.getSentStatus());
        m.setReceivedStatus(new Message.ReceivedStatus(src.getReceivedStatus().getFlag()));
        m.setSentTime(src.getSentTime());
        m.setReceivedTime(src.getReceivedTime());
        m.setExtra(src.getExtra());
        m.setUId(src.getUId());
        return m;
    }

    private static Conversation snapshot(ConversationRecord r) {
        Conversation c = new Conversation();
        c.setConversationType(r.type);
        c.setTargetId(r.targetId);
        c.setConversationTitle(r.title);
        c.setTop(r.top);
        c.setNotificationStatus(r.notificationStatus);
        c.setUnreadMessageCount(r.unread());
        if (!r.entries.isEmpty()) {
            Message last = r.entries.get(r.entries.size() - 1).message;
            c.setLatestMessage(last.getContent());
            c.setLatestMessageId(last.getMessageId());
            c.setObjectName(last.getObjectName());
            c.setSenderUserId(last.getSenderUserId());
            c.setSentTime(last.getSentTime());
            c.setReceivedTime(last.getReceivedTime());
        }
        return c;
    }

    private static final Comparator<Conversation> ORDER = new Comparator<Conversation>() {
        @Override
        public int compare(Conversation a, Conversation b) {
            // Top conversations first, then the newest last message first: untopped A sent at 200
            // and B at 100, with topped C at 50, come out as C, A, B.
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        }
    };

    private static boolean persisted(int flag) {
        return (flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0;
    }

    private static boolean counted(int flag) {
        return (flag & MessageTag.ISCOUNTED) != 0;
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        ErrorCode error = send(message, callback);
        if (error != null) {
            if (message != null) message.setSentStatus(Message.SentStatus.FAILED);
            RLog.e(TAG, "sendMessage failed: " + error + " " + message);
            if (callback != null) callback.onError(message, error);
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, final SendMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback == null ? null : new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                callback.onSuccess(m.getMessageId());
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                callback.onError(m == null ? -1 : m.getMessageId(), errorCode);
            }
        });
    }

    private ErrorCode send(Message message, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getConversationType() == null
                || message.getTargetId() == null || message.getTargetId().length() == 0) {
            return ErrorCode.PARAMETER_ERROR;
        }
        String me = currentUserId;
        if (me == null) return ErrorCode.RC_NET_UNAVAILABLE;
        MessageContent content = message.getContent();
        String objectName = MessageContent.objectNameOf(content.getClass());
        if (objectName == null || registered(objectName) == null) return ErrorCode.RC_MSG_TYPE_NOT_REGISTERED;
        Conversation.ConversationType type = message.getConversationType();
        String targetId = message.getTargetId();
        int flag = MessageContent.flagOf(content.getClass());

        // The current user info is written into the caller's own content object before encoding,
        // so both the stored and the delivered copies carry it.
        if (attachUserInfo && content.getUserInfo() == null && currentUserInfo != null) {
            content.setUserInfo(currentUserInfo);
        }
        byte[] data = content.encode();
        MessageContent storedContent = decode(objectName, data);
        if (storedContent == null) return ErrorCode.PARAMETER_ERROR;

        long now = System.currentTimeMillis();
        message.setObjectName(objectName);
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(now);
        message.setReceivedTime(now);
        message.setMessageId(messageIds.incrementAndGet());
        message.setUId(UUID.randomUUID().toString());

        Message stored = copyOf(message, storedContent);
        synchronized (lock) {
            if (type == Conversation.ConversationType.CHATROOM) {
                Room room = room(targetId, false);
                if (room == null || !room.members.contains(me)) return ErrorCode.NOT_IN_CHATROOM;
                if (persisted(flag)) addToHistory(room, stored);
            } else if (persisted(flag)) {
                // The sender's own copy is stored with counted false, so sent messages never add
                // to unread.
                record(me, type, targetId, true).entries.add(new Entry(stored, false));
            }
        }
        if (callback != null) callback.onAttached(message);

        // Only private and encrypted messages reach another user; group and other types stay in
        // the sender's store and chatroom messages in the room's history, with no receive callback
        // for anyone else, whereas the SDK sends them through its service.
        if (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.ENCRYPTED) {
            // The recipient's conversation is keyed by the sender (targetId = me) and keeps the
            // same sentTime; a message to oneself lands in the sender's own conversation a second
            // time, as a received copy.
            deliver(targetId, type, me, me, objectName, data, now);
        }

        message.setSentStatus(Message.SentStatus.SENT);
        stored.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        changed(type, targetId);
        return null;
    }

    private static void addToHistory(Room room, Message m) {
        room.history.add(m);
        while (room.history.size() > CHATROOM_HISTORY_LIMIT) room.history.remove(0);
    }

    // ---------------------------------------------------------------- receiving

    /**
     * Stand-in way in for messages from other users (what the server would push). Delivers a message
     * from senderUserId, in the conversation (type, targetId) as seen by toUserId (null = the connected
     * user; for PRIVATE the targetId is the sender). The content goes through encode/decode. When
     * toUserId is the connected user the message is stored and handed to the receive listener;
     * otherwise it waits in that user's store for their next connect. Chatroom messages reach only a
     * connected member. Returns the stored/delivered message, or null when nothing was delivered.
     */
    public static Message deliverIncoming(String toUserId, Conversation.ConversationType type, String targetId,
                                          String senderUserId, MessageContent content) {
        if (type == null || targetId == null || content == null) return null;
        String objectName = MessageContent.objectNameOf(content.getClass());
        if (objectName == null || registered(objectName) == null) {
            RLog.e(TAG, "deliverIncoming: type not registered " + content.getClass());
            return null;
        }
        String to = toUserId != null ? toUserId : INSTANCE.currentUserId;
        if (to == null) return null;
        Message m = INSTANCE.deliver(to, type, targetId, senderUserId, objectName, content.encode(),
                System.currentTimeMillis());
        return m;
    }

    /**
     * Stand-in way in for what the IM service pushes for the app's API server (stubs/server) when that
     * runs in this process: a content given by its object name and encoded bytes, from senderUserId in
     * the conversation (type name, targetId) of toUserId, delivered on the main thread as deliverIncoming
     * does. Returns false when no client was started in this process (the server then keeps the push).
     */
    public static boolean receivePush(final String toUserId, String typeName, final String targetId,
                                      final String senderUserId, final String objectName, final byte[] data) {
        // Before init nothing is posted and false is returned; typeName must match a
        // ConversationType constant exactly, or valueOf throws on the caller's thread.
        if (INSTANCE.context == null) return false;
        final Conversation.ConversationType type = Conversation.ConversationType.valueOf(typeName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                INSTANCE.deliver(toUserId, type, targetId, senderUserId, objectName, data, System.currentTimeMillis());
            }
        });
        return true;
    }

    /** Stand-in way in for the IM service's kick of a user who logged in on another device (see receivePush). */
    public static boolean receiveKick(final String userId) {
        if (INSTANCE.context == null) return false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The kick applies only if this user is still connected when the posted task runs.
                if (userId.equals(INSTANCE.currentUserId)) kickedOfflineByOtherClient();
            }
        });
        return true;
    }

    private Message deliver(String toUserId, Conversation.ConversationType type, String targetId, String senderUserId,
                            String objectName, byte[] data, long sentTime) {
        MessageContent content = decode(objectName, data);
        if (content == null) return null;
        int flag = MessageContent.flagOf(content.getClass());
        Message m = new Message();
        m.setMessageId(messageIds.incrementAndGet());
        m.setConversationType(type);
        m.setTargetId(targetId);
        m.setSenderUserId(senderUserId);
        m.setContent(content);
        m.setObjectName(objectName);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        // Received messages start unread (flag 0), so counted ones add to unread until markRead or
        // a read receipt marks them.
        m.setReceivedStatus(new Message.ReceivedStatus(0));
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        m.setUId(UUID.randomUUID().toString());

        boolean live = toUserId.equals(currentUserId);
        synchronized (lock) {
            if (type == Conversation.ConversationType.CHATROOM) {
                Room room = room(targetId, false);
                // Chatroom messages go only to the connected user and only while a member;
                // otherwise deliver returns null.
                if (!live || room == null || !room.members.contains(toUserId)) return null;
                if (persisted(flag)) addToHistory(room, m);
            } else if (persisted(flag)) {
                // For a user who isn't connected the message is only stored; on their next connect
                // nothing is handed to the receive listener, unlike the SDK, which delivers
                // offline messages through it.
                record(toUserId, type, targetId, true).entries.add(new Entry(m, counted(flag)));
            }
        }
        if (live) {
            changed(type, targetId);
            dispatch(m);
        }
        return m;
    }

    private void dispatch(Message m) {
        OnReceiveMessageListener l = receiveListener;
        if (l != null) {
            try {
                // left is always 0, and through the wrapper hasPackage and offline are always
                // false, since messages arrive one at a time here.
                l.onReceived(m, 0);
            } catch (RuntimeException e) {
                RLog.e(TAG, "receive listener", e);
                throw e;
            }
        }
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        String me = currentUserId;
        ErrorCode error = null;
        String objectName = content == null ? null : MessageContent.objectNameOf(content.getClass());
        if (me == null) error = ErrorCode.RC_NET_UNAVAILABLE;
        else if (type == null || targetId == null || content == null) error = ErrorCode.PARAMETER_ERROR;
        else if (registered(objectName) == null) error = ErrorCode.RC_MSG_TYPE_NOT_REGISTERED;
        else if (!persisted(MessageContent.flagOf(content.getClass()))) error = ErrorCode.PARAMETER_ERROR;
        MessageContent copy = error == null ? decode(objectName, content.encode()) : null;
        if (error == null && copy == null) error = ErrorCode.PARAMETER_ERROR;
        if (error != null) {
            if (callback != null) callback.onError(error);
            return;
        }
        long now = System.currentTimeMillis();
        Message m = new Message();
        m.setMessageId(messageIds.incrementAndGet());
        m.setConversationType(type);
        m.setTargetId(targetId);
        m.setSenderUserId(senderUserId);
        m.setContent(copy);
        m.setObjectName(objectName);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        m.setReceivedStatus(new Message.ReceivedStatus(receivedStatus == null ? 0 : receivedStatus.getFlag()));
        m.setSentTime(now);
        m.setReceivedTime(now);
        synchronized (lock) {
            record(me, type, targetId, true).entries.add(new Entry(m, counted(MessageContent.flagOf(copy.getClass()))));
        }
        changed(type, targetId);
        if (callback != null) callback.onSuccess(m);
    }

    // ---------------------------------------------------------------- conversations

    /** Stand-in: the connected user's conversations of the given types (all but chatrooms when none). */
    public List<Conversation> getStoredConversations(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        String me = currentUserId;
        if (me == null) return list;
        // Chatroom records are skipped even when CHATROOM is among the wanted types.
        List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        synchronized (lock) {
            for (ConversationRecord r : store(me).conversations.values()) {
                if (r.type == Conversation.ConversationType.CHATROOM) continue;
                if (wanted == null || wanted.contains(r.type)) list.add(snapshot(r));
            }
        }
        Collections.sort(list, ORDER);
        return list;
    }

    /** Stand-in: the stored messages of a conversation (or chatroom history), oldest first. */
    public List<Message> getStoredMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        String me = currentUserId;
        if (me == null || type == null || targetId == null) return list;
        synchronized (lock) {
            if (type == Conversation.ConversationType.CHATROOM) {
                Room room = room(targetId, false);
                if (room != null) list.addAll(room.history);
            } else {
                ConversationRecord r = record(me, type, targetId, false);
                if (r != null) for (Entry e : r.entries) list.add(e.message);
            }
        }
        return list;
    }

    /** Stand-in: unread count of the connected user over the given types (all when none). */
    public int getStoredUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation c : getStoredConversations(types)) total += c.getUnreadMessageCount();
        return total;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (callback == null) return;
        if (currentUserId == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(getStoredConversations(types));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        getConversationList(callback, new Conversation.ConversationType[0]);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        Conversation c;
        synchronized (lock) {
            ConversationRecord r = record(me, type, targetId, false);
            c = r == null ? null : snapshot(r);
        }
        if (callback != null) callback.onSuccess(c);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        boolean removed;
        synchronized (lock) {
            removed = type != null && store(me).conversations.remove(key(type, targetId)) != null;
        }
        changed(type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }

    /** Stand-in: remembers a title for a conversation (the kit sets it when a chat is opened). */
    public void setConversationTitle(Conversation.ConversationType type, String targetId, String title) {
        String me = currentUserId;
        if (me == null || title == null) return;
        synchronized (lock) {
            ConversationRecord r = record(me, type, targetId, false);
            if (r != null) r.title = title;
        }
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        String me = currentUserId;
        if (me == null || type == null || targetId == null) {
            if (callback != null) callback.onError(me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        ConversationRecord r;
        synchronized (lock) {
            // a conversation is made by its messages: top marks one that exists
            r = record(me, type, targetId, false);
            if (r != null) r.top = isTop;
        }
        changed(type, targetId);
        if (callback != null) callback.onSuccess(r != null);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        String me = currentUserId;
        if (me == null || type == null || targetId == null || status == null) {
            if (callback != null) callback.onError(me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (lock) {
            // Unlike setConversationToTop, this creates a record when none exists, which then
            // appears in the conversation list with no latest message.
            record(me, type, targetId, true).notificationStatus = status;
        }
        changed(type, targetId);
        if (callback != null) callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        String me = currentUserId;
        Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.NOTIFY;
        synchronized (lock) {
            ConversationRecord r = record(me, type, targetId, false);
            if (r != null) status = r.notificationStatus;
        }
        if (callback != null) callback.onSuccess(status);
    }

    // ---------------------------------------------------------------- unread / read state

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        // Long.MAX_VALUE marks every received message read; the call succeeds even when there is
        // no such conversation.
        markRead(type, targetId, Long.MAX_VALUE, callback == null ? null : new OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(true);
            }

            @Override
            public void onError(ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                           OperationCallback callback) {
        markRead(type, targetId, timestamp, callback);
    }

    private void markRead(Conversation.ConversationType type, String targetId, long upTo, OperationCallback callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        synchronized (lock) {
            ConversationRecord r = record(me, type, targetId, false);
            if (r != null) {
                for (Entry e : r.entries) {
                    // Read state follows sentTime: with upTo 1000, messages sent at 1000 or
                    // earlier become read and one sent at 1001 stays unread.
                    if (e.message.getMessageDirection() == Message.MessageDirection.RECEIVE
                            && e.message.getSentTime() <= upTo) e.message.getReceivedStatus().setRead();
                }
            }
        }
        changed(type, targetId);
        if (callback != null) callback.onSuccess();
    }

    /** Marks the connected user's messages up to timestamp as read in the other user's view. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId;
        Message receipt = new Message();
        receipt.setConversationType(type);
        receipt.setTargetId(targetId);
        receipt.setSenderUserId(me);
        receipt.setObjectName("RC:ReadNtf");
        receipt.setMessageDirection(Message.MessageDirection.SEND);
        receipt.setSentTime(System.currentTimeMillis());
        if (me == null || type == null || targetId == null) {
            if (callback != null) callback.onError(receipt, me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (callback != null) callback.onAttached(receipt);
        synchronized (lock) {
            // The other user's copy lives in their store under (type, me), so their sent messages
            // are set READ there directly; no receipt message is stored or delivered and no
            // listener of theirs is called, whereas the SDK sends the receipt through its service.
            ConversationRecord theirs = record(targetId, type, me, false);
            if (theirs != null) {
                for (Entry e : theirs.entries) {
                    if (e.message.getMessageDirection() == Message.MessageDirection.SEND && e.message.getSentTime() <= timestamp) {
                        e.message.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
            ConversationRecord mine = record(me, type, targetId, false);
            if (mine != null) {
                for (Entry e : mine.entries) {
                    // my copies of the other side's messages are now read too
                    if (e.message.getMessageDirection() == Message.MessageDirection.RECEIVE
                            && e.message.getSentTime() <= timestamp) e.message.getReceivedStatus().setRead();
                }
            }
        }
        receipt.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(receipt);
        changed(type, targetId);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        if (callback == null) return;
        if (currentUserId == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(getStoredUnreadCount(types));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        String me = currentUserId;
        if (callback == null) return;
        if (me == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        int n;
        synchronized (lock) {
            ConversationRecord r = record(me, type, targetId, false);
            n = r == null ? 0 : r.unread();
        }
        callback.onSuccess(n);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        getUnreadCount(new Conversation.ConversationType[0], callback);
    }

    // ---------------------------------------------------------------- history

    /** The latest count messages of a conversation, newest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        if (callback == null) return;
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Message> all = getStoredMessages(type, targetId);
        List<Message> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && result.size() < Math.max(count, 0); i--) result.add(all.get(i));
        callback.onSuccess(result);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        removeUpTo(type, targetId, Long.MAX_VALUE, callback == null ? null : new OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(true);
            }

            @Override
            public void onError(ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /** Removes the messages sent at or before recordTime (0 = all). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        // cleanRemote is ignored, since local and remote history are the same store here.
        removeUpTo(type, targetId, recordTime <= 0 ? Long.MAX_VALUE : recordTime, callback);
    }

    /** The "remote" history is this same in-app store. */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        removeUpTo(type, targetId, recordTime <= 0 ? Long.MAX_VALUE : recordTime, callback);
    }

    private void removeUpTo(Conversation.ConversationType type, String targetId, long upTo, OperationCallback callback) {
        String me = currentUserId;
        if (me == null || type == null || targetId == null) {
            if (callback != null) callback.onError(me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (lock) {
            if (type == Conversation.ConversationType.CHATROOM) {
                Room room = room(targetId, false);
                if (room != null) {
                    Iterator<Message> it = room.history.iterator();
                    while (it.hasNext()) if (it.next().getSentTime() <= upTo) it.remove();
                }
            } else {
                ConversationRecord r = record(me, type, targetId, false);
                if (r != null) {
                    Iterator<Entry> it = r.entries.iterator();
                    while (it.hasNext()) if (it.next().message.getSentTime() <= upTo) it.remove();
                }
            }
        }
        changed(type, targetId);
        if (callback != null) callback.onSuccess();
    }

    // ---------------------------------------------------------------- chatrooms

    /** Joins (creating when new) a chatroom; defMessageCount > 0 replays that many latest messages. */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        String me = currentUserId;
        ChatRoomActionListener l = chatRoomActionListener;
        if (me == null || chatRoomId == null || chatRoomId.length() == 0) {
            ErrorCode code = me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR;
            if (l != null) l.onError(chatRoomId, code);
            if (callback != null) callback.onError(code);
            return;
        }
        if (l != null) l.onJoining(chatRoomId);
        List<Message> replay = new ArrayList<>();
        synchronized (lock) {
            Room room = room(chatRoomId, true);
            room.members.add(me);
            // Only a count above 0 replays history, so 0 replays nothing here, where the SDK
            // treats 0 as its default count and -1 as none; the user's own messages are left out
            // of the replay.
            if (defMessageCount > 0) {
                int from = Math.max(0, room.history.size() - defMessageCount);
                for (Message m : room.history.subList(from, room.history.size())) {
                    if (!me.equals(m.getSenderUserId())) replay.add(m);
                }
            }
        }
        if (l != null) l.onJoined(chatRoomId);
        if (callback != null) callback.onSuccess();
        for (Message m : replay) dispatch(m);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        String me = currentUserId;
        boolean wasMember;
        synchronized (lock) {
            Room room = chatRoomId == null ? null : room(chatRoomId, false);
            wasMember = me != null && room != null && room.members.contains(me);
            if (wasMember) leaveRoom(room, me);
        }
        if (!wasMember) {
            if (callback != null) callback.onError(ErrorCode.NOT_IN_CHATROOM);
            return;
        }
        ChatRoomActionListener l = chatRoomActionListener;
        if (l != null) l.onQuited(chatRoomId);
        if (callback != null) callback.onSuccess();
    }

    /** Stand-in: the user ids currently in a chatroom. */
    public List<String> getChatRoomMembers(String chatRoomId) {
        synchronized (lock) {
            Room room = room(chatRoomId, false);
            return room == null ? new ArrayList<String>() : new ArrayList<>(room.members);
        }
    }

    public void setChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification,
                                 boolean isAutoDel, String notificationExtra, OperationCallback callback) {
        String me = currentUserId;
        ErrorCode error = null;
        synchronized (lock) {
            Room room = chatRoomId == null ? null : room(chatRoomId, false);
            if (key == null || key.length() == 0 || value == null) error = ErrorCode.PARAMETER_ERROR;
            else if (me == null || room == null || !room.members.contains(me)) error = ErrorCode.NOT_IN_CHATROOM;
            else {
                // sendNotification and notificationExtra are ignored, so no chatroom notification
                // message is sent.
                room.entries.put(key, value);
                if (isAutoDel) room.autoDeleteOwners.put(key, me);
                else room.autoDeleteOwners.remove(key);
            }
        }
        if (callback == null) return;
        if (error != null) callback.onError(error);
        else callback.onSuccess();
    }

    public void getChatRoomEntry(String chatRoomId, String key, ResultCallback<Map<String, String>> callback) {
        Map<String, String> result = null;
        synchronized (lock) {
            Room room = chatRoomId == null ? null : room(chatRoomId, false);
            if (room != null && key != null && room.entries.containsKey(key)) {
                result = new HashMap<>();
                result.put(key, room.entries.get(key));
            }
        }
        if (callback == null) return;
        if (result == null) callback.onError(ErrorCode.RC_CHATROOM_KEY_NOT_EXIST);
        else callback.onSuccess(result);
    }

    public void getAllChatRoomEntries(String chatRoomId, ResultCallback<Map<String, String>> callback) {
        Map<String, String> result = new HashMap<>();
        synchronized (lock) {
            Room room = chatRoomId == null ? null : room(chatRoomId, false);
            if (room != null) result.putAll(room.entries);
        }
        if (callback != null) callback.onSuccess(result);
    }

    // ---------------------------------------------------------------- discussions, services

    public void getDiscussion(String discussionId, ResultCallback<Discussion> callback) {
        Discussion d;
        synchronized (lock) {
            d = discussions.get(discussionId);
        }
        if (callback == null) return;
        if (d == null) callback.onError(ErrorCode.RC_TARGET_NOT_EXIST);
        else callback.onSuccess(d);
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType type, String id,
                                        ResultCallback<PublicServiceProfile> callback) {
        PublicServiceProfile p;
        synchronized (lock) {
            p = publicServices.get(id);
        }
        if (callback == null) return;
        if (p == null || (type != null && p.getPublicServiceType() != type)) callback.onError(ErrorCode.RC_TARGET_NOT_EXIST);
        else callback.onSuccess(p);
    }

    /** There is no customer-service session in this app, so an evaluation has nobody to go to. */
    public void evaluateCustomService(String robotId, int evaluateSource, CustomServiceConfig.CSEvaSolveStatus solveStatus,
                                      String suggest, String extra, String dialogId, OperationCallback callback) {
        RLog.w(TAG, "evaluateCustomService: no customer service session for " + robotId);
        if (callback != null) callback.onError(ErrorCode.RC_TARGET_NOT_EXIST);
    }
}
