/*
 * Event payload that carries one integer code, fixed at construction.
 */
package com.beltetec.walnut.app.event;

public class EventAli {

    private int code;

    public EventAli(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
