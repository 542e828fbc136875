/*
 * Full detail of one companion order. It holds the two parties' ids, the other user's profile,
 * descriptions and times, pricing in gold, a rating, remaining time and two status codes.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>陪玩订单详情
 */
public class ChatOrderDetailResp {
    private String orderNo;// 订单号
    /**
     * userId is the ordering user and anchorUserId the accepting user, while userCode belongs to
     * the other party, so the three need not refer to one person.
     */
    private int userId;// 下单用户ID
    private int userCode;// 对方用户编号
    private int anchorUserId;// 接单用户ID
    private String nickname;// 昵称
    private String avatar;// 头像
    /**
     * Age is a string here, unlike the int age in the other user classes, so it cannot be compared
     * as a number without parsing.
     */
    private String age;// 年龄
    private String orderDesc;// 订单描述
    private String remark;// 备注
    private String createdTime;// 下单时间
    /**
     * serviceTime is free text, while restTime is an int count of seconds.
     */
    private String serviceTime;// 服务时长
    /**
     * feeScale, giveGold and gold are all int amounts. Nothing here derives gold from the other
     * two, so they can disagree.
     */
    private int feeScale;// 单价
    private int giveGold;// 优惠金币
    private int gold;// 合计金币
    /**
     * The score is a string, so an unrated order may hold null or any text.
     */
    private String score;// 评分
    /**
     * The remaining time is in seconds, so 125 means 2 minutes 5 seconds. 0 is also the unset
     * default.
     */
    private int restTime;// 剩余时间，秒
    private int status;// 订单状态
    /**
     * status and takeStatus are separate int codes with no values defined in this class.
     */
    private int takeStatus;// 接单状态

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

    public int getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(int feeScale) {
        this.feeScale = feeScale;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(int takeStatus) {
        this.takeStatus = takeStatus;
    }
}
