/*
 * Describes one room background option: its id, its image address and a status code.
 */
package com.beltetec.walnut.entity;

/**
 * <B>功能描述：</B>房间背景图
 */
public class ListRoomBgImagesResp {
    private int id;// 背景ID
    /**
     * Only the value 1 has a stated meaning; no other status values are defined in this class.
     */
    private int status;// 状态：1=当前使用
    private String url;// 图片地址

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
