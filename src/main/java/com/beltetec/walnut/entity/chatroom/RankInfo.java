/*
 * Holds a single queue position for a user waiting for a seat.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>排麦信息
 */
public class RankInfo {
    private int rank;// 排麦位置

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
