/*
 * Shows one ranking list driven by WealthListPresenter. initData reads the four arguments, hands
 * them to the presenter, attaches the presenter's adapter to the recycler and starts the first
 * load. Refresh and load-more both call loadPageList, and the only difference is the flag they
 * pass. The presenter reports back through loadComplete and loadMoreEnabled, which stop the
 * spinners and show or hide the empty view.
 */
package com.beltetec.walnut.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.model_contract.contract.WealthListContract;
import com.beltetec.walnut.presenter.WealthListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

/**
 * One ranking list (财富 or 魅力) of WealthListActivity: a header with the top 3 and the paged rest,
 * with pull-down refresh and load-more.
 */
public class WealthListPageFragment extends BaseFragment<WealthListPresenter> implements WealthListContract.View, SuperRecyclerView.LoadingListener {
    /**
     * Argument keys. newInstance writes them and initData reads them, so the two must stay in
     * step.
     */
    private static final String PAGE_FROM = "pageFrom";
    private static final String PAGE_TYPE = "pageType";
    private static final String INDEX = "index";
    private static final String ROOM_ID = "roomId";

    /**
     * 榜单周期: 1 日榜, 2 周榜, anything else 月榜.
     */
    public static final int PERIOD_DAY = 1;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * @param from     0 from the chat-room home (the header then shows the period title and
     *                 countdown), 4 from inside a room
     * @param pageType 1 财富, 2 魅力
     * @param roomId   the room for an in-room list, 0 otherwise
     */
    public static Fragment newInstance(int from, int pageType, int roomId) {
        // The short form always asks for the day list.
        return newInstance(from, pageType, PERIOD_DAY, roomId);
    }

    public static Fragment newInstance(int from, int pageType, int index, int roomId) {
        // The values go into the arguments Bundle rather than fields, so they survive when the
        // system recreates the fragment.
        WealthListPageFragment fragment = new WealthListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_FROM, from);
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putInt(INDEX, index);
        bundle.putInt(ROOM_ID, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter. initData dereferences it, so this must run before initData.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wealth_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing keys fall back to defaults. For example, a bundle holding only pageType 2 gives
        // from 0, pageType 2, period PERIOD_DAY (1) and roomId 0.
        if (bundle != null) {
            // The presenter needs these before it builds the adapter.
            mPresenter.initData(bundle.getInt(PAGE_FROM), bundle.getInt(PAGE_TYPE, 1),
                    bundle.getInt(INDEX, PERIOD_DAY), bundle.getInt(ROOM_ID));
        }
        // The recycler gets a vertical linear layout, then the listener and the adapter. onRefresh
        // comes last, so the first load starts only after all of them are attached.
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, mContext, true, LinearLayout.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        onRefresh();
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Passes true. onLoadMore passes false, and that flag is the only thing that separates the
        // two paths.
        mPresenter.loadPageList(true);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // mRcyView is null once the view binding has been cleared, so a result that arrives after
        // the view is gone does nothing.
        if (mRcyView != null) {
            // Both spinners are stopped because the call does not say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // A header counts as content. For example, isEmpty true with a header layout set
            // becomes false, so the empty view stays GONE while the header shows.
            isEmpty = isEmpty && mPresenter.getAdapter().getHeaderLayout() == null;
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("暂无上榜用户");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            // Uses the same null check as loadComplete, so a late call after the view is gone does
            // nothing.
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    /**
     * Messages from the presenter are dropped on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
