/*
 * Describes one provider row returned when users are listed by skill. It holds profile fields,
 * city, price level and factor, order count, rating and status flags, plus the ids that link the
 * row to a user and a user skill. All values pass through the getters and setters unchanged.
 */
package com.beltetec.walnut.entity.plaza;

/** 按照技能 id 列出技能提供者实体类 */
public class ListUserSkillBySkillResp {

    /** 头像 */
    private String avatar;

    /** 是否是萌新 */
    private boolean beginner;

    /** 技能对应的城市 */
    private String city;

    /** 技能对应的城市 id */
    private int cityId;

    /** 当前等级的价格系数 */
    private float currentPriceFactor;

    /** 价格级别 */
    private int currentPriceLevel;

    /** 昵称 */
    private String nickname;

    /** 接单数 */
    private int numberOfOrders;

    /** 是否在线 */
    private boolean online;

    /** 是否被推荐 */
    private boolean recommended;

    /** 评分 */
    private float score;

    /** 用户靓号 */
    private int userCode;

    /** 用户 id */
    private int userId;

    /** 用户技能 id */
    private int userSkillId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Boolean flags default to false when absent, so an unset beginner, online or recommended flag
     * reads the same as an explicit false.
     */
    public boolean isBeginner() {
        return beginner;
    }

    public void setBeginner(boolean beginner) {
        this.beginner = beginner;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The city id defaults to 0 while the city name defaults to null, so an unset city shows up as
     * 0 and null together.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * The factor is a float here but a double in ChangeMyUserSkillParams. Passing it to that
     * class's setter widens it, for example 1.1f becomes 1.100000023841858.
     */
    public float getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public void setCurrentPriceFactor(float currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    /**
     * The user code is an int kept apart from userId; the two are stored independently and no link
     * between them is checked.
     */
    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    /**
     * The score is a float with no range check on set.
     */
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
