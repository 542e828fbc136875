package com.beltetec.walnut.common;

/**
 * 聊天室消息显示类型
 */
public class ChatroomMsgType {

    private ChatroomMsgType() {
    }

    /**
     * 消息显示策略: 全部, 只看聊天, 只看礼物 (the showMsgType values 0, 1, 2 of MsgAdapter)
     */
    public enum Strategy {
        ALL(0),
        CHAT(1),
        GIFT(2);

        private final int value;

        Strategy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
