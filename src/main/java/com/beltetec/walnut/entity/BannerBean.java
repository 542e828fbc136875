/*
 * A plain pair of a display name and an image address; both stay null until set through the
 * setters.
 */
package com.beltetec.walnut.entity;

/**
 * <B>功能描述：</B>图片+名称条目
 */
public class BannerBean {
    private String name;// 名称
    private String url;// 图片地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
