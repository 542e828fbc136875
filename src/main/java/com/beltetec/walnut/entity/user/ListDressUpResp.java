/*
 * One item in the dress-up shop: id, name, image and an int price, held in plain fields with
 * getters and setters and no checks.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>装扮商城
 */
public class ListDressUpResp {
    /**
     * This is the shop item id; ListMyDressUpResp holds its item id in a field named dressUpId.
     */
    private int id;// 装扮ID
    private String name;// 名称
    private String image;// 图片
    private int price;// 价格

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
