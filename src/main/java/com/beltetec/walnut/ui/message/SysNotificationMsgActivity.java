/*
 * Lists system notifications page by page. Once the presenter is injected, initData titles the
 * screen, prepares the SuperRecyclerView with the presenter's adapter and requests the first page.
 * Refresh and load-more gestures go to loadPageList with true or false. The presenter then calls
 * loadComplete, which stops the spinners and decides whether the empty notice shows, and
 * loadMoreEnabled, which gates further paging.
 */
package com.beltetec.walnut.ui.message;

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
import com.beltetec.walnut.model_contract.contract.SysNotificationMsgContract;
import com.beltetec.walnut.presenter.SysNotificationMsgPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class SysNotificationMsgActivity extends BaseActivity<SysNotificationMsgPresenter> implements SysNotificationMsgContract.View, SuperRecyclerView.LoadingListener {


    @BindView(R.id.common_title_text)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Merges the caller's extras, if there are any, into the launch intent and applies the entry
     * animation to the calling activity.
     */
    public static void startInstance(Activity target, Intent intent) {
        Intent startIntent = new Intent(target, SysNotificationMsgActivity.class);
        if (null != intent) startIntent.putExtras(intent);
        target.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(target);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter comes from this injection. initData, onRefresh and onLoadMore all call it, so
        // they depend on this having run.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.sys_notification_msg_activity;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mTvTitle.setText("系统通知");
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The list shows whatever the presenter's adapter holds; this class never adds items.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Starts the first page load immediately instead of waiting for a pull.
        onRefresh();

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }


    /**
     * true asks the presenter for the first page again.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadPageList(true);
    }

    /**
     * false asks for the page after those already loaded.
     */
    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }


    /**
     * Either gesture may have triggered the load, so both indicators are stopped. The empty notice
     * is shown with its text only when isEmpty is true and hidden otherwise. Nothing runs after
     * unbind has nulled mRcyView.
     */
    @Override
    public void loadComplete(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("您还没有系统通知");
            }
        }
    }

    /**
     * Presenter-driven switch for the load-more gesture; it does nothing once the views are gone.
     */
    @Override
    public void loadMoreEnabled(boolean b) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(b);
        }
    }
}
