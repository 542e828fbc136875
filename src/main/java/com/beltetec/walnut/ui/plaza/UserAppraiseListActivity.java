/*
 * Lists the comments left for one user in a pull-to-refresh, load-more recycler view. initData
 * reads the user id extra, passes it to the presenter, attaches the presenter's adapter, maps
 * refresh to qryCommentsList(true) and load-more to qryCommentsList(false), and then starts the
 * first load. The presenter drives the view back through loadMoreEnabled and loadComplete, which
 * switch load-more on or off, stop the spinners and show or hide the empty placeholder.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.UserAppraiseListContract;
import com.beltetec.walnut.presenter.UserAppraisePresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class UserAppraiseListActivity extends BaseActivity<UserAppraisePresenter> implements UserAppraiseListContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copies the caller's extras into an explicit intent for this screen, starts it and plays the
     * page-enter transition; the extras should carry "userID".
     */
    public static void startInstance(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, UserAppraiseListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_supper_recycler_view_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("全部评价");
        // With no "userID" extra the id is 0, and that value is still passed to the presenter.
        int userID = getIntent().getIntExtra("userID", 0);
        // The presenter gets the user id before its adapter is attached and before any query runs
        // below.
        mPresenter.initData(userID);

        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, RecyclerView.VERTICAL);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Pull-to-refresh and the first load pass true, load-more passes false, so the flag tells
        // the presenter whether to reload from the start or fetch the next page.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.qryCommentsList(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.qryCommentsList(false);
            }
        });

        // The first load uses the refresh path, the same as a pull-to-refresh.
        mPresenter.qryCommentsList(true);
    }

    @OnClick({R.id.back_img})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void loadMoreEnabled(boolean isEnabled) {
        // The null check lets the presenter call this after the views have been unbound without a
        // crash.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isEnabled);
        }
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // Both spinners are stopped whichever request finished, so one callback serves refresh and
        // load-more alike.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // The empty placeholder covers the list only when the presenter reports no data, and then
        // its text is set to the no-comments message.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            tvEmpty.setText("暂无评价");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown as toasts.
        ToastUtils.showToast(this, message);
    }
}
