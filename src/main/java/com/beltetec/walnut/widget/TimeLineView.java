/*
 * Progress timeline drawn entirely in onDraw. The width is split into equal slots with a dot
 * centred in each; neighbouring dots are joined by line segments, and each label sits centred
 * under its dot. A Builder collects the labels and a reached count, and load stores them on the
 * view, clamps the count and triggers a relayout and redraw.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 订单进度时间线：一排圆点用线连起来，圆点下方是节点文字。
 * 用法：timeLineView.builder().pointStrings(new String[]{"待确定", ...}, status).load();
 * status 为已到达的节点数（1 表示停在第一个节点），已到达的节点和连线用高亮色。
 */
public class TimeLineView extends View {

    private static final int COLOR_REACHED = Color.parseColor("#FF9F00");
    private static final int COLOR_UNREACHED = Color.parseColor("#DDDDDD");
    private static final int COLOR_TEXT_REACHED = Color.parseColor("#333333");
    private static final int COLOR_TEXT_UNREACHED = Color.parseColor("#999999");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String[] points = new String[0];
    /** 已到达的节点数 */
    private int reachedCount = 0;

    private final float pointRadius;
    private final float lineHeight;
    private final float textMarginTop;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted from dp once, at construction, so they follow the display density.
        pointRadius = dp(5);
        lineHeight = dp(2);
        textMarginTop = dp(8);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(lineHeight);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Builder builder() {
        return new Builder();
    }

    public String[] getPoints() {
        return points;
    }

    public int getReachedCount() {
        return reachedCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Height is the padding plus the dot diameter, the gap and one line of text, rounded to
        // the nearest pixel. Width simply takes whatever size the spec offers.
        int desiredHeight = (int) (getPaddingTop() + pointRadius * 2 + textMarginTop
                + (fm.descent - fm.ascent) + getPaddingBottom() + 0.5f);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = points.length;
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: 300px of content and three labels give slots of 100, so the dots centre at 50,
        // 150 and 250 from the left padding.
        float slot = width / count;
        float cy = getPaddingTop() + pointRadius;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting it places the top of the text textMarginTop below the
        // bottom of the dots.
        float textBaseline = cy + pointRadius + textMarginTop - fm.ascent;

        // 连线
        for (int i = 0; i < count - 1; i++) {
            float startX = left + slot * i + slot / 2;
            float endX = startX + slot;
            // Segment i joins node i to node i+1 and is highlighted only when both ends are
            // reached. With reachedCount 2, segment 0 uses the reached colour and segment 1 the
            // unreached one.
            linePaint.setColor(i + 1 < reachedCount ? COLOR_REACHED : COLOR_UNREACHED);
            // The ends are pulled in by the radius, so each line stops at the dot edges.
            canvas.drawLine(startX + pointRadius, cy, endX - pointRadius, cy, linePaint);
        }
        // 圆点和文字
        for (int i = 0; i < count; i++) {
            float cx = left + slot * i + slot / 2;
            // Nodes 0 to reachedCount-1 count as reached; a count of 0 leaves every node
            // unreached.
            boolean reached = i < reachedCount;
            pointPaint.setColor(reached ? COLOR_REACHED : COLOR_UNREACHED);
            canvas.drawCircle(cx, cy, pointRadius, pointPaint);
            textPaint.setColor(reached ? COLOR_TEXT_REACHED : COLOR_TEXT_UNREACHED);
            // Null labels are drawn as empty text.
            canvas.drawText(points[i] == null ? "" : points[i], cx, textBaseline, textPaint);
        }
    }

    /**
     * An inner, non-static class, so load writes straight into the view that created it.
     */
    public class Builder {
        private String[] pointStrings = new String[0];
        private int position;

        /**
         * @param pointStrings 各节点文字
         * @param position     已到达的节点数，超出范围时取 0 或节点总数
         */
        public Builder pointStrings(String[] pointStrings, int position) {
            // A null array becomes an empty one, which load turns into a blank view.
            this.pointStrings = pointStrings == null ? new String[0] : pointStrings;
            this.position = position;
            return this;
        }

        /**
         * 应用到 View 并重绘
         */
        public void load() {
            points = pointStrings;
            // The count is clamped to the number of labels: with three labels, 5 becomes 3 and -1
            // becomes 0.
            reachedCount = Math.max(0, Math.min(position, pointStrings.length));
            // requestLayout rechecks the measured height, and invalidate repaints the new state.
            requestLayout();
            invalidate();
        }
    }
}
