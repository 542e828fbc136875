/*
 * Draws a full 2 dp grey ring and, over it, an orange round-capped arc whose sweep is progress
 * percent of 360 degrees, starting at 12 o'clock and running clockwise. setProgress clamps to
 * 0..100 and the colour setters change the paints; each of them invalidates so onDraw repaints
 * with the new state.
 */
package com.beltetec.walnut.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：灰色底环上按进度（0~100）画一段顺时针的彩色圆弧，从 12 点方向开始
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = 2 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF9F00"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressPaint.getStrokeWidth();
        // The ring's diameter is the smaller content side minus one stroke width, because the
        // stroke is centred on the path; e.g. 100x80 px with no padding at density 2 gives stroke
        // 4, size 76, left 12 and top 2.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Nothing is drawn when padding and stroke leave no room.
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        rectF.set(left, top, left + size, top + size);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // A start angle of -90 is 12 o'clock; progress 25 sweeps 90 degrees and ends at 3 o'clock.
        canvas.drawArc(rectF, -90, 360f * progress / 100f, false, progressPaint);
    }

    /**
     * @param progress 进度 0~100，超出范围时截断
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setBackColor(int color) {
        backPaint.setColor(color);
        invalidate();
    }

    public void setProgColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }
}
