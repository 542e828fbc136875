/*
 * Rong IM message type that announces a new system notification under the tag SYS:NewNotify; it is
 * counted as unread and stored locally. Content, title, user info and all encoding come from
 * SystemNoticeMessage, and this class adds only constructors, CREATOR and obtain.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Description:  系统通知消息（提示有新的系统通知）
 */
@MessageTag(value = "SYS:NewNotify", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NewNotifyMessage extends SystemNoticeMessage {

    public NewNotifyMessage() {
    }

    public NewNotifyMessage(byte[] data) {
        super(data);
    }

    /**
     * Private, so it is reached only through CREATOR. It reads the base fields in the base class's
     * order.
     */
    private NewNotifyMessage(Parcel in) {
        super(in);
    }

    public static final Creator<NewNotifyMessage> CREATOR = new Creator<NewNotifyMessage>() {
        @Override
        public NewNotifyMessage createFromParcel(Parcel source) {
            return new NewNotifyMessage(source);
        }

        @Override
        public NewNotifyMessage[] newArray(int size) {
            return new NewNotifyMessage[size];
        }
    };

    /**
     * Sets only content and title; the conversation list shows the title and opens the matching center on click.
     */
    public static NewNotifyMessage obtain(String content, String title) {
        NewNotifyMessage model = new NewNotifyMessage();
        model.setContent(content);
        model.setTitle(title);
        return model;
    }
}
