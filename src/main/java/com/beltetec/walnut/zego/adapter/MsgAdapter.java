/*
 * Shows a chatroom's messages in a RecyclerView, reading them from the list that
 * ChatroomService.getChatroomMessage returns. Whenever the IM message router reports a chatroom
 * message, the whole list is refreshed and scrolled to its last row. A filter mode in showMsgType
 * (0 all, 1 text, 2 gift) changes how adapter positions map onto the list; getItemCount,
 * getShowMessage and onBindViewHolder must use the same mapping. getItemViewType picks a layout
 * per message, onCreateViewHolder inflates either a notify row or a message row, and
 * onBindViewHolder fills it from the message content.
 */
package com.beltetec.walnut.zego.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.common.ChatroomMsgType;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.im.message.ChatroomEmojiMessage;
import com.beltetec.walnut.im.message.ChatroomGiftMessage;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.utils.EmojiManager;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StrUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The adapter never adds to or removes from this list; each refresh re-reads its current
     * contents.
     */
    private List<Message> messageList;
    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * Filter mode: 0 shows every message, 1 only TextMessage entries, 2 only ChatroomGiftMessage
     * entries, in each filtered mode after the always-shown first message.
     */
    private int showMsgType = 0;
    /**
     * Read once in the constructor and used in every bind to tell the current user's own messages
     * apart.
     */
    private UserInfo myUserInfo;

    private int chatroomId;

    public MsgAdapter(ChatroomActivity activity, RecyclerView recyclerView, int chatroomId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.chatroomId = chatroomId;
        messageList = ChatroomService.getChatroomMessage();
        // The observer is registered against the activity's lifecycle, so it is tied to the
        // chatroom screen rather than to this adapter.
        IMManager.getInstance().getMessageRouter().observe(activity, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    LogUtil.e("收到observe==" + messageList.size());
                    // A full refresh is used because the arriving message is not mapped to a
                    // position; under a filter its position would need the same counting as
                    // getItemCount.
                    notifyDataSetChanged();
                    if (recyclerView != null) {
                        // Keeps the newest message in view; getItemCount is used so the scroll
                        // target matches the active filter.
                        recyclerView.scrollToPosition(getItemCount() - 1);
                    }
                }
            }
        });
        myUserInfo = CacheCenter.getCurrentUser();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside 0, 2, 3, 4 and 5, none of which getItemViewType
        // produces.
        BaseViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View itemView = null;
        switch (viewType) {
            // Type 0 (unrecognised content) shares the notify layout with notify commands.
            case 0:
            case 5:
                itemView = layoutInflater.inflate(R.layout.item_chatroom_msg_notify, parent, false);
                viewHolder = new NotifyViewHolder(itemView, activity);
                break;
            case 2:
            case 3:
            case 4:
                itemView = layoutInflater.inflate(R.layout.item_chatroom_msg_input, parent, false);
                viewHolder = new MessageViewHolder(itemView, activity);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Maps an adapter position to a message under the active filter. Position 0 always maps to the
     * first list entry; a later position n maps to the n-th matching entry among indices 1 onward.
     * Example with [notify, text, gift, text] under filter 1: position 1 is index 1, and position
     * 2 skips the gift and returns index 3.
     */
    private Message getShowMessage(int position) {
        if (position != 0 && (showMsgType == 1 || showMsgType == 2)) {
            int i = 1;
            for (int j = 1; j < messageList.size(); j++) {
                MessageContent c = messageList.get(j).getContent();
                if ((showMsgType == 1 && c instanceof TextMessage)
                        || (showMsgType == 2 && c instanceof ChatroomGiftMessage)) {
                    if (i == position) {
                        return messageList.get(j);
                    }
                    i++;
                }
            }
        }
        // Reached in mode 0, for position 0, and when no match is found, so the position is then
        // used directly as a list index.
        return messageList.get(position);
    }

    // 视图类型：0默认、2礼物消息、3文本消息（文本、表情）、4 seat指令、5 notify指令
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        Message msg = getShowMessage(position);
        MessageContent content = msg.getContent();
        if (content instanceof TextMessage) {
            // 文本
            viewType = 3;
        } else if (content instanceof CommandNotificationMessage) {
            String action = ((CommandNotificationMessage)content).getName();
            if ("seat".equals(action)) {
                viewType = 4;
            } else if ("notify".equals(action)) {
                viewType = 5;
            }
        } else if (content instanceof ChatroomEmojiMessage) {
            // 表情
            viewType = 3;
        } else if (content instanceof ChatroomGiftMessage) {
            // 礼物
            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Message msg = null;

        // Repeats the position mapping of getShowMessage, so the bound message is the one whose
        // view type was chosen.
        if (showMsgType == 0) {
            msg = messageList.get(position);
        } else if (position != 0) {
            if (showMsgType == 1 || showMsgType == 2) {
                int i = 1;
                for (int j = 1; j < messageList.size(); j++) {
                    if ((showMsgType == 1 && messageList.get(j).getContent() instanceof TextMessage)
                            || (showMsgType == 2 && messageList.get(j).getContent() instanceof ChatroomGiftMessage)) {
                        if (i == position) {
                            msg = messageList.get(j);
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        // Covers position 0 under a filter, which the loop above never handles, by taking the
        // first list entry.
        if (msg == null) {
            msg = messageList.get(position);
        }

        MessageContent content = msg.getContent();
        if (holder instanceof MessageViewHolder) {
            // Both layouts are set on every bind because recycled rows may have shown the other
            // kind of message before.
            boolean isGift = content instanceof ChatroomGiftMessage;
            holder.setVisible(R.id.rl_msg_normal, !isGift);
            holder.setVisible(R.id.layout_gift, isGift);

            // 来源用户数据
            io.rong.imlib.model.UserInfo sourceInfo = content.getUserInfo();
            if (sourceInfo != null) {
                // A message is treated as the current user's own when the numeric form of its
                // sender id equals the cached user code; then the cached avatar is shown instead
                // of the portrait carried in the message.
                if (myUserInfo != null
                        && myUserInfo.getUserCode() == StrUtils.numberStrToInt(sourceInfo.getUserId())) {
                    FrescoUtil.setImageUrl(((MessageViewHolder)holder).svHead, myUserInfo.getAvatarUpdate());
                } else {
                    FrescoUtil.setImageUrl(((MessageViewHolder)holder).svHead, sourceInfo.getPortraitUri());
                }
                ((MessageViewHolder)holder).tvUserName.setText(sourceInfo.getName());

                TextUtils.isEmpty(sourceInfo.getExtra());
            }
            boolean isEmoji = content instanceof ChatroomEmojiMessage;
            // Emoji messages show an image in place of text; the toggle runs on every bind for the
            // same recycling reason as the gift layout.
            holder.setVisible(R.id.sv_msg, isEmoji);
            holder.setVisible(R.id.tv_msg, !isEmoji);
            if (content instanceof TextMessage) {
                ((MessageViewHolder)holder).tvMsg.setText(((TextMessage)content).getContent());
            } else if (content instanceof CommandNotificationMessage) {
                CommandNotificationMessage command = (CommandNotificationMessage) content;
                String action = command.getName();
                // Only seat commands put their data in the message row; other command names leave
                // the text as it was.
                if ("seat".equals(action)) {
                    String operate = command.getData();
                    ((MessageViewHolder)holder).tvMsg.setText(operate);
                }
            } else if (isEmoji) {
                ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) content;
                String localEmojiUri = emojiMessage.getEmojiId();
                int emojiType = emojiMessage.getType();
                // The emoji is drawn from a local resource looked up by its type and id, not
                // loaded from a URL.
                int localRes = EmojiManager.getInstance(activity).getLocalResId(emojiType, localEmojiUri);
                FrescoUtil.setLocalImage(((MessageViewHolder)holder).svMsg, localRes);
            } else if (isGift) {
                ChatroomGiftMessage giftMessage = (ChatroomGiftMessage) content;
                ((MessageViewHolder)holder).tv_gift_to_user.setText(giftMessage.getGiveUserName());
                ((MessageViewHolder)holder).tv_gift_count.setText(" X " + giftMessage.getGiftCount());
                // The gift image value is turned into a full URL by ImageUrlConfig before loading.
                String url = ImageUrlConfig.getGlobalUrl(giftMessage.getGiftImage());
                FrescoUtil.setImageUrl(((MessageViewHolder)holder).sv_gift_small, url);
            }
        } else if (holder instanceof NotifyViewHolder) {
            // Notify rows are bound for view types 0 and 5, but only command content sets their
            // text, taken from the command data.
            if (content instanceof CommandNotificationMessage) {
                String operate = ((CommandNotificationMessage)content).getData();
                ((NotifyViewHolder)holder).tvMsg.setText(operate);
            }
        }
    }

    /**
     * Maps the id of the tapped filter view to a mode. Any other id leaves the mode unchanged, yet
     * the list is still refreshed and scrolled.
     */
    public void filterMessage(int resId) {
        if (resId == R.id.tv_msg_all) {
            showMsgType = 0;
        } else if (resId == R.id.tv_msg_chat) {
            showMsgType = 1;
        } else if (resId == R.id.tv_msg_gift) {
            showMsgType = 2;
        }
        // Positions mean different messages after a mode change, so the whole list must be
        // rebound.
        notifyDataSetChanged();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // In the filtered modes the count starts at 1 unless the list is empty, so position 0 exists
        // whenever a message does. For example, 5 messages of which 2 after the first are text give
        // a count of 3 under the chat filter.
        if (showMsgType == 0) {
            return messageList.size();
        } else if (showMsgType == 1) {
            int num = messageList.isEmpty() ? 0 : 1;
            // Counting starts at index 1 because index 0 is already counted as the always-shown
            // row; emoji messages are not counted even though they share view type 3 with text.
            for (int k = 1; k < messageList.size(); k++) {
                if (messageList.get(k).getContent() instanceof TextMessage) {
                    num ++;
                }
            }
            return num;
        } else if (showMsgType == 2) {
            int num = messageList.isEmpty() ? 0 : 1;
            for (int k = 1; k < messageList.size(); k++) {
                if (messageList.get(k).getContent() instanceof ChatroomGiftMessage) {
                    num ++;
                }
            }
            return num;
        }
        // showMsgType is only ever set to 0, 1 or 2, so this branch is reached for no other mode.
        return 0;
    }

    public void addRoomMsg(String msg) {

    }

    public void showMsgType(ChatroomMsgType.Strategy type) {

    }

    /**
     * Holds the views of the shared message layout for text, emoji, seat command and gift rows,
     * looked up once when the row is created.
     */
    class MessageViewHolder extends BaseViewHolder {
        RelativeLayout rl_msg_normal;
        LinearLayout layout_gift;
        SimpleDraweeView svHead, svMsg;
        TextView tvUserName, tv_gift_to_user, tvMsg, tvLevel, tvRole, tv_gift_count;
        ImageView ivMedal;
        SimpleDraweeView sv_gift_small;

        MessageViewHolder(View itemView, Context context) {
            super(itemView, context);
            rl_msg_normal = (RelativeLayout) itemView.findViewById(R.id.rl_msg_normal);
            layout_gift = (LinearLayout) itemView.findViewById(R.id.layout_gift);
            svHead = (SimpleDraweeView) itemView.findViewById(R.id.sv_head);
            ivMedal = (ImageView) itemView.findViewById(R.id.iv_medal);
            tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
            tvRole = (TextView) itemView.findViewById(R.id.tv_role);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_username);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);

            svMsg = (SimpleDraweeView)itemView.findViewById(R.id.sv_msg);
            tv_gift_to_user = (TextView) itemView.findViewById(R.id.tv_gift_to_user);
            sv_gift_small = (SimpleDraweeView)itemView.findViewById(R.id.sv_gift_small);
            tv_gift_count = (TextView) itemView.findViewById(R.id.tv_gift_count);
        }
    }

    /**
     * Holds the single text view of the notify layout used for view types 0 and 5.
     */
    class NotifyViewHolder extends BaseViewHolder {
        TextView tvMsg;

        public NotifyViewHolder(View itemView, Context context) {
            super(itemView, context);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }

    /**
     * Sends the text to this chatroom as a seat command, which getItemViewType renders as type 4
     * with the text as its message, then refreshes the list.
     */
    public void sendRoomTipsMessage(String notifyContent) {
        IMManager.getInstance().sendCmdMessageToChatroom(String.valueOf(chatroomId), "seat", notifyContent);
        notifyDataSetChanged();
    }
}
