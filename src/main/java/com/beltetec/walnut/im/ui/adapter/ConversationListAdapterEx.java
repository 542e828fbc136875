/*
 * Extends IMKit's ConversationListAdapter in two independent ways. It forwards group-application
 * unread counts to an optional listener. It also rewrites the title and content of rows whose
 * message content is a SystemNoticeMessage before the base class binds the row. The listener sits
 * in a plain field and can be replaced, or cleared by passing null to the setter.
 */
package com.beltetec.walnut.im.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.beltetec.walnut.im.message.DispatchOrderMessage;
import com.beltetec.walnut.im.message.GrabOrderMessage;
import com.beltetec.walnut.im.message.NewOrderMessage;
import com.beltetec.walnut.im.message.SystemNoticeMessage;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.MessageContent;

/**
 * 会话列表适配器，在融云会话列表适配器的基础上增加群申请未读数的回调，并按类别显示系统会话
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    /**
     * Null until set. updateGroupUnReadCount checks it on every call, so counts reported before a
     * listener is set are dropped rather than queued.
     */
    private GroupApplyMessageListener groupApplyMessageListener;

    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    public void setGroupApplyMessageListener(GroupApplyMessageListener listener) {
        this.groupApplyMessageListener = listener;
    }

    /**
     * 通知群申请未读数变化；未设置监听时忽略
     */
    public void updateGroupUnReadCount(int unReadCount) {
        if (groupApplyMessageListener != null) {
            groupApplyMessageListener.updateGroupUnReadCount(unReadCount);
        }
    }

    /**
     * 系统会话的标题为其类别（同会话列表固定行的标题），内容为消息文字
     */
    @Override
    protected void bindView(View v, int position, UIConversation data) {
        MessageContent content = data.getMessageContent();
        if (content instanceof SystemNoticeMessage) {
            // The category comes from the first type that matches: GrabOrderMessage gives 抢单中心,
            // NewOrderMessage gives 订单消息, DispatchOrderMessage gives 派单中心, and any other
            // SystemNoticeMessage gives 系统通知. The UIConversation object itself is changed, so the
            // new title stays on it.
            data.setUIConversationTitle(content instanceof GrabOrderMessage ? "抢单中心" : content instanceof NewOrderMessage
                    ? "订单消息" : content instanceof DispatchOrderMessage ? "派单中心" : "系统通知");
            data.setConversationContent(new SpannableString(((SystemNoticeMessage) content).getContent()));
        }
        // Runs after the rewrite so that the base binding sees the replaced title and content;
        // rows with other message types reach it untouched.
        super.bindView(v, position, data);
    }

    public interface GroupApplyMessageListener {
        void updateGroupUnReadCount(int unReadCount);
    }
}
