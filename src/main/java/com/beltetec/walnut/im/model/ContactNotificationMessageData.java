/*
 * Plain bean with one getter and setter per field for the data carried in a friend notification's
 * extra; it does no parsing or checking itself.
 */
package com.beltetec.walnut.im.model;

/**
 * 好友通知消息（ContactNotificationMessage）extra 中的 JSON 数据
 */
public class ContactNotificationMessageData {

    /**
     * A fresh instance holds null here and 0 in version until a setter runs.
     */
    private String sourceUserNickname;// 发起人昵称
    private long version;// 版本

    public String getSourceUserNickname() {
        return sourceUserNickname;
    }

    public void setSourceUserNickname(String sourceUserNickname) {
        this.sourceUserNickname = sourceUserNickname;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
