/*
 * Shows a paged message list with pull-to-refresh and load-more. The injected presenter owns the
 * adapter and the paging; this activity forwards refresh (true) and load-more (false) to
 * loadPageList, and the presenter answers through loadComplete and loadMoreEnabled to end the
 * spinners, toggle the empty view and switch load-more on or off. The settings icon opens
 * TakeOrderSettingActivity.
 */
package com.beltetec.walnut.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.beltetec.walnut.model_contract.contract.CallCenterContract;
import com.beltetec.walnut.presenter.CallCenterPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class CallCenterActivity extends BaseActivity<CallCenterPresenter> implements CallCenterContract.View,
        SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView mTvTitle;
    @BindView(R.id.img_order_set)
    ImageView mImgOrderSet;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    
    /**
     * Extras from the caller's Intent, if any, are copied onto a new Intent aimed at this
     * activity; a null Intent starts it with no extras, and the transition animation is applied
     * right after startActivity.
     */
    public static void startInstance(Activity activity, Intent intent){
        Intent intentTo = new Intent(activity, CallCenterActivity.class);
        if(intent != null){
            intentTo.putExtras(intent);
        }
        activity.startActivity(intentTo);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity in ActivityModule and injects it, which sets the
        // mPresenter used in initData and the list callbacks.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.call_center_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("抢单中心");
        mImgOrderSet.setVisibility(View.VISIBLE);
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        // The listener and adapter are set before onRefresh so the first page request has an
        // adapter to fill and a list whose spinners can be ended.
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Loads the first page right away instead of waiting for a pull gesture.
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
            case R.id.img_order_set:
                // Passing null starts the settings screen with no extras.
                TakeOrderSettingActivity.startInstance(this, null);
                break;
            default:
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

    @Override
    public void loadComplete(boolean isEmpty) {
        // The views become null once the ButterKnife binding is cleared, so a presenter callback
        // arriving after that does nothing.
        if(mRcyView != null) {
            // Both spinners are stopped because the callback does not say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // The empty view appears only when the presenter reports no items, and its text is set
            // only in that case.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("您还没有抢单消息");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        if(mRcyView != null){
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }
}
