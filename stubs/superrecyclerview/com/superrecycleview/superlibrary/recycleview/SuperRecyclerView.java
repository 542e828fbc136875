/* Stand-in for SuperRecyclerView (com.superrecycleview.superlibrary): a RecyclerView with
 * pull-to-refresh and load-more callbacks. Written from the project's lists: a refresh starts with
 * setRefreshing(true); load-more starts when the list is scrolled to its last item while enabled;
 * completeRefresh / completeLoadMore end them. */
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SuperRecyclerView extends RecyclerView {

    private LoadingListener mLoadingListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private boolean isNoMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) {
            // A list until the caller sets its own layout manager.
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        this.mLoadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled) {
            isLoadingMore = false;
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** true starts a refresh (calls onRefresh) when refresh is enabled; false ends one. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (refreshEnabled && !isRefreshing && mLoadingListener != null) {
                isRefreshing = true;
                isNoMore = false;
                mLoadingListener.onRefresh();
            }
        } else {
            completeRefresh();
        }
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public void completeRefresh() {
        isRefreshing = false;
    }

    public void completeLoadMore() {
        isLoadingMore = false;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /** true: the last page has arrived and load-more stops until the next refresh. */
    public void setNoMore(boolean noMore) {
        isLoadingMore = false;
        isNoMore = noMore;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (mLoadingListener == null || !loadMoreEnabled || isLoadingMore || isRefreshing || isNoMore) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return;
        }
        int lastVisible = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (getChildCount() > 0) {
            lastVisible = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        }
        if (lastVisible >= adapter.getItemCount() - 1) {
            isLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    /** Pull-down refresh and scroll-to-end load-more callbacks. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
