/*
 * Describes one order for display: its number, the other party's id, code, nickname and avatar, a
 * description, times, gold, score, status and deal type. Every field is read and written through a
 * plain getter and setter, and no check links one field to another.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>订单消息/订单记录
 */
public class TakeOrderDetailResp {
    /**
     * The order number is a String, not an int, so leading zeros or letters in it pass through
     * unchanged.
     */
    private String orderNo;// 订单号
    private int userId;// 用户ID
    private int userCode;// 用户编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private String orderDesc;// 订单描述
    private String createdTime;// 下单时间
    /**
     * Service duration is kept as text, unlike gold and score, so no arithmetic is done on it
     * here.
     */
    private String serviceTime;// 服务时长
    private int gold;// 金币
    /**
     * Defaults to 0 when never set, and this class cannot tell that apart from a real score of 0.
     */
    private int score;// 评分
    private int status;// 订单状态
    /**
     * Deal type is a String while status is an int, and both are passed through exactly as set.
     */
    private String dealType;// 交易类型

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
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

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }
}
