/*
 * Lists the gifts a user has received in a four-column grid and lets the viewer open a private
 * chat with that user to send one. initData reads the user's id, code and name from the launching
 * intent, hands the id to the presenter, attaches the presenter's adapter and requests the first
 * page. Pull-to-refresh and load-more both go back to the presenter's myGiftWall. The presenter
 * reports back through loadMoreEnabled and loadComplete, which stop the list's spinners and toggle
 * the empty-state layout.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.UserGiftListContract;
import com.beltetec.walnut.presenter.UserGiftListPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class UserGiftListActivity extends BaseActivity<UserGiftListPresenter> implements UserGiftListContract.View {


    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Read from the intent extras in initData: each int is -1 when its extra is absent, and
     * userName is null when its extra is absent.
     */
    private int userId;
    private int userCode;
    private String userName;
    public static void startInstance(Activity activity, @Nullable Intent intent) {
        Intent intent1 = new Intent(activity, UserGiftListActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_gift_list;
    }

    /**
     * Dagger builds the component and injects mPresenter here; initData dereferences mPresenter,
     * so injection must have happened by then.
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
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("收到礼物");

        userId = this.getIntent().getIntExtra("userID", -1);
        userCode = this.getIntent().getIntExtra("userCode", -1);
        userName = this.getIntent().getStringExtra("username");

        // Passes the user id, which may be -1, to the presenter before any page is requested.
        mPresenter.initData(userId);
        // 4 is the column count; the final flag is passed through to the helper as is.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, this, 4, true);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // true asks for a refresh and false for the next page, the same flag the first
                // load at the end of initData uses.
                mPresenter.myGiftWall(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.myGiftWall(false);
            }
        });
        mPresenter.myGiftWall(true);
    }


    @OnClick({R.id.back_img, R.id.bt_give_gift})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.bt_give_gift: {
                // The chat is opened with userCode rather than userId, turned into a string, so a
                // missing extra opens a chat with the id "-1".
                IMManager.getInstance().startPrivateChat(this,String.valueOf(userCode),userName);
            }
           break;
            case R.id.back_img: {
                finish();
            }
            break;
        }
    }


    @Override
    public void loadMoreEnabled(boolean hasLoadMore) {
        // The null check guards against a callback arriving after unbind has cleared the view
        // field.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasLoadMore);
        }
    }

    @Override
    public void loadComplete(boolean isShow) {
        // Both spinners are stopped whichever request finished, so one callback serves both
        // refresh and load-more.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // When isShow is true the empty layout is shown and its message set; when false it is
        // hidden and the text is left as it was.
        rlEmpty.setVisibility(isShow?View.VISIBLE:View.GONE);
        if (isShow){
            tvEmpty.setText("暂无数据");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }
}
