/*
 * Constants for in-room command messages: ROOM_MESSAGE_TYPE is 10, KeyType lists the string keys
 * that name each state change, and CMDValue holds kickout = 1.
 */
package com.beltetec.walnut.entity.chatroom;

public class LiveMessageCMD {
    public final static int ROOM_MESSAGE_TYPE = 10;

    public interface KeyType {
        // 踢出房间
        String KICKOUT_CODE = "kickout_code";
        // 麦位状态变更
        String SEAT_STATUS = "seat_status";
        // 静音状态变更
        String MUTE_STATUS = "mute_status";
        // 管理员状态变更
        String MANAGER_STATUS = "manager_status";
        // 广播状态变更
        String PUBLISHER_STATUS = "publisher_status";
        // 心动值状态变更
        String HEARTNUM_STATUS = "heartnum_status";
        // 清空心动值
        String CLEAR_HEARTBEAT_COUNT = "clear_heartbeat_count";

        String CHANGE_BG = "change_bg";// 修改房间背景
        String SCREEN_STATUS = "screen_status";// 变更直播状态
    }

    /**
     * Integer command values; kickout is the only one defined.
     */
    public interface CMDValue {
        int kickout = 1;
    }
}
