/*
 * A horizontal bar with one single-line text view, ellipsized at the end, shown only while its
 * announcement text is non-empty; the click URL is only stored here and handed back through
 * getUrl.
 */
package com.beltetec.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 会话页顶部的公告栏：有公告时显示一行文字，没有时隐藏
 */
public class AnnouceView extends LinearLayout {

    private TextView tvAnnounce;
    private String url;

    public AnnouceView(Context context) {
        this(context, null);
    }

    public AnnouceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnouceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels, e.g. 16px at density 2, which gives 16px top and bottom padding and 32px
        // left and right.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding * 2, padding, padding * 2, padding);

        tvAnnounce = new TextView(context);
        tvAnnounce.setSingleLine(true);
        tvAnnounce.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 lets the text take all the width the padding leaves.
        addView(tvAnnounce, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * 设置公告内容和点击跳转地址；内容为空时隐藏公告栏
     */
    public void setAnnounce(String content, String url) {
        // The URL is kept even when the bar is hidden.
        this.url = url;
        tvAnnounce.setText(content);
        setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    }

    public String getAnnounce() {
        return tvAnnounce.getText().toString();
    }

    public String getUrl() {
        return url;
    }
}
