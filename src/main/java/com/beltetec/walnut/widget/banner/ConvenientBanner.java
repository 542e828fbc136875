/*
 * A paging banner that wraps a ViewPager and a row of indicator dots, both built in code. Data
 * handed to setPages is copied into mDatas. The adapter makes one Holder per page and, in loop
 * mode, reports the data size times LOOP_MULTIPLE so the pager can be swiped far in either
 * direction. toRealPosition folds every virtual position back to a data index, and page callbacks,
 * the dots and item clicks all see those data indexes. Auto turning is a Runnable that reposts
 * itself on a main-thread Handler; touches pause and resume it, and detaching from the window
 * stops it.
 */
package com.beltetec.walnut.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 翻页 + 底部圆点指示器。
 * setPages(创建 Holder 的 creator, 数据) 设置页面；每页由一个 Holder 创建 View 并填充数据。
 * 支持循环（setCanLoop）、自动翻页（startTurning/stopTurning，手指按下时暂停）、
 * 手动翻页开关（setManualPageable）和条目点击（setOnItemClickListener，回调数据下标）。
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /** 循环时虚拟页数是真实页数的倍数 */
    private static final int LOOP_MULTIPLE = 300;

    /**
     * Only setPageIndicatorAlign reads this; any value other than the two parent-edge ones,
     * including null, centres the dots.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Working copy that the adapter and every index calculation read; it changes only through
     * setPages and notifyDataSetChanged.
     */
    private final List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    private final BannerViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final List<ImageView> mPointViews = new ArrayList<>();
    /**
     * Null until setPageIndicator is called; refresh rebuilds the dots only once this has been
     * set.
     */
    private int[] mPageIndicatorId;
    private final BannerPagerAdapter mAdapter = new BannerPagerAdapter();

    private boolean canLoop = true;
    /**
     * turning is true while a switch task is posted; canTurn records that startTurning was called,
     * so touch release and reattaching restart the chain even after it was paused.
     */
    private boolean turning;
    private boolean canTurn;
    /**
     * Interval in milliseconds; each startTurning call replaces it, and resumed turning reuses it.
     */
    private long autoTurningTime = 4000;
    private CBonItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * Posts to the main looper because the task moves the ViewPager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            // The chain stops once turning is cleared or there are fewer than two pages.
            if (turning && getRealCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // Without looping the count equals the data size, so the last page wraps to the
                // first, e.g. with 3 items page 2 goes to 0; with looping the next virtual page is
                // simply taken.
                if (!canLoop && next >= mAdapter.getCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
                // Reposting from inside the task keeps one page turn per interval.
                handler.postDelayed(adSwitchTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new BannerViewPager(context);
        // The pager gets a generated id because views without an id are skipped when the view
        // hierarchy saves state.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Default dot placement: bottom centre with a 10 dp margin on each side;
        // setPageIndicatorAlign and setPageIndicatorMargin change these same params.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        int margin = dp(10);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicatorContainer, lp);

        mViewPager.setAdapter(mAdapter);
        // Relays pager events with virtual positions turned into data indexes, e.g. virtual 602
        // with 4 items reports 2; the dots are updated before the outside listener runs.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                updateIndicator(real);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设置页面数据
     *
     * @param holderCreator 为每一页创建 Holder
     * @param datas         数据，按引用保存，数据变化后调用 notifyDataSetChanged
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.mHolderCreator = holderCreator;
        // The items are copied, so later edits to the caller's list show up only after
        // notifyDataSetChanged.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        sourceList = datas;
        refresh(0);
        return this;
    }

    /** setPages 传入的原始列表，notifyDataSetChanged 时重新读取 */
    private List<T> sourceList;

    /**
     * 数据列表有变化时刷新页面和指示器
     */
    public void notifyDataSetChanged() {
        if (sourceList != null) {
            // The caller's list is read again into a fresh copy; the current page is found after
            // the new data is in place, so the old virtual position is folded by the new count and
            // then clamped.
            List<T> copy = new ArrayList<>(sourceList);
            mDatas.clear();
            mDatas.addAll(copy);
        }
        refresh(getCurrentItem());
    }

    private void refresh(int realPosition) {
        // The adapter is notified first so getCount, and with it the centre used by
        // setCurrentItem, reflects the new data.
        mAdapter.notifyDataSetChanged();
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        }
        setCurrentItem(realPosition);
    }

    /**
     * 圆点指示器的两张图：[0] 未选中，[1] 选中
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        // Old dots are dropped first, so calling this again never duplicates them; an array with
        // fewer than two images leaves no dots but is still stored.
        mIndicatorContainer.removeAllViews();
        mPointViews.clear();
        this.mPageIndicatorId = pageIndicatorId;
        if (pageIndicatorId == null || pageIndicatorId.length < 2) {
            return this;
        }
        int count = getRealCount();
        // One dot per data item, all unselected, then the current page is marked.
        for (int i = 0; i < count; i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(dp(3), 0, dp(3), 0);
            pointView.setImageResource(pageIndicatorId[0]);
            mPointViews.add(pointView);
            mIndicatorContainer.addView(pointView);
        }
        updateIndicator(getCurrentItem());
        return this;
    }

    private void updateIndicator(int realPosition) {
        if (mPageIndicatorId == null || mPageIndicatorId.length < 2) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            // Image [1] goes to the dot at realPosition and [0] to all others; an index with no
            // dot leaves every dot unselected.
            mPointViews.get(i).setImageResource(i == realPosition ? mPageIndicatorId[1] : mPageIndicatorId[0]);
        }
    }

    /**
     * 指示器是否显示
     */
    public ConvenientBanner setPointViewVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 指示器的水平位置
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicatorContainer.getLayoutParams();
        // RelativeLayout rules add up, so all three horizontal rules are removed before exactly
        // one is set.
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        if (align == PageIndicatorAlign.ALIGN_PARENT_LEFT) {
            lp.addRule(ALIGN_PARENT_LEFT, TRUE);
        } else if (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT) {
            lp.addRule(ALIGN_PARENT_RIGHT, TRUE);
        } else {
            lp.addRule(CENTER_HORIZONTAL, TRUE);
        }
        mIndicatorContainer.setLayoutParams(lp);
        return this;
    }

    /**
     * 指示器的边距（px），传 -1 的一边保持原值
     */
    public ConvenientBanner setPageIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicatorContainer.getLayoutParams();
        // Any negative value keeps that side's margin, not only -1.
        lp.setMargins(left >= 0 ? left : lp.leftMargin,
                top >= 0 ? top : lp.topMargin,
                right >= 0 ? right : lp.rightMargin,
                bottom >= 0 ? bottom : lp.bottomMargin);
        mIndicatorContainer.setLayoutParams(lp);
        return this;
    }

    /**
     * 是否循环（最后一页之后回到第一页继续向后翻）
     */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) {
            return this;
        }
        // The data index is read before the flag changes, because the virtual page count and the
        // mapping change with it; the page is then re-seated at the same item.
        int current = getCurrentItem();
        this.canLoop = canLoop;
        mAdapter.notifyDataSetChanged();
        setCurrentItem(current);
        return this;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /**
     * 是否允许手指滑动翻页
     */
    public ConvenientBanner setManualPageable(boolean manualPageable) {
        mViewPager.setCanScroll(manualPageable);
        return this;
    }

    /**
     * 开始自动翻页
     *
     * @param autoTurningTime 翻页间隔（毫秒）
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // An earlier chain is removed first, so two chains never post at once and double the pace.
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        handler.postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        // canTurn stays set, so the next touch release or reattach starts turning again.
        turning = false;
        handler.removeCallbacks(adSwitchTask);
    }

    public boolean isTurning() {
        return turning;
    }

    public ConvenientBanner setOnItemClickListener(CBonItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * 页面变化回调，position 为数据下标
     */
    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * 当前页的数据下标
     */
    public int getCurrentItem() {
        return toRealPosition(mViewPager.getCurrentItem());
    }

    /**
     * 跳到数据下标 realPosition 对应的页
     */
    public void setCurrentItem(int realPosition) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return;
        }
        // Out-of-range indexes are clamped, e.g. 7 with 4 items becomes 3.
        int real = Math.max(0, Math.min(realPosition, realCount - 1));
        // In loop mode the page lands on a multiple of the data size near the middle of the
        // virtual range, leaving room to swipe both ways: 4 items give 1200 pages, 1200 / 2 / 4 =
        // 150, 150 * 4 = 600, so index 2 maps to 602.
        int item = canLoop ? (mAdapter.getCount() / 2 / realCount) * realCount + real : real;
        mViewPager.setCurrentItem(item, false);
        updateIndicator(real);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    private int getRealCount() {
        return mDatas.size();
    }

    private int toRealPosition(int position) {
        int realCount = getRealCount();
        // With no data this returns 0, so callers need no empty check.
        if (realCount == 0) {
            return 0;
        }
        return position % realCount;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is seen here before the pager handles it, so the pause also works while the
        // pager consumes the gesture.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            // 手指抬起后恢复自动翻页
            if (canTurn) {
                startTurning(autoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            // 手指按下时暂停自动翻页
            if (canTurn) {
                stopTurning();
            }
        }
        // The event is always passed on; the timer changes do not consume it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if turning was started and no task is posted, e.g. after a detach.
        if (canTurn && !turning) {
            startTurning(autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending tasks are removed so nothing runs on a detached view; canTurn is kept so
        // reattaching restarts turning.
        handler.removeCallbacks(adSwitchTask);
        turning = false;
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int realCount = getRealCount();
            if (realCount == 0) {
                return 0;
            }
            // A single item is not multiplied, so one page never scrolls; e.g. 4 items with
            // looping give 1200 virtual pages.
            return canLoop && realCount > 1 ? realCount * LOOP_MULTIPLE : realCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            View view;
            Holder<T> holder = null;
            if (mHolderCreator != null) {
                // Each page gets a fresh Holder from the creator; with no creator, or a null
                // holder, the page is an empty View.
                holder = (Holder<T>) mHolderCreator.createHolder();
            }
            if (holder != null) {
                view = holder.createView(container.getContext());
                holder.UpdateUI(container.getContext(), real, mDatas.get(real));
            } else {
                view = new View(container.getContext());
            }
            // The listener captures the data index, so clicks report it rather than the virtual
            // position.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 数据变化后全部重建
            return POSITION_NONE;
        }
    }

    /**
     * 可关闭手指滑动的 ViewPager
     */
    private static class BannerViewPager extends ViewPager {
        private boolean canScroll = true;

        BannerViewPager(Context context) {
            super(context);
        }

        void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When scrolling is off the pager neither steals nor handles touches, so swipes do
            // nothing while taps still reach the page views' click listeners.
            return canScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }
    }
}
