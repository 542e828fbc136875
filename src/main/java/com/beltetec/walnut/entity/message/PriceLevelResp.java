/*
 * Pairs a level number with a price, and the price is a double, so sums and comparisons of it
 * carry binary floating-point rounding.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>技能价格级别
 */
public class PriceLevelResp {
    private int level;// 级别
    private double price;// 价格

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
