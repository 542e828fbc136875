/*
 * Value object for a chatroom role change, holding a type code, whether the role is being added,
 * and the affected user's code and nickname, all fixed at construction.
 */
package com.beltetec.walnut.app.event;

public class ChatroomUserRole {

    private int type;
    private boolean isAdd;
    private int userCode;
    private String nickname;

    public ChatroomUserRole(int type, boolean isAdd, int userCode, String nickname) {
        this.type = type;
        this.isAdd = isAdd;
        this.userCode = userCode;
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getNickname() {
        return nickname;
    }
}
