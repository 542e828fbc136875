/*
 * Decides which extension-panel plugins each conversation type shows, and passes every lifecycle
 * callback and the emoticon tabs straight to the Rong default module. Public service chats get a
 * new list with image and location plugins, plus a speech plugin loaded by reflection when its
 * classes exist. Customer service chats keep the default list minus its first file plugin. Every
 * other type has the default list emptied and refilled with image, voice call and gift plugins.
 */
package com.beltetec.walnut.im.extmodule;

import android.content.Context;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 *
 * Description:  单聊和群聊等增加扩展模块
 */

public class SealExtensionModule extends DefaultExtensionModule
{

    public SealExtensionModule(Context context) {
        super(context);
    }

    @Override
    public void onInit(String s) {
        super.onInit(s);
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

    @Override
    public void onConnect(String s) {
        super.onConnect(s);
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        if (conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)){
            List<IPluginModule> pluginModules = new ArrayList<>();
            IPluginModule image = new ImagePlugin();
            IPluginModule location = new DefaultLocationPlugin();
            pluginModules.add(image);
            pluginModules.add(location);
            // The speech plugin is added only when both the SpeechUtility class and the
            // RecognizePlugin class load and the no-argument constructor succeeds. Class.forName
            // throws ClassNotFoundException when a class is absent, and the catch absorbs it and
            // any reflection failure. The list is then still returned with image and location.
            try {
                if (Class.forName("com.iflytek.cloud.SpeechUtility") != null) {
                    Class mClass = Class.forName("io.rong.recognizer.RecognizePlugin");
                    Constructor constructor = mClass.getConstructor(new Class[]{});
                    IPluginModule pluginModule = (IPluginModule) constructor.newInstance();
                    pluginModules.add(pluginModule);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return pluginModules;
        } else if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
            List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
            // The loop breaks right after the removal, so the for-each never advances over the
            // list after it has changed; only the first FilePlugin found is dropped.
            if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE && pluginModules != null) {
                for (IPluginModule pluginModule : pluginModules) {
                    if (pluginModule instanceof FilePlugin){
                        pluginModules.remove(pluginModule);
                        break;
                    }
                }
            }
            return pluginModules;
        } else {
            List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
            // Removing through the iterator clears the default list in place. The list returned is
            // therefore the same object super produced, refilled with the three plugins below in
            // this order. Super must return a non-null list that supports remove and add.
            ListIterator<IPluginModule> iterator = pluginModules.listIterator();

            while (iterator.hasNext()) {
                IPluginModule m = iterator.next();
                iterator.remove();
            }

            pluginModules.add(new ImagePlugin());
            pluginModules.add(new MyAudioPlugin());
            pluginModules.add(new GiftPlugin());

            return pluginModules;
        }
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }
}
