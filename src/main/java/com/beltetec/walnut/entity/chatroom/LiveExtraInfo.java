/*
 * Extra details sent with a live stream: the user's avatar and the seat they occupy.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>直播流附加信息
 */
public class LiveExtraInfo {
    private String avatar;// 头像
    /**
     * The seat defaults to 0 when never set.
     */
    private int seat;// 麦位

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }
}
