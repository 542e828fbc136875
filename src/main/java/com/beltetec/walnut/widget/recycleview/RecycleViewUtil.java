/*
 * Sets up a SuperRecyclerView as a vertical list or a vertical grid, and switches its
 * pull-to-refresh and load-more together through one flag. The list variant also replaces the
 * spacing decoration it adds, so calling it again on the same view leaves one gap setting rather
 * than stacking them. The grid variant leaves decorations untouched. A null view makes both
 * methods return without changes.
 */
package com.beltetec.walnut.widget.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * SuperRecyclerView 的初始化：布局管理器 + 下拉刷新/上拉加载开关
 */
public class RecycleViewUtil {

    private RecycleViewUtil() {
    }

    /**
     * 竖向线性列表
     *
     * @param recyclerView 列表
     * @param context      上下文
     * @param canRefresh   true：开启下拉刷新和上拉加载更多；false：两者都关闭
     * @param dividerSpace 条目之间的间距（px），0 表示无间距。
     *                     调用处多传 1（也有写成 RecyclerView.VERTICAL 等常量的，值同为 1），
     *                     派单记录传 10，搜索结果传 0；列表始终是竖向的。
     */
    public static void initLinearLayoutRecycleView(SuperRecyclerView recyclerView, Context context,
                                                   boolean canRefresh, int dividerSpace) {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        setItemSpace(recyclerView, dividerSpace);
        setRefreshAndLoadMore(recyclerView, canRefresh);
    }

    /**
     * 竖向网格列表
     *
     * @param spanCount  列数
     * @param canRefresh true：开启下拉刷新和上拉加载更多；false：两者都关闭
     */
    public static void initGridLayoutRecycleView(SuperRecyclerView recyclerView, Context context,
                                                 int spanCount, boolean canRefresh) {
        if (recyclerView == null) {
            return;
        }
        // A span count of 0 or less is raised to one column, since GridLayoutManager needs at
        // least one span.
        GridLayoutManager layoutManager = new GridLayoutManager(context, Math.max(1, spanCount));
        recyclerView.setLayoutManager(layoutManager);
        setRefreshAndLoadMore(recyclerView, canRefresh);
    }

    private static void setRefreshAndLoadMore(SuperRecyclerView recyclerView, boolean enabled) {
        recyclerView.setRefreshEnabled(enabled);
        recyclerView.setLoadMoreEnabled(enabled);
    }

    /**
     * 设置条目间距；重复调用时替换上一次的间距
     */
    private static void setItemSpace(RecyclerView recyclerView, int space) {
        // Walking backwards keeps the indices of not-yet-checked decorations valid while earlier
        // matches are removed; decorations of other types stay.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpaceItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // Zero or a negative space only clears the previous gap.
        if (space > 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        }
    }

    /**
     * 每个条目下方留出固定间距（不画分割线）
     */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Only the bottom gets the space, so every item, the last one included, has the gap
            // below it and none above.
            outRect.set(0, 0, 0, space);
        }
    }
}
