/*
 * Describes one advertising slot: an id, title and image, a type number, and parameters for a
 * room, web page or user target. All values are kept independently and have plain accessors.
 */
package com.beltetec.walnut.entity.plaza;

/**
 * <B>功能描述：</B>首页广告位
 */
public class ListAdvBean {
    private int id;// 广告ID
    private String title;// 标题
    private String imageUrl;// 图片地址
    /**
     * Only this type number tells which target applies, yet the other target fields keep their own
     * values or defaults (0, null, false), and this class never clears them.
     */
    private int typeId;// 类型：跳转房间/网页/用户主页
    private int paramRoomId;// 跳转房间ID
    private String paramUrl;// 跳转网页地址
    private int paramUserCode;// 跳转用户编号
    private int ownerCode;// 跳转房间房主编号
    /**
     * Defaults to false when never set, which reads the same as a room without a password.
     */
    private boolean hasPwd;// 跳转房间是否有密码

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getParamRoomId() {
        return paramRoomId;
    }

    public void setParamRoomId(int paramRoomId) {
        this.paramRoomId = paramRoomId;
    }

    public String getParamUrl() {
        return paramUrl;
    }

    public void setParamUrl(String paramUrl) {
        this.paramUrl = paramUrl;
    }

    public int getParamUserCode() {
        return paramUserCode;
    }

    public void setParamUserCode(int paramUserCode) {
        this.paramUserCode = paramUserCode;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(int ownerCode) {
        this.ownerCode = ownerCode;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }
}
