/*
 * Shows a paged list fragment that has the same flow as the blacklist screen. initData attaches
 * the presenter's adapter to the SuperRecyclerView and fires the first load. Refresh and load-more
 * map onto loadPageList with a flag, and the presenter reports back through loadComplete and
 * loadMoreEnabled. The presenter comes from setupFragmentComponent; mContext and the bound views
 * must already be set when initViews runs.
 */
package com.beltetec.walnut.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beltetec.walnut.model_contract.contract.CashOutListContract;
import com.beltetec.walnut.presenter.CashOutListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class CashOutListFragment extends BaseFragment<CashOutListPresenter>
        implements CashOutListContract.View, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Takes no arguments, so no Bundle is attached to the new fragment.
     */
    public static Fragment newInstance() {
        CashOutListFragment fragment = new CashOutListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the fragment component with this fragment passed to FragmentModule and injects
        // it, which sets mPresenter; initViews relies on it being non-null.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false; the caller attaches the returned view to container.
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // The list is set up through RecycleViewUtil before the listener and adapter are attached,
        // so the first onRefresh finds a ready view.
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, mContext,true,1);
        mRcyView.setLoadingListener(this);
        // The adapter belongs to the presenter; the fragment only displays it.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Starts the first load without waiting for a user pull.
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        // true for a reload and false in onLoadMore for the next page; the presenter tells the two
        // apart by this flag.
        mPresenter.loadPageList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }

    @Override
    public void loadComplete(boolean isHaveData) {
        // Guards against presenter callbacks that arrive after the views are unbound and mRcyView
        // is null.
        if (mRcyView != null) {
            // Both indicators are stopped because a single callback serves both kinds of request.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
            if (isHaveData) {
                tvEmpty.setText("您还没有数据");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        // The presenter switches paging on or off; the call is ignored once the views are gone.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
