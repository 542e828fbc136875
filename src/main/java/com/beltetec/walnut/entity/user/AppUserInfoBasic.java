/*
 * Holds a user's basic profile: id, user code and shown code, nickname, avatar, age, sex,
 * signature, VIP and nobility levels, and a muted flag. It is the element type of the users page
 * in the search result record, and each field has plain accessors.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>用户基本信息
 */
public class AppUserInfoBasic {
    private int id;// 用户ID
    /**
     * Three identifiers coexist: id, userCode and userShowCode are separate ints, and no link
     * between them is enforced.
     */
    private int userCode;// 用户编号
    private int userShowCode;// 用户展示编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    private int sex;// 性别
    private String signature;// 签名
    /**
     * Both levels are ints that default to 0, and their setters do no range checks.
     */
    private int vipLevel;// VIP等级
    private int nobilityLevel;// 爵位等级
    /**
     * Defaults to false, so a record whose setter was never called reads as not muted.
     */
    private boolean muted;// 是否被禁言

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

    public int getUserShowCode() {
        return userShowCode;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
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

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
