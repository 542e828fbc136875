/*
 * Shows a pull-to-refresh list whose rows live in an adapter owned by the presenter. initData
 * attaches that adapter to the SuperRecyclerView and starts the first load. Refresh and load-more
 * both call the presenter's loadPageList, and the presenter reports back through loadComplete and
 * loadMoreEnabled to stop the spinners and switch paging on or off. The bound view fields and the
 * injected mPresenter must both be set before initData runs, because it uses both without null
 * checks.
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
import com.beltetec.walnut.model_contract.contract.BlacklistContract;
import com.beltetec.walnut.presenter.BlacklistPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class BlacklistActivity extends BaseActivity<BlacklistPresenter>
        implements BlacklistContract.View, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copies every extra from the caller's intent into a new intent that targets this screen, so a
     * null intent just starts the screen with no extras. The enter animation is applied right
     * after startActivity.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent toIntent = new Intent(activity, BlacklistActivity.class);

        if (intent != null) {
            toIntent.putExtras(intent);
        }

        activity.startActivity(toIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component with this activity passed to ActivityModule and injects
        // into it, which is where mPresenter gets its value; initData, refresh and load-more all
        // call mPresenter, so this step must come first.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.black_list_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("黑名单");

        // The list is set up through RecycleViewUtil before the listener and adapter are attached,
        // so the first onRefresh below finds a fully configured view.
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this,true,1);
        mRcyView.setLoadingListener(this);

        // The presenter owns and fills the adapter; this screen only displays it.
        mRcyView.setAdapter(mPresenter.getAdapter());

        // Triggers the first page load in the same way a pull-to-refresh would.
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({
            R.id.back_img
    })
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Passes true here and false in onLoadMore, so the presenter can tell a reload from a
        // request for the next page.
        mPresenter.loadPageList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }

    @Override
    public void loadComplete(boolean isHaveData) {
        // mRcyView becomes null once the view binding is cleared, so a presenter callback that
        // arrives after that point is ignored instead of throwing.
        if (mRcyView != null) {
            // Both indicators are stopped because the same callback serves refresh and load-more
            // requests.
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
        // Lets the presenter decide whether the list may ask for further pages; the call is
        // ignored once the views are unbound.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enabled);
    }

}
