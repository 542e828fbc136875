/*
 * Carries the per-category user counts for one chat room as a plain bean. Every count is an int
 * that stays 0 until its setter is called, so a missing category reads as zero rather than null.
 */
package com.beltetec.walnut.entity.chatroom;

/** Chat: 特殊用户列表统计返回值类 */
public class StatSpecialUserResp {

    /** 被屏蔽数量 */
    private int countBlocked;

    /** 被派单人用户 */
    private int countDispatchedOrder;

    /** 管理员数量 */
    private int countManager;

    /** 被禁言数量 */
    private int countMuted;

    /** 上麦接单人数量 */
    private int countPublisher;

    /** 房间 id */
    private int roomId;

    /**
     * Getters and setters do no checking, so any int, including a negative one, passes through
     * unchanged.
     */
    public int getCountBlocked() {
        return countBlocked;
    }

    public void setCountBlocked(int countBlocked) {
        this.countBlocked = countBlocked;
    }

    public int getCountDispatchedOrder() {
        return countDispatchedOrder;
    }

    public void setCountDispatchedOrder(int countDispatchedOrder) {
        this.countDispatchedOrder = countDispatchedOrder;
    }

    public int getCountManager() {
        return countManager;
    }

    public void setCountManager(int countManager) {
        this.countManager = countManager;
    }

    public int getCountMuted() {
        return countMuted;
    }

    public void setCountMuted(int countMuted) {
        this.countMuted = countMuted;
    }

    public int getCountPublisher() {
        return countPublisher;
    }

    public void setCountPublisher(int countPublisher) {
        this.countPublisher = countPublisher;
    }

    /**
     * Identifies the room that all the counts in this object refer to; it also defaults to 0 when
     * unset.
     */
    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
