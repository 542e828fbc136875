/*
 * Immutable holder of an integer type, a boolean status and optional text content. The
 * two-argument constructor leaves content null, and no setters exist, so values are fixed once
 * built.
 */
package com.beltetec.walnut.app.event;

public class AliOOSStatus {

    private int type;
    private boolean status;
    private String content;

    public AliOOSStatus(int type, boolean status) {
        this.type = type;
        this.status = status;
    }

    public AliOOSStatus(int type, boolean status, String content) {
        this.type = type;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public boolean isStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
