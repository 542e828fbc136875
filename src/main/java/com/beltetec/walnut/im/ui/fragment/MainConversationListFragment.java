/*
 * Sets up the IM kit's conversation list screen for this app. Once the base fragment has built its
 * view, the fragment points the list at a conversation-list URI for private and system
 * conversations. It also supplies its own adapter through onResolveAdapter. That adapter is
 * created lazily, and the fragment relays the group-apply unread counts it reports to
 * updateGroupNotifyUnReadCount. Four private builders inflate the shared conversation item layout
 * as fixed entry rows, and each row opens a different message activity when tapped.
 */
package com.beltetec.walnut.im.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.im.ui.adapter.ConversationListAdapterEx;
import com.beltetec.walnut.ui.message.CallCenterActivity;
import com.beltetec.walnut.ui.message.DispatchCenterActivity;
import com.beltetec.walnut.ui.message.OrderMessageActivity;
import com.beltetec.walnut.ui.message.SysNotificationMsgActivity;
import com.beltetec.walnut.utils.FrescoUtil;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表
 */
public class MainConversationListFragment extends ConversationListFragment {

    /**
     * Created on the first onResolveAdapter call and returned on every later call, so the base
     * list always binds to this one instance.
     */
    private ConversationListAdapterEx conversationListAdapterEx;

