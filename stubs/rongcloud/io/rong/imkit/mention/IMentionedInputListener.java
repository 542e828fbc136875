/* Stand-in for the RongCloud IMKit (io.rong.imkit.mention.IMentionedInputListener): told when "@" is typed
 * in a group chat's input box; true means the app shows its own member picker. */
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
