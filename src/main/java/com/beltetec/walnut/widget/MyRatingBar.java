/*
 * Draws a row of star bitmaps showing a partly filled rating and, when touch is enabled, lets a
 * drag change it and report the new mark. The constructor reads styled attributes, scales the
 * three bitmaps to one square size and derives the half state. onMeasure sizes the view from the
 * unselected star, onDraw picks a bitmap per star from mSelectedNumber and mStatus, and
 * onTouchEvent and the setters update those fields and redraw.
 */
package com.beltetec.walnut.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.beltetec.walnut.R;

public class MyRatingBar extends View {
    private int mStartTotalNumber = 5; // 星星的总数
    private float mSelectedNumber;// 已选择的星星数量
    private int mStartDistance;// 星星与星星的距离
    private int mStarNormalWidth;
    private int mStarNormalHeight;
    private float mStarWidth;
    private float mStarHeight;
    private boolean enableTouch;//是否允许触摸滑动
    private boolean isFull;//是否只能整星，如果为true，只能整星，false允许半星

    private Bitmap mStarNormal;
    private Bitmap mStarHalf;
    private Bitmap mStarSelected;// 选择的星星
    /**
     * Whether the last selected star draws full or half; onDraw reads it together with
     * mSelectedNumber.
     */
    private Status mStatus = Status.FULL;

    private Paint mPaint = new Paint();

    private enum Status {FULL, HALF}

    private OnStarChangeListener mOnStarChangeListener;// 星星改变监听器

    public void setOnStarChangeListener(OnStarChangeListener mOnStarChangeListener) {
        this.mOnStarChangeListener = mOnStarChangeListener;
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float mark, int position);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        // A missing normal or selected image throws; a missing half image falls back to the
        // selected one.
        int starNormalIdRes = ta.getResourceId(3, 0);
        if (starNormalIdRes == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        } else {
            mStarNormal = BitmapFactory.decodeResource(getResources(), starNormalIdRes);
        }
        int starHalfIdRes = ta.getResourceId(4, 0);
        if (starHalfIdRes != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalfIdRes);
        }
        int starSelectedIdRes = ta.getResourceId(7, 0);
        if (starSelectedIdRes == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        } else {
            mStarSelected = BitmapFactory.decodeResource(getResources(), starSelectedIdRes);
        }
        if (starHalfIdRes == 0) {
            mStarHalf = mStarSelected;
        }
        mStartTotalNumber = ta.getInt(9, mStartTotalNumber);
        mSelectedNumber = ta.getFloat(1, mSelectedNumber);
        mStartDistance = (int) ta.getDimension(2, 0);
        mStarWidth = ta.getDimension(8, 0);
        mStarHeight = ta.getDimension(5, 0);
        isFull = ta.getBoolean(6, true);
        enableTouch = ta.getBoolean(0, false);
        ta.recycle();
        // The larger of the set width and height gives one square size; with neither set the
        // bitmaps keep their decoded size.
        int width = (int) Math.max(mStarWidth, mStarHeight);
        if (width > 0) {
            mStarNormal = resetBitmap(mStarNormal, width);
            mStarSelected = resetBitmap(mStarSelected, width);
            mStarHalf = resetBitmap(mStarHalf, width);
        }
        // Half only when the first decimal is 1 to 5: 3.5 gives 35 % 10 = 5 and becomes HALF,
        // while 3.7 stays FULL and draws as four full stars.
        if (!isFull && mSelectedNumber * 10.0f % 10 > 0 && mSelectedNumber * 10.0f % 10 <= 5) {
            mStatus = Status.HALF;
        }
        mStarNormalWidth = mStarNormal.getWidth();
        mStarNormalHeight = mStarNormal.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom() + mStarNormalHeight;
        // Parent size specs are ignored; e.g. five 40px stars with 10px gaps give 200 + 40 = 240
        // plus horizontal padding.
        int width = getPaddingLeft() + getPaddingRight() + (mStarNormalWidth * mStartTotalNumber) + (mStartDistance * (mStartTotalNumber - 1));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mStartTotalNumber; i++) {
            float left = getPaddingLeft();
            if (i > 0) {
                left = getPaddingLeft() + (mStarNormalWidth + mStartDistance) * i;
            }
            float top = getPaddingTop();
            // With 3.5 selected, stars 0 to 2 pass i < 2.5 and draw selected, star 3 is the last
            // selected one and follows mStatus, and star 4 draws normal.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    canvas.drawBitmap(mStarSelected, left, top, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(mStarSelected, left, top, mPaint);
                    } else {
                        canvas.drawBitmap(mStarHalf, left, top, mPaint);
                    }
                }
            } else {
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            return super.onTouchEvent(event);
        }
        // Only moves change the rating; returning true for every event while enabled keeps the
        // move events coming after the down.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float curX = event.getX();
            float width = getWidth() / mStartTotalNumber;
            // Each star gets an equal share of the view width; e.g. 500px and five stars give
            // 100px, so x = 230 gives num 3.
            int num = (int) (curX / width + 1);
            if (num < 0) {
                num = 0;
            }
            if (num > mStartTotalNumber) {
                num = mStartTotalNumber;
            }

            //滑动的位置超过半颗星，整星
            Status status;
            // At x = 230 the offset into star 3 is 30px, not over 50px, so it is HALF; x = 270
            // gives 70px and FULL.
            if (curX - width * (num - 1) > width * 0.5) {
                status = Status.FULL;
            } else {
                status = Status.HALF;
            }

            // 如果只能是整星，则强制为整星
            status = isFull ? Status.FULL : status;

            // The listener fires only on a real change, so a drag that stays within one half star
            // reports once.
            if (mSelectedNumber != num || status != mStatus) {
                mSelectedNumber = num;
                mStatus = status;
                invalidate();
                if (mOnStarChangeListener != null) {
                    // Reports the mark and the zero-based star index; HALF reports num - 0.5, e.g.
                    // 2.5 with position 2.
                    int position = (int) (mSelectedNumber - 1);
                    float mark;
                    switch (status) {
                        case FULL:
                            mark = mSelectedNumber;
                            break;
                        default:
                            mark = mSelectedNumber - 0.5f;
                            break;
                    }
                    mOnStarChangeListener.OnStarChanged(mark, position < 0 ? 0 : position);
                }
            }
        }
        return true;
    }

    /**
     * 函数功能:重置bitmap的大小
     */
    public Bitmap resetBitmap(Bitmap bitmap, int width) {
        // Scales to a square, so non-square images are stretched.
        return Bitmap.createScaledBitmap(bitmap, width, width, true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Negative values are ignored and the call then does nothing.
     */
    public void setSelectedNumber(int selectedNumber) {
        if (selectedNumber < 0) {
            return;
        }
        mSelectedNumber = selectedNumber;
        refresh();
    }


    public void setStartTotalNumber(int startTotalNumber) {
        if (startTotalNumber < 0) {
            return;
        }
        mStartTotalNumber = startTotalNumber;
        refresh();
    }

    /**
     * Each negative argument is skipped on its own, yet refresh always runs.
     */
    public void setSelectAndTotal(int selectedNumber, int startTotalNumber) {
        if (selectedNumber >= 0) {
            mSelectedNumber = selectedNumber;
        }
        if (startTotalNumber >= 0) {
            mStartTotalNumber = startTotalNumber;
        }
        refresh();
    }

    /**
     * requestLayout is needed when the star total changes the measured width; invalidate redraws
     * the stars.
     */
    private void refresh() {
        requestLayout();
        invalidate();
    }
}