    Conversation.ConversationType[] mConversationsTypes = {Conversation.ConversationType.PRIVATE
    };
    /**
     * Each row builder below calls inflate on this directly, so it must be assigned before any of
     * them runs.
     */
    private LayoutInflater mInflater;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class has to build its list views first; setUri and initViewModel then
        // configure an already existing list.
        super.onViewCreated(view, savedInstanceState);
        setUri();
        initViewModel();
    }

    private void setUri() {
        Uri uri = Uri.parse("rong://" + this.getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")

                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build();
        // Hands the URI to the base fragment, which reads the listed types from its query
        // parameters to decide what to load.
        this.setUri(uri);
    }

    /**
     * Builds a detached system-notification row from the shared item layout. A null parent means
     * it is not attached, so the caller must add it to a container. All displayed text is fixed.
     */
    private View getSysNotification() {
        View sysView = mInflater.inflate(R.layout.item_conversation_list, null);
        SimpleDraweeView ivHead = (SimpleDraweeView) findViewById(sysView, R.id.iv_head);

        TextView tvNick = (TextView) findViewById(sysView, R.id.tv_user_name);
        TextView tvLevel = (TextView) findViewById(sysView, R.id.tv_level_type);

        FrameLayout unreadLayout = (FrameLayout) findViewById(sysView, R.id.rc_unread_view_left);
        TextView unreadView = (TextView) findViewById(sysView, R.id.rc_unread_message);

        TextView tvTime = (TextView) findViewById(sysView, R.id.tv_time);
        TextView tvContent = (TextView) findViewById(sysView, R.id.tv_content);

        // The level badge in the shared layout is hidden for this fixed entry row.
        tvLevel.setVisibility(View.GONE);
        FrescoUtil.setImageUrl(ivHead, "http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
        unreadView.setText("66");
        tvNick.setText("系统通知");
        tvContent.setText("hi~欢迎使用胡桃匣子，遇见喜欢的声音~");
        tvTime.setText("2019/10/ 14:43");

        // getActivity() is read at click time, so the fragment must still be attached when the row
        // is tapped.
        sysView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysNotificationMsgActivity.startInstance(getActivity(), null);
            }
        });

        return sysView;
    }

    /**
     * Built the same way as getSysNotification, with its own title and content text; tapping it
     * starts CallCenterActivity with a null argument.
     */
    private View getCallCenter() {
        View callView = mInflater.inflate(R.layout.item_conversation_list, null);
        SimpleDraweeView ivHead = (SimpleDraweeView) findViewById(callView, R.id.iv_head);

        TextView tvNick = (TextView) findViewById(callView, R.id.tv_user_name);
        TextView tvLevel = (TextView) findViewById(callView, R.id.tv_level_type);

        FrameLayout unreadLayout = (FrameLayout) findViewById(callView, R.id.rc_unread_view_left);
        TextView unreadView = (TextView) findViewById(callView, R.id.rc_unread_message);

        TextView tvTime = (TextView) findViewById(callView, R.id.tv_time);
        TextView tvContent = (TextView) findViewById(callView, R.id.tv_content);

        tvLevel.setVisibility(View.GONE);
        FrescoUtil.setImageUrl(ivHead, "http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
        unreadView.setText("66");
        tvNick.setText("抢单中心");
        tvContent.setText("你有新的抢单消息");
        tvTime.setText("2019/10/ 14:43");

        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallCenterActivity.startInstance(getActivity(), null);
            }
        });

        return callView;
    }

    /**
     * Built the same way as the other rows; tapping it starts OrderMessageActivity with a null
     * argument.
     */
    private View getOrderMessage() {
        View orderView = mInflater.inflate(R.layout.item_conversation_list, null);
        SimpleDraweeView ivHead = (SimpleDraweeView) findViewById(orderView, R.id.iv_head);

        TextView tvNick = (TextView) findViewById(orderView, R.id.tv_user_name);
        TextView tvLevel = (TextView) findViewById(orderView, R.id.tv_level_type);

        FrameLayout unreadLayout = (FrameLayout) findViewById(orderView, R.id.rc_unread_view_left);
        TextView unreadView = (TextView) findViewById(orderView, R.id.rc_unread_message);

        TextView tvTime = (TextView) findViewById(orderView, R.id.tv_time);
        TextView tvContent = (TextView) findViewById(orderView, R.id.tv_content);

        tvLevel.setVisibility(View.GONE);
        FrescoUtil.setImageUrl(ivHead, "http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
        unreadView.setText("66");
        tvNick.setText("订单消息");
        tvContent.setText("有人对你下单，请尽快确认");
        tvTime.setText("2019/10/ 14:43");

        orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderMessageActivity.startInstance(getActivity(), null);
            }
        });

        return orderView;
    }

    /**
     * Built the same way as the other rows; tapping it starts DispatchCenterActivity with a null
     * argument.
     */
    private View getDeliveryOrder() {
        View deliveryView = mInflater.inflate(R.layout.item_conversation_list, null);
        SimpleDraweeView ivHead = (SimpleDraweeView) findViewById(deliveryView, R.id.iv_head);

        TextView tvNick = (TextView) findViewById(deliveryView, R.id.tv_user_name);
        TextView tvLevel = (TextView) findViewById(deliveryView, R.id.tv_level_type);

        FrameLayout unreadLayout = (FrameLayout) findViewById(deliveryView, R.id.rc_unread_view_left);
        TextView unreadView = (TextView) findViewById(deliveryView, R.id.rc_unread_message);

        TextView tvTime = (TextView) findViewById(deliveryView, R.id.tv_time);
        TextView tvContent = (TextView) findViewById(deliveryView, R.id.tv_content);

        tvLevel.setVisibility(View.GONE);
        FrescoUtil.setImageUrl(ivHead, "http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
        unreadView.setText("66");
        tvNick.setText("派单中心");
        tvContent.setText("点击查看新的派单消息");
        tvTime.setText("2019/10/ 14:43");

        deliveryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DispatchCenterActivity.startInstance(getActivity(), null);
            }
        });

        return deliveryView;
    }

    /**
     * The base fragment calls this to obtain its list adapter. Because the instance is cached, a
     * context passed on any later call is ignored.
     */
    public ConversationListAdapter onResolveAdapter(Context context) {
        // The null check ensures the listener is registered only once, however many times the base
        // class asks for the adapter.
        if(this.conversationListAdapterEx == null) {
            this.conversationListAdapterEx = new ConversationListAdapterEx(context);
            this.conversationListAdapterEx.setGroupApplyMessageListener(new ConversationListAdapterEx.GroupApplyMessageListener() {
                public void updateGroupUnReadCount(int unReadCount) {
                    // The qualified this reaches the enclosing fragment from inside the anonymous
                    // listener, passing on each unread count unchanged.
                    MainConversationListFragment.this.updateGroupNotifyUnReadCount(unReadCount);
                }
            });
        }

        return this.conversationListAdapterEx;
    }

    /**
     * Runs once per view creation, after the URI has been set.
     */
    private void initViewModel() {
    }

    /**
     * Receives each unread count the adapter reports through the listener registered in
     * onResolveAdapter.
     */
    public void updateGroupNotifyUnReadCount(int unReadCount) {
    }
}
