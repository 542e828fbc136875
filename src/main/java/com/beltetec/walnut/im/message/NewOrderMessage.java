/*
 * Rong IM message type that announces a new order under the tag SYS:NewOrder; it is counted as
 * unread and stored locally. Content, title, user info and all JSON and Parcel handling come from
 * SystemNoticeMessage, and this class adds only constructors, CREATOR and obtain.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Description:  订单消息（提示有人下单）
 */
@MessageTag(value = "SYS:NewOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NewOrderMessage extends SystemNoticeMessage {

    public NewOrderMessage() {
    }

    public NewOrderMessage(byte[] data) {
        super(data);
    }

    private NewOrderMessage(Parcel in) {
        super(in);
    }

    public static final Creator<NewOrderMessage> CREATOR = new Creator<NewOrderMessage>() {
        @Override
        public NewOrderMessage createFromParcel(Parcel source) {
            return new NewOrderMessage(source);
        }

        @Override
        public NewOrderMessage[] newArray(int size) {
            return new NewOrderMessage[size];
        }
    };

    /**
     * Sets only content and title; the conversation list shows the title and opens the matching center on click.
     */
    public static NewOrderMessage obtain(String content, String title) {
        // Builds a message with no user info set. A null content or title is later left out of the
        // JSON that encode produces.
        NewOrderMessage model = new NewOrderMessage();
        model.setContent(content);
        model.setTitle(title);
        return model;
    }
}
