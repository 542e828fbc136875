/*
 * One dress-up item the user owns, with its id, name, image and a flag that is true when it is
 * marked as dressed. Accessors store values unchanged, and nothing here makes sure only one item
 * in a list is marked dressed.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>我的装扮
 */
public class ListMyDressUpResp {
    private int dressUpId;// 装扮ID
    private String name;// 名称
    private String image;// 图片
    private boolean dressed;// 是否已装扮

    public int getDressUpId() {
        return dressUpId;
    }

    public void setDressUpId(int dressUpId) {
        this.dressUpId = dressUpId;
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

    public boolean isDressed() {
        return dressed;
    }

    public void setDressed(boolean dressed) {
        this.dressed = dressed;
    }
}
