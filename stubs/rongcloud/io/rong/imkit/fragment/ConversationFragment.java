/* Stand-in for the RongCloud IMKit (io.rong.imkit.fragment.ConversationFragment): the chat screen of one
 * conversation. The conversation comes from setUri(uri) or else from the host activity's intent data:
 * rong://<package>/conversation/<type>?targetId=..&title=.. . It lists the stored messages (see
 * MessageListAdapter), keeps them current as messages are sent / received / cleared, marks the
 * conversation read while shown, and has the input panel (RongExtension) below. */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {
    private static final String TAG = "ConversationFragment";
    private Uri mUri;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private String mTitle;
    private ListView mListView;
    private RongExtension mExtension;
    private MessageListAdapter mAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    private final RongIMClient.LocalStoreListener storeListener = new RongIMClient.LocalStoreListener() {
        @Override
        public void onStoreChanged(Conversation.ConversationType type, String targetId) {
            if (type != null && (type != mConversationType || targetId == null || !targetId.equals(mTargetId))) return;
            mHandler.removeCallbacks(reload);
            mHandler.post(reload);
        }
    };

    public ConversationFragment() {
    }

    public void setUri(Uri uri) {
        mUri = uri;
        if (getView() != null) bindConversation();
    }

    public Uri getUri() {
        return mUri;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public String getTitle() {
        return mTitle;
    }

    public ListView getListView() {
        return mListView;
    }

    public RongExtension getRongExtension() {
        return mExtension;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(inflater.getContext());
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mListView.setStackFromBottom(true);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mExtension = new RongExtension(inflater.getContext());
        root.addView(mExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new MessageListAdapter(view.getContext());
        mListView.setAdapter(mAdapter);
        RongIMClient.getInstance().addLocalStoreListener(storeListener);
        if (RongContext.getInstance() != null) RongContext.getInstance().getEventBus().register(this);
        bindConversation();
    }

    private void bindConversation() {
        Uri uri = mUri;
        if (uri == null && getActivity() != null && getActivity().getIntent() != null) uri = getActivity().getIntent().getData();
        if (uri == null || uri.getLastPathSegment() == null) {
            RLog.e(TAG, "no conversation uri");
            return;
        }
        try {
            mConversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            RLog.e(TAG, "unknown conversation type in " + uri);
            return;
        }
        mTargetId = uri.getQueryParameter("targetId");
        mTitle = uri.getQueryParameter("title");
        mExtension.setFragment(this);
        mExtension.setConversation(mConversationType, mTargetId);
        refresh();
    }

    private void refresh() {
        if (mAdapter == null || mConversationType == null || mTargetId == null) return;
        List<UIMessage> rows = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getStoredMessages(mConversationType, mTargetId)) rows.add(UIMessage.obtain(m));
        mAdapter.clear();
        mAdapter.addCollection(rows);
        mAdapter.notifyDataSetChanged();
        if (isResumed()) markRead();
    }

    private void markRead() {
        if (mConversationType == null || mTargetId == null) return;
        final int[] unread = {0};
        RongIMClient.getInstance().getUnreadCount(mConversationType, mTargetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unread[0] = count == null ? 0 : count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        if (unread[0] > 0) RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Kit event: the conversation's messages were cleared elsewhere. */
    public void onEvent(Event.MessagesClearEvent event) {
        if (event.getType() == mConversationType && event.getTargetId() != null && event.getTargetId().equals(mTargetId)) {
            mHandler.removeCallbacks(reload);
            mHandler.post(reload);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mExtension != null && mExtension.onActivityPluginResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeLocalStoreListener(storeListener);
        if (RongContext.getInstance() != null) RongContext.getInstance().getEventBus().unregister(this);
        mHandler.removeCallbacks(reload);
        if (mExtension != null) mExtension.onDestroy();
        super.onDestroyView();
    }
}
