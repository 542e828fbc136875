/* Stand-in for the RongCloud IMKit (io.rong.imkit.manager.SendImageManager): sends picked images one by
 * one as ImageMessages. There is no upload server, so each message carries its local uri. */
package io.rong.imkit.manager;

import android.net.Uri;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    private SendImageManager() {
    }

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImages(Conversation.ConversationType conversationType, String targetId, List<Uri> imageList, boolean isFull) {
        if (imageList == null) return;
        for (Uri uri : imageList) {
            if (uri == null) continue;
            ImageMessage content = ImageMessage.obtain(uri, uri, isFull);
            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), "[图片]", null,
                    (IRongCallback.ISendMessageCallback) null);
        }
    }
}
