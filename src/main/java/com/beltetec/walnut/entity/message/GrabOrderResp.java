/*
 * Holds one row of a grab-order list: the order's id, the requesting boss's code and nickname, the
 * skill, the start time, the unit and three state fields. Each field has a plain getter and setter
 * with no validation or conversion, so any value a caller sets is returned unchanged.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>抢单中心列表
 */
public class GrabOrderResp {
    private int grabOrderId;// 抢单ID
    private int bossCode;// 老板用户编号
    private String bossName;// 老板昵称
    private String skillName;// 技能名称
    /**
     * Kept as text and never parsed, and no format is enforced here, so callers must parse or
     * compare it themselves.
     */
    private String startTime;// 开始时间
    private String unit;// 计量单位
    /**
     * Status and appliedStatus are separate ints that default to 0 when never set, and this class
     * gives no meaning to their values.
     */
    private int status;// 状态
    private int appliedStatus;// 报名状态
    /**
     * Defaults to false, so an object whose setter was never called reads as not expired.
     */
    private boolean expired;// 是否已过期

    public int getGrabOrderId() {
        return grabOrderId;
    }

    public void setGrabOrderId(int grabOrderId) {
        this.grabOrderId = grabOrderId;
    }

    public int getBossCode() {
        return bossCode;
    }

    public void setBossCode(int bossCode) {
        this.bossCode = bossCode;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAppliedStatus() {
        return appliedStatus;
    }

    public void setAppliedStatus(int appliedStatus) {
        this.appliedStatus = appliedStatus;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
