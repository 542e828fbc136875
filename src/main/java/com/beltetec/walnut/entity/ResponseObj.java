/*
 * A minimal response body holding only a numeric id, which is 0 when unset.
 */
package com.beltetec.walnut.entity;

/**
 * <B>功能描述：</B>通用返回对象
 */
public class ResponseObj {
    private int id;// ID

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
