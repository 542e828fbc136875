/*
 * Shows the gold records as a vertical list. Once the fragment is injected, initData sets up the
 * layout, registers this fragment for refresh and load-more, and attaches the presenter's adapter.
 * It then calls onRefresh, so the first page loads at once. Pull-down calls loadPageList(true) and
 * pull-up calls loadPageList(false). The presenter replies through loadComplete, which ends both
 * spinners and toggles the empty view, and through loadMoreEnabled, which switches pull-up on or
 * off.
 */
package com.beltetec.walnut.ui.mine;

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
import com.beltetec.walnut.model_contract.contract.GoldListContract;
import com.beltetec.walnut.presenter.GoldListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

/**
 * Paged list of gold in/out records with pull-down refresh and load-more. The presenter supplies
 * the adapter and loads each page.
 */
public class GoldListFragment extends BaseFragment<GoldListPresenter> implements GoldListContract.View, SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    public static Fragment newInstance() {
        return new GoldListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initViews reads mPresenter, so this injection must be done before initData runs.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // 设置列表
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, mContext, true, LinearLayout.VERTICAL);
        //设置下拉刷新监听
        mRcyView.setLoadingListener(this);
        // The adapter is attached before the first load, so rows from the first reply already have
        // a list to fill.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // 初始化、加载列表数据
        onRefresh();
    }

    /**
     * Left empty: in this fragment, results arrive through the adapter and loadComplete, not
     * through setData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Empty, so messages sent to this view are not shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Same presenter call as load-more, but with true instead of false. initViews also uses it
        // for the first load.
        mPresenter.loadPageList(true);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore() {
        // Runs only while pull-up is enabled, which loadMoreEnabled controls.
        mPresenter.loadPageList(false);
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // mRcyView is null once the views are unbound, so a late reply from the presenter changes
        // nothing.
        if (mRcyView != null) {
            // Both spinners are ended because this call does not say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // The text is only set when the list is empty. While the empty view is hidden, the
                // text is left as it was.
                tvEmpty.setText("您还没有数据");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean isEnable) {
        // Same unbound-view guard as in loadComplete: a late call after the views are gone is
        // ignored.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isEnable);
        }
    }
}
