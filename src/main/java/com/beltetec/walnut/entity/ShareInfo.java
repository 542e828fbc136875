/*
 * Bundles the four values used to share content: a title, a description, a link and an image
 * address. All four are strings that stay null until set, so callers must handle any part being
 * missing.
 */
package com.beltetec.walnut.entity;

/**
 * <B>功能描述：</B>分享内容
 */
public class ShareInfo {
    private String title;// 标题
    private String desc;// 描述
    private String link;// 链接
    private String imgUrl;// 图片地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
