/*
 * Shows the list of skills the user can choose to get certified in. Dagger supplies the presenter,
 * which owns the list adapter and loads pages; this screen only hosts the recycler view, asks for
 * a reload on every resume and on pull-to-refresh, and shows or hides the empty state when the
 * presenter calls loadComplete.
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
import com.beltetec.walnut.model_contract.contract.SkillCertificationListContract;
import com.beltetec.walnut.presenter.SkillCertificationListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class SkillCertificationListActivity extends BaseActivity<SkillCertificationListPresenter> implements SkillCertificationListContract.View, SuperRecyclerView.LoadingListener{
    @BindView(R.id.common_title_text)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copies any extras from the given intent onto a fresh explicit intent; passing null starts
     * the screen with no extras. The transition animation is applied after startActivity.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent startIntent = new Intent(activity, SkillCertificationListActivity.class);
        if (intent != null) {
            startIntent.putExtras(intent);
        }
        activity.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Injection fills mPresenter, which initData uses right away, so it has to finish before
     * initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.skill_certification_list_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title reads "Choose the skill you want to certify".
        mTvTitle.setText("选择你要认证的技能");
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView,this, true,1);
        mRcyView.setLoadingListener(this);
        // Paging is turned off, so the list is loaded in one request and onLoadMore has nothing to
        // do.
        mRcyView.setLoadMoreEnabled(false);
        // The adapter belongs to the presenter, which fills it when loadPageList returns.
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means the list is fetched once the screen first shows and again
        // whenever the user comes back to it.
        onRefresh();
    }

    @OnClick({ R.id.back_img})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Pull-to-refresh and onResume both land here; the result comes back later through
     * loadComplete.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadPageList();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void loadComplete(boolean isEmpty) {
        // mRcyView is nulled by unbind, so a load that finishes after the screen is destroyed is
        // ignored here instead of touching released views.
        if (mRcyView != null) {
            // Both indicators are stopped because the same callback serves a refresh and a
            // load-more.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty?View.VISIBLE:View.GONE);
            if (isEmpty){
                // Shown only for an empty result; the text reads "No skills available for
                // certification".
                tvEmpty.setText("没有技能可认证");
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
