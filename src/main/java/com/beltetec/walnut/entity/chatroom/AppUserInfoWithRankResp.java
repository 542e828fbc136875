/*
 * Describes one entry on a ranking list: the user's identity and profile details, the number the
 * list is ordered by, and a flag for hiding the user's identity.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>带排行数值的用户信息（财富榜/魅力榜）
 */
public class AppUserInfoWithRankResp {
    private int id;// 用户ID
    /**
     * userCode and userShowCode are separate numbers from id, and nothing here ties any of the
     * three together, so use the one a given screen expects.
     */
    private int userCode;// 用户编号
    private int userShowCode;// 用户展示编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    private int sex;// 性别
    private int vipLevel;// VIP等级
    /**
     * The ranking number is held as an int, so it cannot go above 2147483647.
     */
    private int value;// 榜单数值
    /**
     * When true, display code should hide this user's real profile; the class only stores the flag
     * and does not blank any field itself.
     */
    private boolean hideInfo;// 是否隐藏身份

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

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isHideInfo() {
        return hideInfo;
    }

    public void setHideInfo(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }
}
