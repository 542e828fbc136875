/*
 * One home-page category stored locally through LitePalSupport, pairing a tab id with its label.
 */
package com.beltetec.walnut.entity.chatroom;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>聊天室首页分类标签（本地数据库）
 */
public class ChatroomTab extends LitePalSupport {
    /**
     * This id is kept separate from the row id that LitePalSupport manages for the stored record.
     */
    private int tabId;// 标签ID
    private String tab;// 标签名称

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
