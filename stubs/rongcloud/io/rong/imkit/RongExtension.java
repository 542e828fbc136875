/* Stand-in for the RongCloud IMKit (io.rong.imkit.RongExtension): the chat screen's input panel. It shows
 * an input box with a send button (sends a TextMessage to the conversation) and a row with the plugins
 * that the registered extension modules give for the conversation type; a plugin click calls its
 * onClick(fragment, this). Plugins start activities through startActivityForPluginResult and get the
 * result back through the fragment's onActivityResult. Typing "@" in group chats asks the mention
 * listener. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.common.RLog;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private static final String TAG = "RongExtension";
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;
    private final EditText input;
    private final Button send;
    private final LinearLayout pluginBar;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IExtensionModule> attachedModules = new ArrayList<>();
    private final Map<Integer, IPluginModule> pendingResults = new HashMap<>();

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.setHint("输入消息");
        inputRow.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        send = new Button(context);
        send.setText("发送");
        inputRow.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        pluginBar = new LinearLayout(context);
        pluginBar.setOrientation(HORIZONTAL);
        scroll.addView(pluginBar);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && (conversationType == Conversation.ConversationType.GROUP
                        || conversationType == Conversation.ConversationType.DISCUSSION)) {
                    RongMentionManager.getInstance().onMentionedInput(conversationType, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** Binds the panel to a conversation and builds its plugin row from the extension modules. */
    public void setConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        detachModules();
        plugins.clear();
        pluginBar.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            attachedModules.add(module);
            List<IPluginModule> list = module.getPluginModules(type);
            if (list != null) plugins.addAll(list);
        }
        for (final IPluginModule plugin : plugins) pluginBar.addView(pluginButton(plugin));
    }

    private View pluginButton(final IPluginModule plugin) {
        Context context = getContext();
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(plugin.obtainTitle(context));
        try {
            Drawable icon = plugin.obtainDrawable(context);
            if (icon != null) button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        } catch (RuntimeException e) {
            RLog.e(TAG, "plugin icon of " + plugin.getClass().getName(), e);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                plugin.onClick(fragment, RongExtension.this);
            }
        });
        return button;
    }

    private void sendText() {
        final String text = input.getText().toString();
        if (text.trim().length() == 0 || targetId == null) return;
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, text, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toast.makeText(getContext(), "发送失败: " + errorCode.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        input.setText("");
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }

    /** The plugins shown, in order. */
    public List<IPluginModule> getPluginModules() {
        return new ArrayList<>(plugins);
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        if (fragment == null) {
            RLog.e(TAG, "startActivityForPluginResult without a fragment");
            return;
        }
        // IMKit throws IllegalArgumentException for a requestCode of 256 or more, and packs the
        // plugin's position into the code it passes on. This stub has no such check: it passes
        // requestCode to the fragment unchanged and keys the plugin by it.
        pendingResults.put(requestCode, plugin);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Hands an activity result to the plugin that asked for it; false when none did. */
    public boolean onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pendingResults.remove(requestCode);
        if (plugin == null) return false;
        plugin.onActivityResult(requestCode, resultCode, data);
        return true;
    }

    private void detachModules() {
        for (IExtensionModule module : attachedModules) module.onDetachedFromExtension();
        attachedModules.clear();
    }

    public void onDestroy() {
        detachModules();
        pendingResults.clear();
    }
}
