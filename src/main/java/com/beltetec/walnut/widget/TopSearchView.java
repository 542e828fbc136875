/*
 * A title bar that inflates its own layout into itself, shows a title and offers two icons whose
 * images callers set. Clicks on both icons pass through one inner listener to the single listener
 * from setViewClick, which tells them apart by the clicked view's id.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltetec.walnut.R;

/**
 * 首页顶部栏：左侧标题，右侧搜索图标（R.id.iv_search）和一个可选的图标（R.id.iv_right）。
 * 两个图标在设置图片后才显示，点击统一回调 setViewClick 设置的监听，按 view.getId() 区分。
 */
public class TopSearchView extends RelativeLayout {

    private TextView tvTitle;
    private ImageView ivSearch;
    private ImageView ivRight;
    private OnClickListener viewClickListener;

    public TopSearchView(Context context) {
        this(context, null);
    }

    public TopSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_top_search, this, true);
        tvTitle = findViewById(R.id.tv_top_search_title);
        ivSearch = findViewById(R.id.iv_search);
        ivRight = findViewById(R.id.iv_right);
        // The shared listener reads viewClickListener at click time, so setViewClick works before
        // or after the icons are shown, and a null listener turns clicks into no-ops.
        OnClickListener innerListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(v);
                }
            }
        };
        ivSearch.setOnClickListener(innerListener);
        ivRight.setOnClickListener(innerListener);
    }

    public void setTitle(String title) {
        // Null and empty both end up as an empty title.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    /**
     * 设置搜索图标并显示
     */
    public void setSearchView(int resId) {
        ivSearch.setImageResource(resId);
        // Setting the image always forces the icon visible, and no method here hides it again.
        ivSearch.setVisibility(VISIBLE);
    }

    /**
     * 设置右侧图标并显示
     */
    public void setIvRight(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * 图标点击回调，view.getId() 为 R.id.iv_search 或 R.id.iv_right
     */
    public void setViewClick(OnClickListener listener) {
        this.viewClickListener = listener;
    }
}
