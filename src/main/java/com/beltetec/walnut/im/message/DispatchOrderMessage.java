/*
 * Rong IM message type for a new dispatch-order notice, sent under the tag SYS:DispatchOrder. It
 * adds no fields and reuses SystemNoticeMessage for content, title, user info, JSON encoding and
 * parceling. Its flags make it counted as unread and stored locally.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Description:  派单消息（提示派单中心有新的派单）
 */
@MessageTag(value = "SYS:DispatchOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DispatchOrderMessage extends SystemNoticeMessage {

    public DispatchOrderMessage() {
    }

    public DispatchOrderMessage(byte[] data) {
        super(data);
    }

    private DispatchOrderMessage(Parcel in) {
        super(in);
    }

    /**
     * Each subclass needs its own CREATOR so that Android rebuilds a DispatchOrderMessage, not the
     * abstract base, when reading from a Parcel.
     */
    public static final Creator<DispatchOrderMessage> CREATOR = new Creator<DispatchOrderMessage>() {
        @Override
        public DispatchOrderMessage createFromParcel(Parcel source) {
            return new DispatchOrderMessage(source);
        }

        @Override
        public DispatchOrderMessage[] newArray(int size) {
            return new DispatchOrderMessage[size];
        }
    };

    /**
     * Sets only content and title; the conversation list shows the title and opens the matching center on click.
     */
    public static DispatchOrderMessage obtain(String content, String title) {
        DispatchOrderMessage model = new DispatchOrderMessage();
        model.setContent(content);
        model.setTitle(title);
        return model;
    }
}
