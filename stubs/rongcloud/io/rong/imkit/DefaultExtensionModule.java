/* Stand-in for the RongCloud IMKit (io.rong.imkit.DefaultExtensionModule): the kit's own input-panel
 * module, registered at RongIM.init. It offers the image and file plugins in one-to-one, group,
 * discussion and customer-service chats (a new mutable list each time) and no emoticon tabs. */
package io.rong.imkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class DefaultExtensionModule implements IExtensionModule {
    protected Context mContext;
    private RongExtension attached;

    public DefaultExtensionModule() {
    }

    public DefaultExtensionModule(Context context) {
        this.mContext = context;
    }

    @Override
    public void onInit(String appKey) {
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        attached = extension;
    }

    @Override
    public void onDetachedFromExtension() {
        attached = null;
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        if (conversationType == Conversation.ConversationType.PRIVATE
                || conversationType == Conversation.ConversationType.GROUP
                || conversationType == Conversation.ConversationType.DISCUSSION
                || conversationType == Conversation.ConversationType.CUSTOMER_SERVICE
                || conversationType == Conversation.ConversationType.ENCRYPTED) {
            plugins.add(new ImagePlugin());
            plugins.add(new FilePlugin());
        }
        return plugins;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // This stub gives no emoticon tabs. IMKit's default module offers its emoji tab here.
        return new ArrayList<>();
    }
}
