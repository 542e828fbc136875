/*
 * Request body for changing one of the user's skills, keyed by the skill id. It carries whether
 * the skill can take orders, the chosen price level and that level's price factor.
 */
package com.beltetec.walnut.entity.message;

/** 修改技能详情的请求体实体类 */
public class ChangeMyUserSkillParams {

    /** 是否上下架 */
    private boolean canDispatch;

    /** 当前等级的价格系数 */
    private double currentPriceFactor;

    /** 当前等级 */
    private int currentPriceLevel;

    /** 技能 id */
    private int userSkillId;

    public boolean isCanDispatch() {
        return canDispatch;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    /**
     * The factor is a double here, while ListUserSkillBySkillResp keeps it as a float, so values
     * moved between the two change width.
     */
    public double getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public void setCurrentPriceFactor(double currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }
}
