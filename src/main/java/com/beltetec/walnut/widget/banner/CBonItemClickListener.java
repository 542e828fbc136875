/*
 * Callback reporting which banner item position was clicked.
 */
package com.beltetec.walnut.widget.banner;

/**
 * 条目点击事件接口
 */
public interface CBonItemClickListener {
    void onItemClick(int position);
}
