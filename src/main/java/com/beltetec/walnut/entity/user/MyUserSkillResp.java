/*
 * Describes one skill a user offers, pairing the catalog skill with the user's own entry, its
 * pricing state, its order count and a voice introduction, through plain accessors with no logic.
 * The fields are independent: setting the level or the factor does not recompute
 * priceAfterDiscount, so whoever fills the object must supply values that agree with each other.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>用户技能
 */
public class MyUserSkillResp {
    private boolean canDispatch;// 是否可以抢单
    /**
     * A double while the price fields are ints, so multiplying it with an int price yields a
     * double that the caller must round back to an int itself.
     */
    private double currentPriceFactor;// 当前价格系数
    /**
     * The class never compares currentPriceLevel with maxPriceLevel; any bound between the two has
     * to be checked by the caller.
     */
    private int currentPriceLevel;// 当前比例级别
    private int maxPriceLevel;// 最高的价格级别
    private int numberOfOrders;// 已完成的订单个数
    private int priceAfterDiscount;// 打折之后的价格
    private String remark;// 技能制作经验
    /**
     * skillId and userSkillId are two separate ids, one for the skill itself and one for this
     * user's entry, so a lookup must use the id that matches its target.
     */
    private int skillId;// 技能ID
    private String skillName;// 技能名称
    private String unit;// 计量单位
    private int userSkillId;// 用户技能ID
    private String voiceIntroduction;// 语音简介
    /**
     * Whole seconds as an int; 0 is also the value before any setter runs, so on its own it does
     * not show whether voiceIntroduction is present.
     */
    private int voiceSeconds;// 语音时长，秒

    public boolean isCanDispatch() {
        return canDispatch;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public double getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public void setCurrentPriceFactor(double currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public int getMaxPriceLevel() {
        return maxPriceLevel;
    }

    public void setMaxPriceLevel(int maxPriceLevel) {
        this.maxPriceLevel = maxPriceLevel;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public void setPriceAfterDiscount(int priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public String getVoiceIntroduction() {
        return voiceIntroduction;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
