/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): a room message as delivered to
 * ZegoChatroomIMCallback#onRecvRoomMessage (type, text content, sender).
 */
package com.zego.chatroom.entity;

public class ZegoChatroomMessage {
    public long mMessageID;
    public int mType;
    public String mContent;
    public ZegoChatroomUser mFromUser;
    public long mSendTime;

    public ZegoChatroomMessage() {
    }

    public ZegoChatroomMessage(long messageID, int type, String content, ZegoChatroomUser fromUser, long sendTime) {
        this.mMessageID = messageID;
        this.mType = type;
        this.mContent = content;
        this.mFromUser = fromUser;
        this.mSendTime = sendTime;
    }

    @Override
    public String toString() {
        return "ZegoChatroomMessage{mMessageID=" + mMessageID + ", mType=" + mType + ", mContent='" + mContent
                + "', mFromUser=" + mFromUser + ", mSendTime=" + mSendTime + '}';
    }
}
