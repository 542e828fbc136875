/*
 * Fragment that shows a paged list using a shared recycler layout, with pull-to-refresh and
 * load-more. An optional integer type from its arguments is passed to the presenter on every load.
 * Injection must fill mPresenter before initData, which reads the adapter and starts the first
 * refresh. The presenter reports back through loadComplete and loadMoreEnabled.
 */
package com.beltetec.walnut.ui.message;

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
import com.beltetec.walnut.model_contract.contract.FriendListContract;
import com.beltetec.walnut.presenter.FriendListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class FriendListFragment extends BaseFragment<FriendListPresenter> implements
        FriendListContract.View, SuperRecyclerView.LoadingListener {


    public static Fragment newInstance() {
        return new FriendListFragment();
    }

    /**
     * Stores the type under the key "type", which initData reads back into pageType.
     */
    public static Fragment newInstance(int type) {
        FriendListFragment mFriendListFragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        mFriendListFragment.setArguments(args);
        return mFriendListFragment;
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
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment framework, not the inflater, adds the view to
        // the container.
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Set once in initData and sent with every page request. A fragment created without a type
     * uses 0.
     */
    private int pageType;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // newInstance() without a type leaves no arguments
        Bundle args = getArguments();
        // getInt also returns 0 when a bundle exists but has no "type" key.
        pageType = args != null ? args.getInt("type") : 0;
        initViews();
    }

    private void initViews() {
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter comes from the presenter, which fills it as pages load.
        mRcyView.setAdapter(mPresenter.getAdapter());

        // The first page is loaded through the refresh path, with the same pageType as later
        // loads.
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void onRefresh() {
        mPresenter.loadPageList(true, pageType);
    }

    @Override
    public void onLoadMore() {
        // Passing false asks for the next page. pageType must match the value used on refresh so
        // the pages come from the same list.
        mPresenter.loadPageList(false, pageType);
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // Skips the update when the views were cleared before the load finished.
        if (mRcyView != null) {
            // Both indicators are stopped because this callback does not say which kind of load
            // just ended.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // The empty view is hidden again on any non-empty result. The text is set only when
            // the view is shown.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("您还没有数据");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean isEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isEnabled);
        }
    }

}
