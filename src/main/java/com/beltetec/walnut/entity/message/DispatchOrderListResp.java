/*
 * One entry in the dispatch center list. It has the same fields as DispatchOrderResp except that
 * it adds the room id and drops the publisher name and the sex requirement.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>派单中心列表
 */
public class DispatchOrderListResp {
    private int id;// 派单ID
    /**
     * The room id ties the order to a room; as an int it is 0 when never set.
     */
    private int roomId;// 房间ID
    private String bossName;// 老板昵称
    private String skillName;// 技能名称
    private String remark;// 备注
    /**
     * The start time is text, so sorting entries by start needs parsing.
     */
    private String startTime;// 开始时间
    /**
     * The status is an int code with no values defined here; 0 is also its default.
     */
    private int status;// 状态

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
