/* Stand-in for the RongCloud IMKit (io.rong.imkit.widget.adapter.ConversationListAdapter): the adapter of
 * ConversationListFragment over UIConversation rows. A subclass may give its own row through
 * newView(Context, int, ViewGroup) and bindView(View, int, UIConversation); the kit's row is a plain
 * title / summary / time / unread line. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * Holds UIConversation rows in a plain list that the caller fills and orders (no call here
 * refreshes the view), and builds each row in code through the overridable newView and bindView,
 * with no portrait image, unlike IMKit's conversation list.
 */
public class ConversationListAdapter extends BaseAdapter {
    protected Context mContext;
    private final List<UIConversation> mList = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.mContext = context;
    }

    public void add(UIConversation conversation) {
        mList.add(conversation);
    }

    public void add(UIConversation conversation, int position) {
        mList.add(position, conversation);
    }

    public void addCollection(Collection<UIConversation> collection) {
        if (collection != null) mList.addAll(collection);
    }

    public void remove(int position) {
        mList.remove(position);
    }

    public void clear() {
        mList.clear();
    }

    /** Position of the row of a conversation, or -1. */
    public int findPosition(Conversation.ConversationType type, String targetId) {
        for (int i = 0; i < mList.size(); i++) {
            UIConversation c = mList.get(i);
            if (c.getConversationType() == type && c.getConversationTargetId() != null
                    && c.getConversationTargetId().equals(targetId)) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        UIConversation c = mList.get(position);
        return (c.getConversationType().getValue() + ":" + c.getConversationTargetId()).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        ViewHolder holder = new ViewHolder();
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        holder.title = new TextView(context);
        holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        top.addView(holder.title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        holder.unread = new TextView(context);
        top.addView(holder.unread);
        holder.time = new TextView(context);
        holder.time.setPadding(pad / 2, 0, 0, 0);
        top.addView(holder.time);
        row.addView(top);
        holder.content = new TextView(context);
        holder.content.setSingleLine(true);
        row.addView(holder.content);
        row.setTag(holder);
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        // A row not made by this class's newView has no ViewHolder tag and is left blank, so a
        // subclass that overrides newView must override bindView too.
        if (!(v.getTag() instanceof ViewHolder)) return;
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(data.getUIConversationTitle());
        v.setBackgroundColor(data.isTop() ? 0xFFF2F2F2 : 0xFFFFFFFF); // a top conversation is tinted
        holder.content.setText(data.getConversationContent());
        holder.time.setText(data.getUIConversationTime() > 0
                ? DateFormat.format("MM-dd HH:mm", new Date(data.getUIConversationTime())) : "");
        int unread = data.getUnReadMessageCount();
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /** The views of the kit's own row. */
    public static class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;
        public TextView unread;
    }
}
