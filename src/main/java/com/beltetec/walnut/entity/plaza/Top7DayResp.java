/*
 * Holds one entry of a seven-day ranking: a user's profile basics, city, online state and one
 * skill with its unit price. Each field has a plain getter and setter with no validation.
 */
package com.beltetec.walnut.entity.plaza;

/**
 * <B>功能描述：</B>七日排行
 */
public class Top7DayResp {
    private int userId;// 用户ID
    private int userCode;// 用户编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    private int sex;// 性别
    /**
     * The city is held under the name cityName, while the recommended-user record names the same
     * kind of value city.
     */
    private String cityName;// 城市
    /**
     * Online state is a String here, not a boolean, so callers compare text rather than test a
     * flag, and a missing value reads as null.
     */
    private String online;// 在线状态
    private int userSkillId;// 用户技能ID
    private String skillName;// 技能名称
    /**
     * The unit price is a whole-number int that defaults to 0 when never set.
     */
    private int feeScale;// 单价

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public int getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(int feeScale) {
        this.feeScale = feeScale;
    }
}
