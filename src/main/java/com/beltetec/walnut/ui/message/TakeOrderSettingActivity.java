/*
 * Shows a paged list of the user's skills and a checkbox row for a can-dispatch setting. initData
 * wires the SuperRecyclerView to the presenter's adapter, requests statistics and loads the first
 * page. Tapping the row asks the presenter for the opposite of the box's current state. The box
 * changes only when the presenter calls onRefreshUI. loadComplete hides the row whenever the list
 * is empty.
 */
package com.beltetec.walnut.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
import com.beltetec.walnut.model_contract.contract.TakeOrderSettingContract;
import com.beltetec.walnut.presenter.TakeOrderSettingPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class TakeOrderSettingActivity extends BaseActivity<TakeOrderSettingPresenter> implements TakeOrderSettingContract.View, SuperRecyclerView.LoadingListener {


    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.cb_start_orde)
    CheckBox mCbStartOrde;

    @BindView(R.id.rl_start_order)
    RelativeLayout mRlStartOrde;

    /**
     * Forwards any extras from the given intent, starts this screen and runs the entry animation
     * on the caller.
     */
    public static void startInstance(Activity target, Intent intent) {
        Intent startIntent = new Intent(target, TakeOrderSettingActivity.class);
        if (null != intent) startIntent.putExtras(intent);
        target.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(target);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets mPresenter, which initData and every click and load callback call directly.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_take_order_setting;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        tvTitle.setText("接单设置");
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Asks the presenter for the user's statistics before the first list load starts.
        mPresenter.getMyStatistic();
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img,R.id.rl_start_order})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.rl_start_order:
                // Requests the inverse of the displayed state. The box is set only in onRefreshUI,
                // so it shows what the presenter reports rather than the tap itself.
                mPresenter.switchCanDispatch(!mCbStartOrde.isChecked());
                break;
        }
    }

    /**
     * Presenter callback carrying the can-dispatch flag, mirrored onto the checkbox.
     */
    @Override
    public void onRefreshUI(boolean canDispatch) {
        mCbStartOrde.setChecked(canDispatch);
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
     * Stops both loading indicators, because either may have started the load. It then swaps
     * visibility between the empty layout and the start-order row. It does nothing after unbind
     * has cleared mRcyView.
     */
    @Override
    public void loadComplete(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The row is shown only when the list has items. With no skills, the setting cannot be
            // toggled from this screen.
            mRlStartOrde.setVisibility(isEmpty?View.GONE:View.VISIBLE);
            if (isEmpty) {
                tvEmpty.setText("您还没有技能");
            }
        }
    }

    /**
     * Lets the presenter enable or disable paging; the call is ignored once the views are unbound.
     */
    @Override
    public void loadMoreEnabled(boolean b) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(b);
        }
    }
}
