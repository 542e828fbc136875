/* Stand-in for the RongCloud IMKit (io.rong.imkit.model.Event): events posted on the kit's event bus
 * (RongContext.getEventBus()); an open chat screen of that conversation reloads on MessagesClearEvent. */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class Event {

    public static class MessagesClearEvent {
        private final Conversation.ConversationType type;
        private final String targetId;

        public MessagesClearEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
