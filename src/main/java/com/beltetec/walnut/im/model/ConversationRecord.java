/*
 * Two public fields with no accessors or checks; callers set and read them directly.
 */
package com.beltetec.walnut.im.model;

import io.rong.imlib.model.Conversation;

/**
 * 最近一次进入的会话记录
 */
public class ConversationRecord {

    public String targetId;// 会话目标ID
    public Conversation.ConversationType conversationType;// 会话类型
}
