/* Stand-in for the RongCloud IMKit (io.rong.imkit.widget.provider.FilePlugin): the "file" button of the
 * chat input panel. It opens the system file picker; with no file server, the picked file is sent as a
 * text line naming it ("[文件] <name>"). */
package io.rong.imkit.widget.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Keeps the conversation on click; on an OK pick, sends one text message naming the URI's last
 * path segment, not a display name looked up from the content provider.
 */
public class FilePlugin implements IPluginModule {
    public static final int REQUEST_FILE = 0x2002;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(android.R.drawable.ic_menu_save);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        extension.startActivityForPluginResult(intent, REQUEST_FILE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || targetId == null) return;
        Uri uri = data.getData();
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : uri.toString();
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain("[文件] " + name)),
                null, null, (IRongCallback.ISendMessageCallback) null);
    }
}
