/*
 * One reward from an egg smash: the gift's id, name and image, a value per gift and a quantity.
 */
package com.beltetec.walnut.entity.egg;

/**
 * <B>功能描述：</B>砸蛋奖品
 */
public class FrenzyEggRewardsResp {
    private int giftId;// 礼物ID
    private String giftName;// 礼物名称
    private String giftImage;// 礼物图片
    /**
     * This is the value of a single gift; nothing here multiplies it by quantity. Both fields are
     * ints, so a very large product computed elsewhere could overflow.
     */
    private int giftGold;// 礼物价值
    /**
     * Quantity defaults to 0 when never set.
     */
    private int quantity;// 数量

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
