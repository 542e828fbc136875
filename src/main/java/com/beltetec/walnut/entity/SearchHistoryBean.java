/*
 * One saved search keyword. Extending LitePalSupport lets each instance be saved to or deleted
 * from the local database directly.
 */
package com.beltetec.walnut.entity;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>搜索历史（本地数据库）
 */
public class SearchHistoryBean extends LitePalSupport {
    private String info;// 搜索关键字

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
