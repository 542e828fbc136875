/*
 * Carries one gold income or outcome entry through plain accessors with no logic, mirroring
 * DiamondRecordResp but with gold and payDesc in place of diamond and recDesc.
 */
package com.beltetec.walnut.entity.user;

public class InOutcomeRecordResp {
    private String createdTime;// 时间
    /**
     * Kept as text like the diamond field of DiamondRecordResp, so it is null until set and must
     * be parsed before any arithmetic.
     */
    private String gold;// 金币
    private String payDesc;// 描述
    private int userId;// 获赠人ID

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
