/*
 * Describes one user in a friend or blacklist listing: id and user number, nickname, avatar, age,
 * sex, signature and VIP level. Every field has a plain getter and setter with no checks, so an
 * unset int reads 0 and an unset String reads null.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>好友/黑名单用户
 */
public class AppUserInfoFriendly {
    private int id;// 用户ID
    /**
     * This is a separate int from id, and nothing in this class keeps the two in step.
     */
    private int userCode;// 用户编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    private int sex;// 性别
    private String signature;// 签名
    private int vipLevel;// VIP等级

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
