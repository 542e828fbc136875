/*
 * Holds one chat-room lifecycle event as an immutable pair of a Status and a room id. Each of the
 * four static factories calls the public constructor with one fixed Status, so joined("r1") is the
 * same as new ChatRoomAction(Status.JOINED, "r1"). The two getters only read the final fields
 * back.
 */
package com.beltetec.walnut.im.model;

/**
 * 聊天室动作（加入中、已加入、已退出、出错），由 IMManager 通过 LiveData 发出
 */
public class ChatRoomAction {

    /**
     * The factories cover these states one to one: joining, joined, quited and error.
     */
    public enum Status {
        JOINING,
        JOINED,
        QUITED,
        ERROR
    }

    private final Status status;
    /**
     * Not checked for null or emptiness; whatever the caller passes is returned unchanged by
     * getRoomId.
     */
    private final String roomId;

    public ChatRoomAction(Status status, String roomId) {
        this.status = status;
        this.roomId = roomId;
    }

    public static ChatRoomAction joining(String roomId) {
        return new ChatRoomAction(Status.JOINING, roomId);
    }

    public static ChatRoomAction joined(String roomId) {
        return new ChatRoomAction(Status.JOINED, roomId);
    }

    public static ChatRoomAction quited(String roomId) {
        return new ChatRoomAction(Status.QUITED, roomId);
    }

    public static ChatRoomAction error(String roomId) {
        return new ChatRoomAction(Status.ERROR, roomId);
    }

    public Status getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }
}
