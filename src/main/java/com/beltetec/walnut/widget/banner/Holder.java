package com.beltetec.walnut.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * 轮播图表示图
 * <em>使用轮播图时候, 需要传入一个集合list,
 * Holder的作为 list中每一个对象 使用的 View 视图</em>
 */
public interface Holder<T> {
    /**
     * 获得 根据从上下文获得集合中对象 显示的视图 View
     */
    View createView(Context context);

    /**
     * 更新UI
     * @param context 上下文
     * @param position 位置
     * @param data 集合中的数据
     */
    void UpdateUI(Context context, int position, T data);
}
