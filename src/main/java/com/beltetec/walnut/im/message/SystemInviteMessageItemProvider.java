/*
 * Shows a club invitation with a title, content and two buttons, and hands the user's answer to
 * the rest of the app through EventBus. Both buttons set isJoinClub on the bound message, false
 * for cancel and true for confirm. Each then posts that same object under the tag "tag_join_club",
 * so a subscriber tells the answer apart only by reading that flag.
 */
package com.beltetec.walnut.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltetec.walnut.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.simple.eventbus.EventBus;

/**
 * 邀请加入俱乐部的消息
 */
@ProviderTag(messageContent = SystemInviteMessage.class)
public class SystemInviteMessageItemProvider extends IContainerItemProvider.MessageProvider<SystemInviteMessage> {


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_system_invite_message, null);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
        viewHolder.tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        viewHolder.tv_comfirm = (TextView) view.findViewById(R.id.tv_comfirm);

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, SystemInviteMessage systemInviteMessage, UIMessage uiMessage) {

        // The tag is the holder that newView stored on this view.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (systemInviteMessage != null) {
            uiMessage.getMessage();
            holder.tv_title.setText(systemInviteMessage.getTitle());
            holder.tv_content.setText(systemInviteMessage.getContent());

            // Listeners are replaced on each bind, so a reused view always posts the message it
            // currently shows rather than an earlier one.
            holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    systemInviteMessage.setJoinClub(false);
                    // Subscribers must register for this exact tag with a SystemInviteMessage
                    // parameter to receive the event.
                    EventBus.getDefault().post(systemInviteMessage, "tag_join_club");
                }
            });
            holder.tv_comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    systemInviteMessage.setJoinClub(true);
                    EventBus.getDefault().post(systemInviteMessage, "tag_join_club");
                }
            });
        }

    }

    @Override
    public Spannable getContentSummary(SystemInviteMessage systemInviteMessage) {
        // The summary text is the message content alone; the title is not included.
        return new SpannableString(systemInviteMessage.getContent());
    }

    @Override
    public void onItemClick(View view, int i, SystemInviteMessage systemInviteMessage, UIMessage uiMessage) {

    }

    private static class ViewHolder {
        TextView tv_title, tv_content;
        TextView tv_cancel, tv_comfirm;
    }

}
