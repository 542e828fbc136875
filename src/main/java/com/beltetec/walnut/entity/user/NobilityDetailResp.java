/*
 * Reports a user's nobility standing: the current level, the perks held, and the spending figures
 * for keeping this level or reaching the next, through plain accessors with no logic. None of the
 * values is derived here; the next-level figures are stored as given and never checked against
 * currLevel.
 */
package com.beltetec.walnut.entity.user;

/**
 * <b>功能描述：</b>贵族详情
 */
public class NobilityDetailResp {
    private String avatar;// 贵族头像
    private int currLevel;// 当前等级
    /**
     * hasAvatar and hasHonorMedal are set independently of avatar, so avatar can hold a value
     * while hasAvatar reads false.
     */
    private boolean hasAvatar;// 是否有尊贵形象
    private boolean hasHonorMedal;// 是否有荣誉徽章
    /**
     * keepConsumeGold, nextConsumeGold and nextGold are separate ints; the class computes no
     * difference between them, so any remaining amount has to be worked out by the caller.
     */
    private int keepConsumeGold;// 保持当前等级需要的消费
    private int nextConsumeGold;// 下一级需要的消费
    private int nextGold;// 下一级别的金币
    private int nextLevel;// 下一级别

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCurrLevel() {
        return currLevel;
    }

    public void setCurrLevel(int currLevel) {
        this.currLevel = currLevel;
    }

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    public boolean isHasHonorMedal() {
        return hasHonorMedal;
    }

    public void setHasHonorMedal(boolean hasHonorMedal) {
        this.hasHonorMedal = hasHonorMedal;
    }

    public int getKeepConsumeGold() {
        return keepConsumeGold;
    }

    public void setKeepConsumeGold(int keepConsumeGold) {
        this.keepConsumeGold = keepConsumeGold;
    }

    public int getNextConsumeGold() {
        return nextConsumeGold;
    }

    public void setNextConsumeGold(int nextConsumeGold) {
        this.nextConsumeGold = nextConsumeGold;
    }

    public int getNextGold() {
        return nextGold;
    }

    public void setNextGold(int nextGold) {
        this.nextGold = nextGold;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }
}
