/*
 * One dispatch order record shown in a room. It holds the boss and publisher names, the skill
 * wanted, a remark, a sex requirement, a start time and a status.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>派单记录
 */
public class DispatchOrderResp {
    private int id;// 派单ID
    private String bossName;// 老板昵称
    private String publisherNickname;// 派单人昵称
    private String remark;// 备注
    /**
     * The required sex is an int code whose values are not defined in this class.
     */
    private int sex;// 性别要求
    private String skillName;// 技能名称
    /**
     * The start time is kept as a string, so sorting or comparing start times needs the caller to
     * parse it first.
     */
    private String startTime;// 开始时间
    /**
     * No status constants are defined here, and 0 serves both as the unset default and as a
     * possible value.
     */
    private int status;// 状态

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getPublisherNickname() {
        return publisherNickname;
    }

    public void setPublisherNickname(String publisherNickname) {
        this.publisherNickname = publisherNickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
