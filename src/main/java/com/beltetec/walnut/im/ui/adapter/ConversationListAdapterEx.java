package com.beltetec.walnut.im.ui.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * 会话列表适配器，在融云会话列表适配器的基础上增加群申请未读数的回调
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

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

    public interface GroupApplyMessageListener {
        void updateGroupUnReadCount(int unReadCount);
    }
}
