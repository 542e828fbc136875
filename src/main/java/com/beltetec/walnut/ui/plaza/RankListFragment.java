/*
 * Shows a paged, pull-to-refresh vertical list for one skill id, with an empty-state panel over
 * it. newInstance stores the id in the fragment arguments, and initData reads it back, hands it to
 * the presenter, attaches the presenter's adapter and starts a first refresh. The presenter then
 * drives the view back through loadMoreEnabled and loadComplete, which stop the list's spinners
 * and show or hide the empty panel.
 */
package com.beltetec.walnut.ui.plaza;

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
import com.beltetec.walnut.model_contract.contract.RankListContract;
import com.beltetec.walnut.presenter.plaza.RankListPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class RankListFragment extends BaseFragment<RankListPresenter> implements RankListContract.View {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copied from the arguments in initData; it reads as zero if the key was never stored.
     */
    private int skillId;

    /**
     * Create the fragment through this factory, because initData calls getArguments() with no null
     * check. Keeping the id in the arguments bundle also lets it survive when the system recreates
     * the fragment.
     */
    public static Fragment newInstance(int skillId) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("skillId", skillId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.common_supper_recycler_view, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.white));
        skillId = getArguments().getInt("skillId");
        // The presenter gets the skill id before its adapter is attached and before any load
        // request is made.
        mPresenter.initData(skillId);

        //初始化recycleView
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, getActivity(), true, 1);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Pulling down asks for a fresh first page (true), and scrolling to the end asks for the
        // next page (false).
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadPageList(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadPageList(false);
            }
        });
        // The first load runs as a refresh, the same as a pull-down.
        mPresenter.loadPageList(true);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showMessage(@NonNull String s) {
        ToastUtils.showToast(getActivity(), s);
    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(enabled);
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // Returns early once the bound views have been released, for example when the presenter
        // answers after the view is gone.
        if (mRcyView == null)
            return;
        // Both indicators are ended because the caller does not say whether a refresh or a
        // load-more has finished.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            tvEmpty.setText("您还没有数据");
        }
    }
}
