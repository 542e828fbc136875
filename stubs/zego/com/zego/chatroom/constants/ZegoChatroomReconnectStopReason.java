/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): why automatic reconnection stopped. The
 * in-memory room never disconnects, so the stand-in has no occasion to report one.
 */
package com.zego.chatroom.constants;

public final class ZegoChatroomReconnectStopReason {
    public static final int LOGOUT = 0;
    public static final int TIMEOUT = 1;
    public static final int KICK_OUT = 2;

    private ZegoChatroomReconnectStopReason() {
    }

    public static String getReconnectStopReasonString(int reason) {
        switch (reason) {
            case LOGOUT:
                return "LOGOUT";
            case TIMEOUT:
                return "TIMEOUT";
            case KICK_OUT:
                return "KICK_OUT";
            default:
                return "UNKNOWN(" + reason + ")";
        }
    }
}
