/*
 * Lists songs from the presenter's keyword search in a refreshable, paged recycler, with an
 * empty-state layout shown when the presenter reports no results. Refresh and load-more both call
 * listMusicByKeyword, with true meaning start over. The presenter reports back through
 * loadMoreEnabled and loadComplete. Leaving the screen, by the back key or the back icon, is
 * handed to the presenter's preFinish instead of finishing here.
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
import com.beltetec.walnut.model_contract.contract.OnLineMusicListContract;
import com.beltetec.walnut.presenter.OnLineMusicListPresenter;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class OnLineMusicListActivity extends BaseActivity<OnLineMusicListPresenter> implements OnLineMusicListContract.View {

    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.rcy_view) SuperRecyclerView mRcyView;
    @BindView(R.id.common_title_text) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.bt_input_music) Button btnInputMusic;

    /**
     * Null extras give a plain launch; otherwise they are merged into the intent before the
     * transition animation.
     */
    public static void startInstance(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, OnLineMusicListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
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
        // Reuses the local-music layout; initData hides that layout's import button.
        return R.layout.activity_local_music_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("热门歌曲");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("上传音乐");
        btnInputMusic.setVisibility(View.GONE);

        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Pulling down restarts the search from the first page; scrolling to the end asks for the
        // next page.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.listMusicByKeyword(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.listMusicByKeyword(false);
            }
        });
        // Initial load, the same call a pull-down refresh makes.
        mPresenter.listMusicByKeyword(true);
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Routed through onBackPressed so the icon and the hardware back key share the
                // presenter's preFinish path.
                onBackPressed();
                break;
            case R.id.tv_right:
                // Only shows a tips dialog with a fixed message; no navigation happens from this
                // button.
                DialogUtil.showTipsDialogByBtn(OnLineMusicListActivity.this, null, "上传音乐请使用电脑访问\nhttps://music-upload.example:9183/music");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish by itself; closing is left to the
        // presenter.
        mPresenter.preFinish();
    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        // mRcyView is null after the bindings are released, so a late callback is skipped.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void loadComplete(boolean showEmpty) {
        // Stops both spinners whichever load finished, then toggles the empty-state layout.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
