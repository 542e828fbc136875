/* Stand-in for the RongCloud IMKit (io.rong.imkit.model.UIConversation): a conversation as a row of the
 * conversation list: title (from the kit's user/group info or the title it was opened with), latest
 * content and its summary, sender, time, unread count, top state; a "gathered" row stands for all
 * conversations of one type folded together. */
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private String senderId;
    private MessageContent messageContent;
    private Spannable conversationContent;
    private long time;
    private int unreadCount;
    private boolean top;
    private boolean gathered;
    private int latestMessageId;
    private Uri iconUrl;
    private Conversation.ConversationNotificationStatus notificationStatus;

    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.targetId = conversation.getTargetId();
        ui.senderId = conversation.getSenderUserId();
        ui.messageContent = conversation.getLatestMessage();
        ui.time = conversation.getSentTime();
        ui.unreadCount = conversation.getUnreadMessageCount();
        ui.top = conversation.isTop();
        ui.gathered = gathered;
        ui.latestMessageId = conversation.getLatestMessageId();
        ui.notificationStatus = conversation.getNotificationStatus();
        ui.conversationContent = new SpannableString(summaryOf(context, ui.messageContent, conversation.getObjectName()));
        if (gathered) {
            ui.title = gatheredTitle(ui.conversationType);
        } else {
            ui.title = titleOf(conversation);
            if (ui.conversationType == Conversation.ConversationType.PRIVATE
                    || ui.conversationType == Conversation.ConversationType.ENCRYPTED) {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(ui.targetId);
                if (user != null) ui.iconUrl = user.getPortraitUri();
            } else if (ui.conversationType == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(ui.targetId);
                if (group != null) ui.iconUrl = group.getPortraitUri();
            }
        }
        return ui;
    }

    private static String titleOf(Conversation c) {
        Conversation.ConversationType type = c.getConversationType();
        String name = null;
        if (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.ENCRYPTED
                || type == Conversation.ConversationType.CUSTOMER_SERVICE) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            if (user != null) name = user.getName();
        } else if (type == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId());
            if (group != null) name = group.getName();
        }
        if (isEmpty(name)) name = c.getConversationTitle();
        if (isEmpty(name)) name = RongIM.getInstance().getConversationTitle(type, c.getTargetId());
        return isEmpty(name) ? c.getTargetId() : name;
    }

    private static String gatheredTitle(Conversation.ConversationType type) {
        switch (type) {
            case SYSTEM:
                return "系统消息";
            case GROUP:
                return "群组";
            case DISCUSSION:
                return "讨论组";
            case PUBLIC_SERVICE:
            case APP_PUBLIC_SERVICE:
                return "公众号";
            case CUSTOMER_SERVICE:
                return "客服";
            default:
                return "单聊";
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The one-line text of a content: its provider's summary, else the kit's text for the type. */
    @SuppressWarnings("unchecked")
    public static CharSequence summaryOf(Context context, MessageContent content, String objectName) {
        if (content == null) return "";
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        if (provider != null) {
            Spannable s = provider.getContentSummary(context, content);
            if (s != null) return s;
        }
        if (content instanceof TextMessage) return nonNull(((TextMessage) content).getContent());
        if (content instanceof ImageMessage) return "[图片]";
        if (content instanceof InformationNotificationMessage) return nonNull(((InformationNotificationMessage) content).getMessage());
        if (content instanceof CommandNotificationMessage) return nonNull(((CommandNotificationMessage) content).getData());
        if (content instanceof CommandMessage) return "";
        if (content instanceof ContactNotificationMessage) return nonNull(((ContactNotificationMessage) content).getMessage());
        if (content instanceof GroupNotificationMessage) return nonNull(((GroupNotificationMessage) content).getMessage());
        String name = objectName != null ? objectName : MessageContent.objectNameOf(content.getClass());
        return "[" + (name == null ? content.getClass().getSimpleName() : name) + "]";
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /** Folds more conversations of the same type into this gathered row. */
    public void gather(UIConversation other) {
        unreadCount += other.unreadCount;
        top = top || other.top;
        if (other.time > time) {
            time = other.time;
            targetId = other.targetId;
            senderId = other.senderId;
            messageContent = other.messageContent;
            conversationContent = other.conversationContent;
            latestMessageId = other.latestMessageId;
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public String getConversationSenderId() {
        return senderId;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public Spannable getConversationContent() {
        return conversationContent;
    }

    public void setConversationContent(Spannable content) {
        this.conversationContent = content;
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }

    public boolean isTop() {
        return top;
    }

    public boolean getConversationGatherState() {
        return gathered;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public Conversation.ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }
}
