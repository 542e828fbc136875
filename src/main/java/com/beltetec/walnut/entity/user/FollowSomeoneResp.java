/*
 * Result of following a user, reduced to one flag that is true when the other user follows back.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>关注结果
 */
public class FollowSomeoneResp {
    private boolean follower;// 对方是否也关注了我（互相关注）

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }
}
