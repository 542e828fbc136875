/* Stand-in for the RongCloud IMKit (io.rong.imkit.widget.provider.IContainerItemProvider): renders rows of
 * the kit's lists. MessageProvider<T> renders one message content type on the chat screen (registered
 * with RongIM.registerMessageTemplate, found by its @ProviderTag): newView once per row view, bindView
 * per message, getContentSummary for the conversation list (null = the kit's own summary), onItemClick. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {

        @Override
        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, K content, UIMessage message);

        @SuppressWarnings("unchecked")
        @Override
        public void bindView(View v, int position, UIMessage data) {
            bindView(v, position, (K) data.getContent(), data);
        }

        public abstract Spannable getContentSummary(K data);

        public Spannable getContentSummary(Context context, K data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        public void onItemLongClick(View view, int position, K content, UIMessage message) {
        }
    }
}
