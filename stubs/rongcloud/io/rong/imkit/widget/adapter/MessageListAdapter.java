/* Stand-in for the RongCloud IMKit (io.rong.imkit.widget.adapter.MessageListAdapter): the rows of the chat
 * screen. A content with a registered MessageProvider is drawn by the provider's newView / bindView;
 * other contents are a text line. Sent rows lean right, received rows left, notices are centered. The
 * sender line stands in for the portrait (click = RongIM.ConversationClickListener.onUserPortraitClick);
 * a click on the content goes to onMessageClick, then to the provider's onItemClick. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;

/**
 * Binds each UIMessage through the provider registered for its content class and routes clicks to
 * the global ConversationClickListener first. Rows show no portrait image, send status or time,
 * all of which IMKit's message rows show.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<UIMessage> mList = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.mContext = context;
    }

    public void clear() {
        mList.clear();
    }

    public void addCollection(Collection<UIMessage> items) {
        if (items != null) mList.addAll(items);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList.get(position).getMessageId();
    }

    private static final class RowHolder {
        IContainerItemProvider.MessageProvider provider;
        TextView sender;
        FrameLayout contentFrame;
        View contentView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final UIMessage ui = getItem(position);
        final Message message = ui.getMessage();
        final MessageContent content = message.getContent();
        final IContainerItemProvider.MessageProvider provider =
                content == null ? null : RongIM.getMessageTemplate(content.getClass());

        RowHolder holder = convertView != null && convertView.getTag() instanceof RowHolder
                ? (RowHolder) convertView.getTag() : null;
        // A recycled row is rebuilt whenever its provider differs, because each provider's newView
        // makes its own content view and its bindView expects that view.
        if (holder == null || holder.provider != provider) {
            convertView = newRow(parent, provider);
            holder = (RowHolder) convertView.getTag();
        }
        LinearLayout row = (LinearLayout) convertView;

        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        boolean notice = content instanceof InformationNotificationMessage || (tag != null && tag.centerInHorizontal());
        boolean showSender = !notice && (tag == null || tag.showPortrait());
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(notice ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);

        final UserInfo sender = senderOf(message);
        holder.sender.setVisibility(showSender ? View.VISIBLE : View.GONE);
        holder.sender.setText(sender.getName() != null ? sender.getName() : sender.getUserId());
        holder.sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null) l.onUserPortraitClick(v.getContext(), message.getConversationType(), sender, message.getTargetId());
            }
        });
        holder.sender.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                return l != null && l.onUserPortraitLongClick(v.getContext(), message.getConversationType(), sender, message.getTargetId());
            }
        });

        if (provider != null) {
            provider.bindView(holder.contentView, position, content, ui);
        } else {
            TextView text = (TextView) holder.contentView;
            text.setText(UIConversation.summaryOf(mContext, content, message.getObjectName()));
            text.setTextColor(notice ? Color.GRAY : Color.BLACK);
        }
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null && l.onMessageClick(v.getContext(), v, message)) return;
                if (provider != null) provider.onItemClick(v, position, content, ui);
            }
        });
        holder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null && l.onMessageLongClick(v.getContext(), v, message)) return true;
                if (provider != null) provider.onItemLongClick(v, position, content, ui);
                // With no provider, the long click is reported as not handled, so the plain text
                // row passes it on.
                return provider != null;
            }
        });
        return convertView;
    }

    private View newRow(ViewGroup parent, IContainerItemProvider.MessageProvider provider) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        RowHolder holder = new RowHolder();
        holder.provider = provider;
        holder.sender = new TextView(mContext);
        holder.sender.setTextColor(Color.DKGRAY);
        row.addView(holder.sender);
        holder.contentFrame = new FrameLayout(mContext);
        holder.contentView = provider != null ? provider.newView(mContext, holder.contentFrame) : new TextView(mContext);
        holder.contentFrame.addView(holder.contentView);
        row.addView(holder.contentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setTag(holder);
        return row;
    }

    private static UserInfo senderOf(Message message) {
        String id = message.getSenderUserId();
        UserInfo attached = message.getContent() == null ? null : message.getContent().getUserInfo();
        if (attached != null && attached.getUserId() != null && attached.getUserId().equals(id)) return attached;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(id);
        // An unknown sender falls back to UserInfo(id, id, null), so the row shows the sender's id
        // as the name.
        return info != null ? info : new UserInfo(id, id, null);
    }
}
