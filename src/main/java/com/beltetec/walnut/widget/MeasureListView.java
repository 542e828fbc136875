/*
 * A ListView that fixes its width to its widest row and can set its own height to fit every row,
 * so the whole list shows without scrolling. onMeasure asks getMaxWidthOfChildren to measure each
 * row through the adapter, while setListViewHeightBasedOnChildren sums row heights into the layout
 * params.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class MeasureListView extends ListView {

    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by two keeps the size within the bits a MeasureSpec leaves for size, giving a
        // near-unbounded AT_MOST height so all rows get measured.
        int heightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(MeasureSpec.makeMeasureSpec(getMaxWidthOfChildren()
                + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),
                heightSpec);
    }


    private int getMaxWidthOfChildren() {
        int maxWidth = 0;
        View view = null;
        // Needs an adapter; with zero items the width is 0. The previous row goes back in as
        // convertView so the adapter may reuse it.
        for (int i = 0, len = getAdapter().getCount(); i < len; i++) {
            view = getAdapter().getView(i, view, this);
            view.measure(0, 0);
            if (view.getMeasuredWidth() > maxWidth)
                maxWidth = view.getMeasuredWidth();
        }

        return maxWidth;
    }

    /**
     * 动态设置listview的高度
     */
    public void setListViewHeightBasedOnChildren() {
        // 获取listview的adapter
        ListAdapter listAdapter = getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, this);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // Needs layout params already set, as from inflation.
        ViewGroup.LayoutParams params = getLayoutParams();
        // Rows plus one divider between each pair, e.g. three 50px rows and 2px dividers give 150
        // + 4 = 154.
        params.height = totalHeight + (getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // listParams.height最后得到整个ListView完整显示需要的高度
        setLayoutParams(params);
    }
}
