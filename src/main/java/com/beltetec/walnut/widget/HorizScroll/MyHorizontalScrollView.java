/*
 * Horizontal strip whose items come from an adapter. initDatas snapshots the current item views,
 * clears the container, then asks the adapter for each position, offering the old view at that
 * index for reuse. It also wires a click handler that reports the position. The inner LinearLayout
 * is found or created on first use and then kept.
 */
package com.beltetec.walnut.widget.HorizScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 横向滚动列表：用 AbHorizontalScrollViewAdapter 提供的条目填充内部的横向 LinearLayout。
 * 每次 initDatas 都按适配器当前数据重建条目（保持滚动位置），条目点击回调 OnItemClickListener。
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout mContainer;
    private AbHorizontalScrollViewAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * 内部容器：布局里已有的第一个 LinearLayout 子 View，没有时自动创建
     */
    private LinearLayout getContainer() {
        if (mContainer == null) {
            if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
                mContainer = (LinearLayout) getChildAt(0);
            } else {
                // HorizontalScrollView takes a single child, so any content that is not a
                // LinearLayout is cleared before the new container is added.
                removeAllViews();
                mContainer = new LinearLayout(getContext());
                addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
        return mContainer;
    }

    /**
     * 用适配器的数据（重新）生成所有条目
     */
    public void initDatas(AbHorizontalScrollViewAdapter adapter) {
        this.mAdapter = adapter;
        LinearLayout container = getContainer();
        int oldCount = container.getChildCount();
        // Old views are copied out before removeAllViews, because afterwards the container can no
        // longer hand them back.
        View[] oldViews = new View[oldCount];
        for (int i = 0; i < oldCount; i++) {
            oldViews[i] = container.getChildAt(i);
        }
        container.removeAllViews();
        // With a null adapter the container is left empty and getAdapter returns null.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // 复用上一次的条目 View（适配器按 ViewHolder 方式复用）
            View convertView = i < oldViews.length ? oldViews[i] : null;
            View itemView = adapter.getView(i, convertView, container);
            final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setting it after initDatas still
                    // takes effect.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, position);
                    }
                }
            });
            // addView throws if the view already has a parent, so an item the adapter returns
            // while still attached elsewhere is detached first.
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            container.addView(itemView);
        }
    }

    public AbHorizontalScrollViewAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
