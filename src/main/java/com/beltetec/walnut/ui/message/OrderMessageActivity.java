/*
 * Shows a paged list of order messages. initData sets the title, configures the SuperRecyclerView,
 * attaches the presenter's adapter and starts a first refresh. Pull-to-refresh and load-more both
 * call loadPageList, passing true for the first page and false for the next one. The presenter
 * reports back through loadComplete and loadMoreEnabled, which end the loading indicators and
 * toggle the empty view.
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
import com.beltetec.walnut.model_contract.contract.OrderMessageContract;
import com.beltetec.walnut.presenter.OrderMessagePresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class OrderMessageActivity extends BaseActivity<OrderMessagePresenter> implements OrderMessageContract.View, SuperRecyclerView.LoadingListener {


    @BindView(R.id.common_title_text)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copies the caller's extras into a new intent, starts this activity, then plays the entry
     * transition on the caller. A null intent starts it with no extras.
     */
    public static void startInstance(Activity target, Intent intent) {
        Intent startIntent = new Intent(target, OrderMessageActivity.class);
        if (null != intent) startIntent.putExtras(intent);
        target.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(target);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter. initData dereferences that field, so injection must run
        // before it.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.call_center_activity;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mTvTitle.setText("订单消息");
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter comes from the presenter; this activity never touches list items itself.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Loads the first page at once, without waiting for a pull gesture.
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.img_order_set})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        mPresenter.loadPageList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }


    /**
     * Runs when a load ends. Both indicators are stopped because either a refresh or a load-more
     * may have started the load. The empty layout and its text show only when isEmpty is true. The
     * null check skips everything once unbind has cleared the views.
     */
    @Override
    public void loadComplete(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty){
                tvEmpty.setText("您还没有订单消息");
            }
        }
    }

    /**
     * Turns the load-more gesture on or off as the presenter decides; the call is ignored after
     * the views are unbound.
     */
    @Override
    public void loadMoreEnabled(boolean b) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(b);
        }
    }
}
