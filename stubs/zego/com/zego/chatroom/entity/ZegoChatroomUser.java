/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): a room member, identified by userID.
 * Written from this app's callers; users are compared (equals/hashCode) by userID only, since the
 * app compares seat users with ZegoDataCenter.ZEGO_USER and keeps them in a HashSet.
 */
package com.zego.chatroom.entity;

public class ZegoChatroomUser {
    public String userID;
    public String userName;

    public ZegoChatroomUser() {
    }

    /** A copy with the same id and name (the stand-in hands copies to listeners). */
    public ZegoChatroomUser copy() {
        ZegoChatroomUser u = new ZegoChatroomUser();
        u.userID = userID;
        u.userName = userName;
        return u;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZegoChatroomUser)) return false;
        String other = ((ZegoChatroomUser) o).userID;
        return userID == null ? other == null : userID.equals(other);
    }

    @Override
    public int hashCode() {
        return userID == null ? 0 : userID.hashCode();
    }

    @Override
    public String toString() {
        return "ZegoChatroomUser{userID='" + userID + "', userName='" + userName + "'}";
    }
}
