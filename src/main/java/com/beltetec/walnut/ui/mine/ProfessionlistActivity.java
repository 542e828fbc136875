/*
 * Lists professions for the user to pick from and returns the choice to the screen that opened it.
 * The screen is started for a result, and the list uses an adapter owned by the presenter, with
 * pull refresh and load more both switched off. When the presenter calls refreshData with an id,
 * the screen shows a toast, sets RESULT_OK with that id under the key "id", and closes.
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
import com.beltetec.walnut.model_contract.contract.ProfessionlistContract;
import com.beltetec.walnut.presenter.ProfessionlistPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class ProfessionlistActivity extends BaseActivity<ProfessionlistPresenter> implements ProfessionlistContract.View {

    @BindView(R.id.common_title_text)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The requestCode given here comes back in the caller's onActivityResult, together with the id
     * set in refreshData.
     */
    public static void startInstance(Activity activity, Intent intent, int requestCode) {
        Intent intent2 = new Intent(activity, ProfessionlistActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }

        activity.startActivityForResult(intent2, requestCode);
        ChangePageUtils.changeViewInAnim(activity);
    }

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
        return R.layout.profession_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("职业列表");
        // 1 = vertical orientation
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        // The list is shown as a single fixed list, with no pull to refresh and no paging.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);
        // The adapter comes from mPresenter, so the presenter must already have been injected
        // through setupActivityComponent when this runs.
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Called with the chosen id. The caller reads it from the "id" extra, and finish right after
     * setResult closes this screen so that the result is delivered.
     */
    @Override
    public void refreshData(int i) {
        ToastUtils.showToast(this, "编辑成功");
        Intent intent = new Intent();
        intent.putExtra("id", i);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


}
