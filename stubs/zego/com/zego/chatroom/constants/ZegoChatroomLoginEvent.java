/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): login events passed to
 * ZegoChatroomCallback#onLoginEventOccur (ChatroomActivity hides its loading view on event 1).
 */
package com.zego.chatroom.constants;

public final class ZegoChatroomLoginEvent {
    public static final int LOGIN = 0;
    public static final int LOGIN_SUCCESS = 1;
    public static final int LOGIN_FAILED = 2;
    public static final int LOGOUT = 3;

    private ZegoChatroomLoginEvent() {
    }

    public static String getLoginEventString(int event) {
        switch (event) {
            case LOGIN:
                return "LOGIN";
            case LOGIN_SUCCESS:
                return "LOGIN_SUCCESS";
            case LOGIN_FAILED:
                return "LOGIN_FAILED";
            case LOGOUT:
                return "LOGOUT";
            default:
                return "UNKNOWN(" + event + ")";
        }
    }
}
