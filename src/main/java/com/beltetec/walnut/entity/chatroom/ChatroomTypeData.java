/*
 * Five seat types, each with a typeId and a seq that match (1 to 5) and a Chinese label; mapping
 * an id back to a constant means scanning values().
 */
package com.beltetec.walnut.entity.chatroom;

public enum ChatroomTypeData {
    NORMAL(1, 1, "普通麦"),
    BOSS(2, 2, "老板麦"),
    ORDER(3, 3, "派单麦"),
    GUARD(4, 4, "守护麦"),
    DOUBLE_LOOK(5, 5, "相亲麦");
    private int typeId;
    private int seq;
    private String type;

    ChatroomTypeData(int typeId, int seq, String type) {
        this.typeId = typeId;
        this.seq = seq;
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getSeq() {
        return seq;
    }

    public String getType() {
        return type;
    }
}
