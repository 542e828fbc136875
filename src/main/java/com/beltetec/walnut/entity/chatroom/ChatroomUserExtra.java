/*
 * Groups a chat room user's extra levels and room roles so they can travel alongside the user's
 * basic info.
 */
package com.beltetec.walnut.entity.chatroom;

/**
 * <B>功能描述：</B>聊天室用户附加信息（放在融云用户信息 extra 中）
 */
public class ChatroomUserExtra {
    private int vipLevel;// VIP等级
    private int nobilityLevel;// 爵位等级
    /**
     * The roles array has no fixed length and is null until set. The getter hands back the stored
     * array itself, not a copy, so changes to it show up here.
     */
    private int[] roles;// 房间角色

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

    public int[] getRoles() {
        return roles;
    }

    public void setRoles(int[] roles) {
        this.roles = roles;
    }
}
