/*
 * Draws one filled circle per page for MagicIndicator and animates page changes. Page callbacks
 * write radii into mCircleRadiusArray; onDraw reads them, falling back to the maximum for the
 * current page and the minimum for the rest, and takes each colour from where the radius sits
 * between the two, so size and colour change together. A tap within touch slop picks the circle
 * whose centre is nearest in x and reports its index. Changes to count, radii or spacing clear the
 * stored radii and remeasure.
 */
package com.beltetec.walnut.widget.navigation;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * MagicIndicator 的圆点导航：每页一个圆点，选中的圆点变大并换成选中色，
 * 翻页滑动时两个相邻圆点按滑动比例渐变。点击圆点回调 OnCircleClickListener。
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private int mMinRadius;
    private int mMaxRadius;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private int mCircleSpacing;
    private int mCircleCount;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private final Interpolator mStartInterpolator = new LinearInterpolator();
    /** 各圆点当前的半径（未记录的用最小半径） */
    private final SparseArray<Float> mCircleRadiusArray = new SparseArray<>();
    private int mCurrentIndex;

    private OnCircleClickListener mCircleClickListener;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;
    private boolean mFollowTouch = true;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 the three defaults round to 6, 8 and 16 px.
        mMinRadius = (int) (3 * density + 0.5f);
        mMaxRadius = (int) (4 * density + 0.5f);
        mCircleSpacing = (int) (8 * density + 0.5f);
        mTouchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return width;
        }
        // The current circle is counted at full size and the rest at minimum size, e.g. 5 circles
        // at 6/8/16 px give 4*12 + 16 + 4*16 = 128 plus padding; with no circles only the padding
        // counts.
        int result = mCircleCount <= 0 ? getPaddingLeft() + getPaddingRight()
                : (mCircleCount - 1) * mMinRadius * 2 + mMaxRadius * 2 + (mCircleCount - 1) * mCircleSpacing
                + getPaddingLeft() + getPaddingRight();
        return mode == MeasureSpec.AT_MOST ? Math.min(result, width) : result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return height;
        }
        int result = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        return mode == MeasureSpec.AT_MOST ? Math.min(result, height) : result;
    }

    /** 所有圆点整体水平居中时第 i 个圆点的圆心 x */
    private float circleX(int i) {
        // Centres are spaced by the minimum diameter plus spacing, whatever the current sizes, and
        // the row is centred on the full view width; e.g. width 128 with 5 circles: total 112,
        // start 8, last centre 120.
        float total = (mCircleCount - 1) * (mMinRadius * 2 + mCircleSpacing);
        float startX = getWidth() / 2f - total / 2f;
        return startX + i * (mMinRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            Float radius = mCircleRadiusArray.get(i);
            float r = radius == null ? (i == mCurrentIndex ? mMaxRadius : mMinRadius) : radius;
            // The colour fraction is the radius's place between minimum and maximum; equal radii
            // would divide by zero, so then only the current circle is fully selected, and the
            // clamp keeps the fraction within 0..1.
            float fraction = mMaxRadius == mMinRadius ? (i == mCurrentIndex ? 1f : 0f)
                    : (r - mMinRadius) / (mMaxRadius - mMinRadius);
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(Math.max(0f, Math.min(1f, fraction)),
                    mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(circleX(i), cy, r, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mCircleClickListener != null) {
                    mDownX = event.getX();
                    mDownY = event.getY();
                    // DOWN is consumed only when there is a listener, since otherwise the matching
                    // UP would not arrive here.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCircleClickListener != null) {
                    // Only a touch that stayed within slop counts as a tap; the nearest centre in
                    // x wins, whatever the y.
                    if (Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                        float max = Float.MAX_VALUE;
                        int index = 0;
                        for (int i = 0; i < mCircleCount; i++) {
                            float offset = Math.abs(circleX(i) - event.getX());
                            if (offset < max) {
                                max = offset;
                                index = i;
                            }
                        }
                        mCircleClickListener.onClick(index);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!mFollowTouch || mCircleCount == 0) {
            return;
        }
        // next is clamped to the last circle, so on the last page only one circle animates.
        int current = Math.min(mCircleCount - 1, position);
        int next = Math.min(mCircleCount - 1, position + 1);
        float f = mStartInterpolator.getInterpolation(positionOffset);
        mCircleRadiusArray.clear();
        // The leaving circle shrinks while the arriving one grows by the same amount; e.g. offset
        // 0.25 with radii 6 and 8 gives 7.5 and 6.5. Clearing first drops the radii of any earlier
        // pair.
        mCircleRadiusArray.put(current, mMaxRadius - (mMaxRadius - mMinRadius) * f);
        if (next != current) {
            mCircleRadiusArray.put(next, mMinRadius + (mMaxRadius - mMinRadius) * f);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mCircleRadiusArray.clear();
        mCircleRadiusArray.put(position, (float) mMaxRadius);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Stored radii may be stale after a size or count change, and the measured width depends
        // on both, so layout is requested as well as a redraw.
        mCircleRadiusArray.clear();
        requestLayout();
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        notifyDataSetChanged();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        notifyDataSetChanged();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        // Colours do not change the size, so a redraw is enough.
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        notifyDataSetChanged();
    }

    public void setCircleCount(int count) {
        // Negative counts become 0, and a current index past the end resets to the first circle.
        mCircleCount = Math.max(0, count);
        if (mCurrentIndex >= mCircleCount) {
            mCurrentIndex = 0;
        }
        notifyDataSetChanged();
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setFollowTouch(boolean followTouch) {
        // When off, scrolling is ignored and circles change only on page selection.
        mFollowTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
