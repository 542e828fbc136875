/*
 * Profile of one user currently in a chat room: ids, display name and avatar, age, sex and two
 * level values.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>聊天室在线用户
 */
public class ChatroomUserInfo {
    /**
     * id and userCode are two different numbers, and nothing here keeps them in step.
     */
    private int id;// 用户ID
    private int userCode;// 用户编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    /**
     * Sex is an int code whose values are not defined in this class.
     */
    private int sex;// 性别
    private int vipLevel;// VIP等级
    /**
     * ChatroomUserExtra also holds nobilityLevel, but this class has no roles field.
     */
    private int nobilityLevel;// 爵位等级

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
}
