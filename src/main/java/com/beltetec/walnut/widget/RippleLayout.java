/*
 * Draws expanding, fading rings behind its children. Each doRipple adds a Ripple record to a
 * shared list and starts its own animator; the animator updates that record's radius and alpha and
 * invalidates the view. onDraw then paints every live record with the shared stroke paint. Several
 * rings can run at once, each on its own clock.
 */
package com.beltetec.walnut.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹布局：每次 doRipple() 从中心放出一圈圆环，半径从起始值扩大到结束值，同时逐渐透明。
 * 圆环画在子 View 后面。需要先调用 init 设置参数。
 */
public class RippleLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Ripple> ripples = new ArrayList<>();

    private float centerX;
    private float centerY;
    private float startRadius;
    private float endRadius;
    private long duration = 2000;
    private int color;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean initialized;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this call no ring would be painted.
        setWillNotDraw(false);
        // Stroke style draws rings rather than filled discs.
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * @param centerX      圆心 x（px）
     * @param centerY      圆心 y（px）
     * @param startRadius  起始半径（px）
     * @param endRadius    结束半径（px）
     * @param duration     一圈扩散的时长（毫秒）
     * @param color        圆环颜色
     * @param strokeWidth  圆环宽度（px）
     * @param interpolator 扩散的插值器
     */
    public void init(int centerX, int centerY, int startRadius, int endRadius, int duration, int color,
                     int strokeWidth, Interpolator interpolator) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.duration = duration;
        this.color = color;
        paint.setStrokeWidth(strokeWidth);
        // A null interpolator keeps the current one, which is linear unless an earlier init
        // changed it.
        if (interpolator != null) {
            this.interpolator = interpolator;
        }
        initialized = true;
    }

    /**
     * 放出一圈新的水波
     */
    public void doRipple() {
        // Calls made before init are ignored, since the centre, radii and colour would still hold
        // their defaults.
        if (!initialized) {
            return;
        }
        final Ripple ripple = new Ripple();
        ripple.radius = startRadius;
        ripple.alpha = 255;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // The animated value has already passed through the interpolator, so both the
                // radius and the fade follow it. Example: start 50, end 150 and value 0.25 give
                // radius 75 and alpha 191.
                ripple.radius = startRadius + (endRadius - startRadius) * fraction;
                ripple.alpha = (int) (255 * (1 - fraction));
                if (fraction >= 1f) {
                    // The ring removes itself on its final frame. onDraw also drops any ring whose
                    // alpha has reached 0.
                    ripples.remove(ripple);
                }
                invalidate();
            }
        });
        ripples.add(ripple);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Iterator<Ripple> it = ripples.iterator(); it.hasNext(); ) {
            Ripple ripple = it.next();
            if (ripple.alpha <= 0) {
                it.remove();
                continue;
            }
            paint.setColor(color);
            // The ring's fade is scaled by the colour's own alpha and clamped to 0–255. For
            // example, ring alpha 191 with a colour alpha of 128 paints at 95.
            paint.setAlpha(Math.max(0, Math.min(255, ripple.alpha * android.graphics.Color.alpha(color) / 255)));
            canvas.drawCircle(centerX, centerY, ripple.radius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every ring, so none is painted if the view is attached again.
        ripples.clear();
    }

    /**
     * Per-ring state shared between its animator and onDraw.
     */
    private static class Ripple {
        float radius;
        int alpha;
    }
}
