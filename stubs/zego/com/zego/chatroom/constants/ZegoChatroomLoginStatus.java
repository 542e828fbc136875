/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): the login states reported with each
 * login event.
 */
package com.zego.chatroom.constants;

public final class ZegoChatroomLoginStatus {
    public static final int LOGOUT = 0;
    public static final int STARTING_LOGIN = 1;
    public static final int LOGIN = 2;

    private ZegoChatroomLoginStatus() {
    }

    public static String getLoginStatusString(int status) {
        switch (status) {
            case LOGOUT:
                return "LOGOUT";
            case STARTING_LOGIN:
                return "STARTING_LOGIN";
            case LOGIN:
                return "LOGIN";
            default:
                return "UNKNOWN(" + status + ")";
        }
    }
}
