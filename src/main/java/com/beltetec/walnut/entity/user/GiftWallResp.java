/*
 * One tile on a gift wall: gift id, name, image and value, plus a count. The class only stores
 * these values. It keeps no total, so anything like value times count is left to callers.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>礼物墙
 */
public class GiftWallResp {
    private int giftId;// 礼物ID
    private String name;// 礼物名称
    private String image;// 礼物图片
    private int gold;// 礼物价值
    /**
     * An unset count reads 0.
     */
    private int count;// 数量

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
