package com.beltetec.walnut.widget.HorizScroll;

import android.view.View;
import android.view.ViewGroup;

/**
 * 可自己定制的横向滚动适配器类，请尽量使用 ViewHolder 方式实现 getView方法.
 */
public abstract class AbHorizontalScrollViewAdapter
{
    /**获得 BaseAdapter中数据集中 数据的长度*/
    public abstract int getCount();
    /**获得 BaseAdapter中数据集中数据*/
    public abstract Object getItem(int position);
    /**获得 BaseAdapter中数据集中数据的 位置 id*/
    public abstract long getItemId(int position);
    /**
     * 获得一个 用于显示 BaseAdapter中指定的数据的View
     * @param position BaseAdapter 数据集中 的 数据的位置
     * @param convertView 快照 view
     * @param parent 存放快照view的父容器
     * @return 返回的View 用于显示 BaseAdapter中的指定数据
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
