/*
 * Shows a paged list of dispatch orders with pull-to-refresh and load-more. The presenter owns the
 * adapter and the paging, and reports back through loadComplete and loadMoreEnabled.
 * setupActivityComponent must inject mPresenter before initData runs, because initData reads the
 * adapter from it and starts the first load. Clicks on the back and order-settings icons arrive
 * through onViewClick.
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
import com.beltetec.walnut.model_contract.contract.DispatchCenterContract;
import com.beltetec.walnut.presenter.DispatchCenterPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class DispatchCenterActivity extends BaseActivity<DispatchCenterPresenter> implements
        DispatchCenterContract.View, SuperRecyclerView.LoadingListener {


    /**
     * Only the extras of the given intent are copied, not its action or component. A null intent
     * starts the screen with no extras. The transition animation is applied after the activity
     * starts.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent1 = new Intent(activity, DispatchCenterActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component and injects this activity, filling mPresenter. Every later
        // call in this class depends on that field.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }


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


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout whose ids the @BindView fields below refer to.
        return R.layout.activity_dispatch_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("派单中心");
        // The order-settings icon is made visible on this screen so it can open
        // TakeOrderSettingActivity.
        mImgOrderSet.setVisibility(View.VISIBLE);
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The presenter supplies the adapter, so the list rows change whenever the presenter
        // updates its data.
        mRcyView.setAdapter(mPresenter.getAdapter());

        // The first page is fetched through the same path as a pull-to-refresh.
        onRefresh();
    }


    @SuppressWarnings("all")
    @OnClick({R.id.back_img, R.id.img_order_set})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.img_order_set:
                // Opens the settings screen with no extras to pass.
                TakeOrderSettingActivity.startInstance(this, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void onRefresh() {
        // Passes true on refresh and false on load-more. The presenter chooses which page to fetch
        // from this flag.
        mPresenter.loadPageList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPageList(false);
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // The check skips the work when this callback arrives after unbind has cleared the view
        // fields.
        if (mRcyView != null) {
            // Both indicators are stopped because this callback does not say whether a refresh or
            // a load-more just finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // The empty placeholder is hidden again whenever a load returns data.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText("您还没有派单消息");
            }
        }
    }

    @Override
    public void loadMoreEnabled(boolean isEnabled) {
        if (mRcyView != null) {
            // Lets the presenter turn off load-more, for example once no further pages exist.
            mRcyView.setLoadMoreEnabled(isEnabled);
        }
    }

}
