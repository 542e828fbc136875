/*
 * Shows the local music list, with a manage mode that the right-hand title button toggles. The
 * screen holds no list data itself: the presenter owns the adapter. initData attaches that adapter
 * and then asks the presenter to load, and the isManager flag is pushed into the adapter on every
 * mode change. Paging and the empty placeholder are adjusted through loadMoreEnabled and
 * loadComplete.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.beltetec.walnut.presenter.LocalMusicListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class LocalMusicListActivity extends BaseActivity<LocalMusicListPresenter> {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.bt_input_music)
    Button btnInputMusic;
    /**
     * False until the right-hand button is tapped. While it is true, the import button is hidden
     * and the adapter is told it is in manager mode.
     */
    private boolean isManager;


    /**
     * Extras from the passed Intent are copied onto a new Intent for this screen, and a null
     * argument starts it with no extras. The transition animation is applied to the calling
     * activity after the start.
     */
    public static void startInstance(Activity activity, Intent bundle) {
        Intent intent = new Intent(activity, LocalMusicListActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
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
        return R.layout.activity_local_music_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("本地音乐");
        tvRight.setVisibility(View.VISIBLE);
        // The adapter is set before loadLocalMusic so loaded items have a list to appear in.
        // updatePattern runs last to push the initial non-manager state into that adapter.
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, false, 1);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mPresenter.loadLocalMusic();
        updatePattern();
    }


    @OnClick({R.id.back_img, R.id.tv_right, R.id.bt_input_music})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_right:
                // Each tap flips the mode: the first enters manage mode, the second leaves it.
                isManager = !isManager;
                updatePattern();
                break;
            case R.id.bt_input_music:
                OnLineMusicListActivity.startInstance(this, null);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the import button, the right-hand label and the adapter's manager flag in step with
     * isManager.
     */
    private void updatePattern() {
        if (isManager) {
            btnInputMusic.setVisibility(View.GONE);
            tvRight.setText("完成");
        } else {
            btnInputMusic.setVisibility(View.VISIBLE);
            tvRight.setText("管理");
        }
        mPresenter.getAdapter().setManager(isManager);
    }

    public void loadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever was running, and shows the
     * empty placeholder only when isEmpty is true.
     */
    public void loadComplete(boolean isEmpty) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
