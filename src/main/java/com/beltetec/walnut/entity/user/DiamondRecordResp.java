/*
 * Holds one diamond record entry as plain getter and setter pairs with no logic; the time and the
 * diamond amount are kept as strings, so sorting or arithmetic on them needs parsing first.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>用户钻石消费记录
 */
public class DiamondRecordResp {
    private String createdTime;// 时间
    /**
     * A String rather than a number, so any total or comparison must parse it first, and it reads
     * null until the setter runs.
     */
    private String diamond;// 钻石
    private String recDesc;// 描述
    private int userId;// 获赠人ID

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getRecDesc() {
        return recDesc;
    }

    public void setRecDesc(String recDesc) {
        this.recDesc = recDesc;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
