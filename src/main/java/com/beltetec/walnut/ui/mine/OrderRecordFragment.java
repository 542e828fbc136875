/*
 * Shows one paged, pull-to-refresh list of orders, with its page type read from the fragment
 * arguments. Its presenter, injected through Dagger, supplies the list adapter and loads the data.
 * The presenter reports back through loadComplete and loadMoreEnabled. queryFlay is the current
 * filter and starts at 0; every refresh, load-more and setQuerFlay call passes it along with
 * pageType.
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
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerFragmentComponent;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.model_contract.contract.OrderRecordContract;
import com.beltetec.walnut.presenter.OrderRecordPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class OrderRecordFragment extends BaseFragment<OrderRecordPresenter> implements OrderRecordContract.View
        , SuperRecyclerView.LoadingListener {


    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    private int pageType;
    private int queryFlay;

    public static Fragment newInstance() {
        return new OrderRecordFragment();
    }

    /**
     * Stores pageType under the "type" argument key, which initData reads back. The activity
     * passes 0 for order records and 1 for refund applications.
     */
    public static Fragment newInstance(int pageType) {
        OrderRecordFragment fragment = new OrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.common_supper_recycler_view, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pageType = getArguments().getInt("type");
        initViews();
    }

    /**
     * Sets up a vertical list and registers this fragment for refresh and load-more. It then
     * installs the presenter's adapter for pageType and starts the first load.
     */
    private void initViews() {
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, mContext, true, OrientationHelper.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter(pageType));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Refresh passes true and load-more passes false, so the presenter can tell the two apart;
        // both send the current filter.
        mPresenter.loadPageList(true, pageType,queryFlay);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false, pageType,queryFlay);
    }

    /**
     * setData and showMessage are left empty, so this view ignores both.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // Ends both the refresh and the load-more indicator, whichever one ran; does nothing when
        // the list view is not bound.
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // The empty panel is shown only when isEmpty is true, and its text is set only then.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("您还没有数据");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean enable) {
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(enable);
    }

    /**
     * Stores the filter for later refresh and load-more calls, then reloads from the start. The
     * filter codes 0 to 2 come from the activity's dialogs.
     */
    public void setQuerFlay(int querFlay) {
        this.queryFlay = querFlay;
        mPresenter.loadPageList(true, pageType,queryFlay);
    }
}
