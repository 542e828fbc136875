/*
 * Lists recent visits in a SuperRecyclerView whose adapter and page loading belong to the
 * presenter. A pull-to-refresh asks for the list from the start with true, and reaching the end
 * asks for more with false. loadComplete and loadMoreEnabled are the view callbacks that stop the
 * loading indicators, toggle the empty view and switch paging on or off. initData wires the list
 * and then starts the first refresh itself.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.RecentVisitListContract;
import com.beltetec.walnut.presenter.RecentVisitListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class RecentVisitListActivity extends BaseActivity<RecentVisitListPresenter>
        implements RecentVisitListContract.View, SuperRecyclerView.LoadingListener{

    @BindView(R.id.common_title_text)
    TextView mTvTitle;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    public static void startInstance(Activity context, Intent intent){
        Intent startIntent = new Intent(context, RecentVisitListActivity.class);
        if(null != intent){
            startIntent.putExtras(intent);
        }
        context.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData needs for the adapter and the first load.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.recent_visit_list_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("最近来访");
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        // This activity is the loading listener, so pull and scroll-end gestures come back as
        // onRefresh and onLoadMore.
        mRcyView.setLoadingListener(this);
        // The presenter owns the adapter, so it must already be injected here.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Called directly so the first page loads without a pull gesture.
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R.id.back_img)
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // true means a reload from the start, and onLoadMore passes false for the next page.
        mPresenter.loadPageList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }

    @Override
    public void loadComplete(boolean needShowEmptyView) {
        // Skips the work when the list field is null, as it is after the bindings are cleared.
        if(null != mRcyView){
            // Both indicators are stopped, because the callback doesn't say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // The empty view follows the flag. Its text is set only when it is shown.
            rlEmpty.setVisibility(needShowEmptyView ? View.VISIBLE : View.GONE);
            if(needShowEmptyView){
                tvEmpty.setText("您还没有数据");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean loadMoreEnabled) {
        // The same null check as loadComplete. With paging off, scrolling to the end triggers no
        // onLoadMore.
        if(null != mRcyView){
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }
}
