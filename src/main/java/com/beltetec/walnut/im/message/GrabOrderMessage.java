/*
 * Rong IM message type that announces a new grab order under the tag SYS:GrabOrder; it is counted
 * as unread and stored locally. It declares no fields of its own: content, title, user info, JSON
 * and Parcel handling all come from SystemNoticeMessage.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Description:  抢单消息（提示抢单中心有新的抢单）
 */
@MessageTag(value = "SYS:GrabOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GrabOrderMessage extends SystemNoticeMessage {

    public GrabOrderMessage() {
    }

    /**
     * Decoding is done entirely by the base constructor; only the tag tells this type apart from
     * the other notices.
     */
    public GrabOrderMessage(byte[] data) {
        super(data);
    }

    private GrabOrderMessage(Parcel in) {
        super(in);
    }

    public static final Creator<GrabOrderMessage> CREATOR = new Creator<GrabOrderMessage>() {
        @Override
        public GrabOrderMessage createFromParcel(Parcel source) {
            return new GrabOrderMessage(source);
        }

        @Override
        public GrabOrderMessage[] newArray(int size) {
            return new GrabOrderMessage[size];
        }
    };

    /**
     * Sets only content and title; the conversation list shows the title and opens the matching center on click.
     */
    public static GrabOrderMessage obtain(String content, String title) {
        GrabOrderMessage model = new GrabOrderMessage();
        model.setContent(content);
        model.setTitle(title);
        return model;
    }
}
