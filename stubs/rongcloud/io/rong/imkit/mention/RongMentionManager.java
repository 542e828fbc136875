/* Stand-in for the RongCloud IMKit (io.rong.imkit.mention.RongMentionManager): keeps the "@" input
 * listener and the group-members provider; the chat input box calls onMentionedInput when "@" is typed. */
package io.rong.imkit.mention;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener mentionedInputListener;
    private RongIM.IGroupMembersProvider groupMembersProvider;

    private RongMentionManager() {
    }

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        mentionedInputListener = listener;
    }

    public IMentionedInputListener getMentionedInputListener() {
        return mentionedInputListener;
    }

    public void setGroupMembersProvider(RongIM.IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public RongIM.IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    /** Called by the input box when "@" is typed; true when the listener took it. */
    public boolean onMentionedInput(Conversation.ConversationType type, String targetId) {
        IMentionedInputListener l = mentionedInputListener;
        return l != null && l.onMentionedInput(type, targetId);
    }
}
