/*
 * Describes one room in the top-three hot list: its identity and codes, name and avatar, owner
 * details, popularity, tag, guild link, follow and password flags, and the viewer's roles. All
 * fields are stored and returned as given, and the roles list is the only field that is not a
 * scalar or string.
 */
package com.beltetec.walnut.entity.plaza;

import java.util.List;

/**
 * <B>功能描述：</B>首页热门房间（前三）
 */
public class HotRoomTop3Bean {
    private String avatar;// 房间头像
    /**
     * An int that defaults to 0, while clubRoom is a separate flag, and nothing here keeps the two
     * consistent.
     */
    private int clubId;// 公会ID
    private boolean clubRoom;// 是否公会房
    private boolean followed;// 是否已关注
    /**
     * Boolean getters use the is prefix on the full field name, which gives isHasPwd rather than
     * hasPwd.
     */
    private boolean hasPwd;// 是否有密码
    private int id;// 房间ID
    private String name;// 房间名称
    /**
     * The room has both an owner code and an owner id, held as separate ints, and neither is
     * derived from the other.
     */
    private int ownerCode;// 房主编号
    private int ownerId;// 房主ID
    private String ownerName;// 房主昵称
    private int popularity;// 人气
    private int roomCode;// 房间编号
    private int tagId;// 标签ID
    /**
     * Null until set, and the setter stores the caller's list reference without copying, so later
     * changes to that list show through this object.
     */
    private List<Integer> roles;// 我在房间的角色

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public boolean isClubRoom() {
        return clubRoom;
    }

    public void setClubRoom(boolean clubRoom) {
        this.clubRoom = clubRoom;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(int ownerCode) {
        this.ownerCode = ownerCode;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public void setRoles(List<Integer> roles) {
        this.roles = roles;
    }
}
