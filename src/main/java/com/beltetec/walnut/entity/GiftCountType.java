/*
 * Immutable pair of a gift count and its label string: both fields are set once in the
 * constructor, have no setters, and toString prints both values.
 */
package com.beltetec.walnut.entity;

public class GiftCountType {
    private int count;
    private String typeStr;

    public GiftCountType(int count, String typeStr) {
        this.count = count;
        this.typeStr = typeStr;
    }

    public int getCount() {
        return count;
    }

    public String getTypeStr() {
        return typeStr;
    }

    @Override
    public String toString() {
        return "GiftCountType{" +
                "count=" + count +
                ", typeStr='" + typeStr + '\'' +
                '}';
    }
}
