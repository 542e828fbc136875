/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout that wraps a
 * scrolling content view with a refresh header above and a load-more footer below. Written from
 * the project's callers: autoRefresh() (or the code) starts a refresh and calls the refresh
 * listener; scrolling the content to its end (or autoLoadMore()) calls the load-more listener;
 * finishRefresh / finishLoadMore / finishLoadMoreWithNoMoreData end them. No drag gestures. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Extends a vertical LinearLayout, so the header, content and footer are simply stacked as
 * children. The library class instead extends ViewGroup and lays out and offsets those views
 * itself.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mFooterNoMoreData = false;
    private RefreshState mState = RefreshState.None;
    /** Bumped on every start, so a delayed hide from an earlier finish does not hide a new one. */
    private int mGeneration;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML: a header, the content and a footer, in any order.
        View[] children = new View[getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = getChildAt(i);
        }
        for (View child : children) {
            if (child instanceof RefreshHeader) {
                setRefreshHeader((RefreshHeader) child);
            } else if (child instanceof RefreshFooter) {
                setRefreshFooter((RefreshFooter) child);
            } else if (mRefreshContent == null) {
                setContent(child);
            }
        }
    }

    private void setContent(View content) {
        mRefreshContent = content;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        LayoutParams llp = new LayoutParams(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width, 0, 1f);
        content.setLayoutParams(llp);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkContentAtEnd();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        checkContentAtEnd();
                    }
                }
            });
        } else {
            content.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        checkContentAtEnd();
                    }
                }
            });
        }
    }

    private void checkContentAtEnd() {
        if (mRefreshContent != null && !mRefreshContent.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- header / footer ----

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        detach(view);
        view.setVisibility(isRefreshState(mState) ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        View view = footer.getView();
        detach(view);
        footer.setNoMoreData(mFooterNoMoreData);
        view.setVisibility(isLoadState(mState) || mFooterNoMoreData ? VISIBLE : GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- switches and listeners ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- refresh ----

    /** Starts a refresh now: shows the header and calls the refresh listener. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        mGeneration++;
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        // A refresh reloads from the first page, so load-more is possible again.
        setNoMoreData(false);
        mRefreshHeader.getView().setVisibility(VISIBLE);
        moveTo(RefreshState.PullDownToRefresh);
        moveTo(RefreshState.ReleaseToRefresh);
        moveTo(RefreshState.RefreshReleased);
        moveTo(RefreshState.Refreshing);
        mRefreshHeader.onStartAnimator(this, mRefreshHeader.getView().getHeight(), 0);
        if (mRefreshListener != null) {
            // The refresh listener runs synchronously inside this call. In the library,
            // autoRefresh first animates the header open and calls onRefresh only when that
            // animation ends.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) {
            return this;
        }
        int delay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
        moveTo(RefreshState.RefreshFinish);
        hideLater(mRefreshHeader, delay);
        return this;
    }

    // ---- load more ----

    /** Starts a load-more now: shows the footer and calls the load-more listener. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mFooterNoMoreData || mLoadMoreListener == null
                || mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        mGeneration++;
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        mRefreshFooter.getView().setVisibility(VISIBLE);
        moveTo(RefreshState.PullUpToLoad);
        moveTo(RefreshState.ReleaseToLoad);
        moveTo(RefreshState.LoadReleased);
        moveTo(RefreshState.Loading);
        mRefreshFooter.onStartAnimator(this, mRefreshFooter.getView().getHeight(), 0);
        // As with refresh, onLoadMore is called synchronously here. The library calls it only
        // after its footer animation has run.
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) {
            return this;
        }
        int delay = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
        moveTo(RefreshState.LoadFinish);
        hideLater(mFooterNoMoreData ? null : mRefreshFooter, delay);
        return this;
    }

    /** Ends a running load-more and marks all data loaded: load-more stops until the next refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
            if (noMoreData) {
                mRefreshFooter.getView().setVisibility(VISIBLE);
            } else if (!isLoadState(mState)) {
                mRefreshFooter.getView().setVisibility(GONE);
            }
        }
        return this;
    }

    // ---- state ----

    private void hideLater(final RefreshInternal internal, int delay) {
        final int generation = mGeneration;
        Runnable hide = new Runnable() {
            @Override
            public void run() {
                if (generation != mGeneration) {
                    return;
                }
                if (internal != null) {
                    internal.getView().setVisibility(GONE);
                }
                moveTo(RefreshState.None);
            }
        };
        if (delay > 0) {
            mHandler.postDelayed(hide, delay);
        } else {
            hide.run();
        }
    }

    private void moveTo(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private static boolean isRefreshState(RefreshState state) {
        return state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.RefreshReleased || state == RefreshState.Refreshing
                || state == RefreshState.RefreshFinish;
    }

    private static boolean isLoadState(RefreshState state) {
        return state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad
                || state == RefreshState.LoadReleased || state == RefreshState.Loading
                || state == RefreshState.LoadFinish;
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
