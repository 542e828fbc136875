/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): the outcome of a room operation, a code
 * (0 = success) and a message saying why it failed.
 */
package com.zego.chatroom.manager.entity;

public class ResultCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NOT_IN_ROOM = 1001;
    public static final int ERROR_NOT_LOGGED_IN = 1002;
    public static final int ERROR_BAD_INDEX = 1003;
    public static final int ERROR_SEAT_TAKEN = 1004;
    public static final int ERROR_SEAT_CLOSED = 1005;
    public static final int ERROR_NOT_ON_SEAT = 1006;
    public static final int ERROR_ALREADY_ON_SEAT = 1007;
    public static final int ERROR_BAD_ARGUMENT = 1008;
    public static final int ERROR_MUSIC_RESOURCE = 2001;

    private final int mCode;
    private final String mMessage;

    public ResultCode(int code, String message) {
        this.mCode = code;
        this.mMessage = message;
    }

    public static ResultCode success() {
        return new ResultCode(SUCCESS, "success");
    }

    public static ResultCode error(int code, String message) {
        return new ResultCode(code, message);
    }

    public boolean isSuccess() {
        return mCode == SUCCESS;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "ResultCode{code=" + mCode + ", msg='" + mMessage + "'}";
    }
}
