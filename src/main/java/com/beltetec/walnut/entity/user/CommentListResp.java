/*
 * One entry in a list of ratings: rating id, reviewer nickname and avatar, comment text, score and
 * last update time. The accessors store and return values unchanged. The score has no range check
 * and the time string is not parsed.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>评价列表
 */
public class CommentListResp {
    private int id;// 评价ID
    private String nickname;// 昵称
    private String avatar;// 头像
    private String remark;// 评价内容
    /**
     * Any int is accepted here; an unset score reads 0.
     */
    private int score;// 评分
    private String updatedTime;// 时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
