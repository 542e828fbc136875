/*
 * Describes one gift offered in a chat room: its shell price, its multiplier and quantity, three
 * image variants, sale and shelf times, and its listing state. The class only stores and returns
 * values. No field is checked against or computed from another here, so any arithmetic between
 * gold, leap and quantity happens in callers.
 */
package com.beltetec.walnut.entity.chatroom;

/** 跟聊天室相关的礼物实体类 */
public class SysChatGift {

    /** 礼物类型 1：默认，2：公屏滚动 3：送礼定格翻倍 */
    private int giftType;

    /** 给接单人的蛋壳数 */
    private int giveGold;

    /** 蛋壳单位 */
    private int gold;

    /** id */
    private int id;

    /** 尺寸图 */
    private String image;

    /** 大图 */
    private String imageBig;

    /** 小图 */
    private String imageSmall;

    /** 乘数 2， 7 x 2 = 14 */
    private int leap;

    /** 礼物名称 */
    private String name;

    /** 数量 1， 21 x 1 = 21 */
    private int quantity;

    /** 销售时间 */
    private String saleTime;

    /** 上架时间 */
    private String shelfTime;

    /** 状态 1：上架，2：下架 */
    private int status;

    /** 单位标量 个，颗，朵 */
    private String unitScale;

    /**
     * The type is a plain int, and nothing here compares it with the three documented codes.
     */
    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    /**
     * Returns the shell amount as stored; no multiplication by leap or quantity is applied here.
     */
    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public int getLeap() {
        return leap;
    }

    public void setLeap(int leap) {
        this.leap = leap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Sale and shelf times are kept as raw strings, so no format is enforced or parsed on set or
     * get.
     */
    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    /**
     * The setter accepts values other than 1 and 2; nothing here rejects them.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnitScale() {
        return unitScale;
    }

    public void setUnitScale(String unitScale) {
        this.unitScale = unitScale;
    }

    @Override
    public String toString() {
        // Lists every field. String fields are wrapped in single quotes and print as 'null' when
        // unset, while unset int fields print 0.
        return "SysChatGift{" +
                "giftType=" + giftType +
                ", giveGold=" + giveGold +
                ", gold=" + gold +
                ", id=" + id +
                ", image='" + image + '\'' +
                ", imageBig='" + imageBig + '\'' +
                ", imageSmall='" + imageSmall + '\'' +
                ", leap=" + leap +
                ", name='" + name + '\'' +
                ", quantity=" + quantity +
                ", saleTime='" + saleTime + '\'' +
                ", shelfTime='" + shelfTime + '\'' +
                ", status=" + status +
                ", unitScale='" + unitScale + '\'' +
                '}';
    }
}
