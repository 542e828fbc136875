/*
 * Combines a recommended user's profile, one of that user's skills and the user's current room in
 * a single flat record. Profile, skill and presence fields sit side by side with plain accessors,
 * so a user with two skills needs two of these objects.
 */
package com.beltetec.walnut.entity.plaza;

/**
 * <B>功能描述：</B>推荐用户（技能）
 */
public class ListUserRecommendedResp {
    /**
     * userId and userCode are two distinct ints, and neither is computed from the other here.
     */
    private int userId;// 用户ID
    private int userCode;// 用户编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    /**
     * Sex is an int that this class maps to nothing, and an unset value reads as 0.
     */
    private int sex;// 性别
    private String city;// 城市
    private String signature;// 签名
    private int skillId;// 技能ID
    private String skillName;// 技能名称
    private int userSkillId;// 用户技能ID
    /**
     * The discounted price is an int, so it holds whole units only, and nothing here computes it
     * from any undiscounted price.
     */
    private int priceAfterDiscount;// 打折之后的价格
    private String unit;// 计量单位
    /**
     * online, roomId and hasPwd are independent, so an offline user can still carry a nonzero
     * roomId if one was set.
     */
    private boolean online;// 是否在线
    /**
     * Defaults to 0 when never set, and this class cannot tell that apart from a real room id of
     * 0.
     */
    private int roomId;// 所在房间ID
    private boolean hasPwd;// 所在房间是否有密码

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public void setPriceAfterDiscount(int priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }
}
