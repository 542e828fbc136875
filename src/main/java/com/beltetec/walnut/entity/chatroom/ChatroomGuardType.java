/*
 * Three guard tiers with ids 1 to 3, running from gold down to copper, each holding a guard title
 * and a medal title in Chinese.
 */
package com.beltetec.walnut.entity.chatroom;

public enum ChatroomGuardType {
    GOLD(1, "黄金守护", "黄金勋章"),
    SLIVER(2, "白银守护", "白银勋章"),
    COPPER(3, "青铜守护", "青铜勋章");
    private int id;
    private String guard;
    private String medal;
    ChatroomGuardType(int id, String guard, String medal) {
        this.id = id;
        this.guard = guard;
        this.medal = medal;
    }

    public int getId() {
        return id;
    }

    public String getGuard() {
        return guard;
    }

    public String getMedal() {
        return medal;
    }
}
