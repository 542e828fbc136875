/*
 * Carries one system notification record: its id, title, body, creation time, a business subtype
 * number and an extras string. Fields are set and read through plain accessors with no checks.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>系统通知记录
 */
public class MobPushRecord {
    private int id;// 记录ID
    private String title;// 标题
    private String content;// 内容
    private String createdTime;// 时间
    private int busiSubType;// 业务子类型
    /**
     * Stored as a raw string that nothing here parses as JSON, so a caller must parse it and
     * handle a null or malformed value.
     */
    private String extras;// 附加数据（JSON）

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getBusiSubType() {
        return busiSubType;
    }

    public void setBusiSubType(int busiSubType) {
        this.busiSubType = busiSubType;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
