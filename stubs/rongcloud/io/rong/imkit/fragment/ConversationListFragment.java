/* Stand-in for the RongCloud IMKit (io.rong.imkit.fragment.ConversationListFragment): the list of the
 * connected user's stored conversations. The uri set with setUri (rong://<package>/conversationlist?
 * <type name>=false|true...) picks the conversation types and which are gathered into one row (true);
 * without one, every type but chatrooms is listed. Rows come from onResolveAdapter (a subclass may give
 * its own ConversationListAdapter); clicks go to RongIM's ConversationListBehaviorListener, and when it
 * doesn't take them, open the chat through RongIM.startConversation. The list follows the store. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private Uri mUri;
    private ListView mListView;
    private TextView mEmptyView;
    private ConversationListAdapter mAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            onRestoreUI();
        }
    };

    private final RongIMClient.LocalStoreListener storeListener = new RongIMClient.LocalStoreListener() {
        @Override
        public void onStoreChanged(Conversation.ConversationType type, String targetId) {
            mHandler.removeCallbacks(reload);
            mHandler.post(reload);
        }
    };

    public ConversationListFragment() {
    }

    public void setUri(Uri uri) {
        mUri = uri;
        if (getView() != null) onRestoreUI();
    }

    public Uri getUri() {
        return mUri;
    }

    public ListView getListView() {
        return mListView;
    }

    /** The adapter of the list; override to give another one. */
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mListView = new ListView(inflater.getContext());
        root.addView(mListView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(inflater.getContext());
        mEmptyView.setText("暂无会话");
        root.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter(view.getContext());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                UIConversation ui = mAdapter.getItem(position);
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l != null && l.onConversationClick(item.getContext(), item, ui)) return;
                // A gathered row opens nothing in this stub, while IMKit opens the
                // sub-conversation list of that type.
                if (!ui.getConversationGatherState()) {
                    RongIM.getInstance().startConversation(item.getContext(), ui.getConversationType(),
                            ui.getConversationTargetId(), ui.getUIConversationTitle());
                }
            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id) {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                // When no listener takes a long click, this stub does nothing, while IMKit then
                // offers a menu to pin or delete the conversation.
                return l != null && l.onConversationLongClick(item.getContext(), item, mAdapter.getItem(position));
            }
        });
        RongIMClient.getInstance().addLocalStoreListener(storeListener);
        onRestoreUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRestoreUI();
    }

    /** Reloads the rows from the store. */
    public void onRestoreUI() {
        if (mAdapter == null || getContext() == null) return;
        Map<Conversation.ConversationType, Boolean> types = typesOf(mUri);
        List<Conversation> conversations = RongIMClient.getInstance().getStoredConversations(
                types.keySet().toArray(new Conversation.ConversationType[0]));
        List<UIConversation> rows = new ArrayList<>();
        Map<Conversation.ConversationType, UIConversation> gathered = new LinkedHashMap<>();
        for (Conversation c : conversations) {
            boolean gather = Boolean.TRUE.equals(types.get(c.getConversationType()));
            UIConversation ui = UIConversation.obtain(getContext(), c, gather);
            if (!gather) {
                rows.add(ui);
            } else if (gathered.containsKey(c.getConversationType())) {
                gathered.get(c.getConversationType()).gather(ui);
            } else {
                gathered.put(c.getConversationType(), ui);
                rows.add(ui);
            }
        }
        mAdapter.clear();
        mAdapter.addCollection(rows);
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static Map<Conversation.ConversationType, Boolean> typesOf(Uri uri) {
        Map<Conversation.ConversationType, Boolean> types = new LinkedHashMap<>();
        if (uri != null) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                String value = uri.getQueryParameter(type.getName());
                if (value != null) types.put(type, "true".equalsIgnoreCase(value));
            }
        }
        if (types.isEmpty()) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type != Conversation.ConversationType.CHATROOM && type != Conversation.ConversationType.NONE) {
                    types.put(type, false);
                }
            }
        }
        return types;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeLocalStoreListener(storeListener);
        mHandler.removeCallbacks(reload);
        super.onDestroyView();
    }
}
