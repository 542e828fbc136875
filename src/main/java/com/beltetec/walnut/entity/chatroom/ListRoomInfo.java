/*
 * Plain data holder for one room in a list of rooms: ids, name, owner, popularity, flags and a
 * roles list. It carries a subset of JoinChatroomInfo's fields, keeps roles as a List<Integer>
 * instead of an int array, and is not Parcelable.
 */
package com.beltetec.walnut.entity.chatroom;

import java.util.List;

public class ListRoomInfo {

    private String avatar;
    private int clubId;

    private boolean clubRoom;

    private boolean followed;

    private boolean hasPwd;

    private int id;

    private String name;

    /**
     * ownerCode and ownerId are separate ints, as in JoinChatroomInfo; the owner's name here is
     * ownerName, while JoinChatroomInfo uses ownerNickname.
     */
    private int ownerCode;

    private int ownerId;

    private String ownerName;

    private int popularity;

    private int roomCode;

    private int tagId;

    /**
     * A boxed list, so unboxing a null element into an int throws NullPointerException; the field
     * itself is null until setRoles is called.
     */
    private List<Integer> roles;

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

    /**
     * Returns the stored list itself, so callers that modify it change this object.
     */
    public List<Integer> getRoles() {
        return roles;
    }

    public void setRoles(List<Integer> roles) {
        this.roles = roles;
    }

    /**
     * Prints every field, roles through the List's own toString and null fields as the text null;
     * the order differs from declaration order, with roles placed between popularity and roomCode.
     */
    @Override
    public String toString() {
        return "ListRoomInfo{" +
                "avatar='" + avatar + '\'' +
                ", clubId=" + clubId +
                ", clubRoom=" + clubRoom +
                ", followed=" + followed +
                ", hasPwd=" + hasPwd +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", ownerCode=" + ownerCode +
                ", ownerId=" + ownerId +
                ", ownerName='" + ownerName + '\'' +
                ", popularity=" + popularity +
                ", roles=" + roles +
                ", roomCode=" + roomCode +
                ", tagId=" + tagId +
                '}';
    }
}
