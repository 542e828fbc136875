/*
 * Report categories, each an id from 1 to 5 with its Chinese label; the label getter is getName,
 * which is not the enum's built-in name().
 */
package com.beltetec.walnut.entity;

public enum ReportType {
    slander(1, "诽谤辱骂"),
    sex(2, "淫秽色情"),
    advertising(3, "垃圾广告"),
    cheat(4, "欺诈"),
    Illegal(5, "违法行为(涉毒,暴恐,违禁品)");
    private int type;
    private String name;

    ReportType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
