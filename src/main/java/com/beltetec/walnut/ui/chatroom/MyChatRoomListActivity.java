/*
 * Shows the user's chat-room list in a refreshable, paged recycler whose adapter belongs to the
 * injected presenter. Refresh and load-more both call the presenter's loadPageList, with true
 * meaning start from the first page. The presenter answers through loadMoreEnabled and
 * loadComplete, which stop the spinners and choose between the create-room panel and the title-bar
 * create button. Dagger must set the presenter in setupActivityComponent before initData uses it.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.beltetec.walnut.model_contract.contract.MyChatRoomListContract;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class MyChatRoomListActivity extends BaseActivity<com.beltetec.walnut.presenter.MyChatRoomListPresenter>
        implements MyChatRoomListContract.View, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;

    @BindView(R.id.rcy_view) SuperRecyclerView mRcyView;

    @BindView(R.id.ll_create_room) LinearLayout layoutCreateRoom;

    public static final String SHOWPICSELECT = "showpicselect";

    /**
     * Extras from the caller are merged into the launch intent when given; null gives a plain
     * launch, and the entry animation runs right after startActivity.
     */
    public static void startInstance(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, MyChatRoomListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) is what sets mPresenter, which initData and both loading callbacks
        // dereference.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mychatroom_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的聊天室");
        // The create-room panel stays hidden until loadComplete reports an empty result.
        layoutCreateRoom.setVisibility(View.GONE);

        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, true, 1);
        // The listener is this activity, so pulling down calls onRefresh and scrolling to the end
        // calls onLoadMore.
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());

        // The first page is fetched through the same path as a pull-to-refresh.
        onRefresh();
    }

    @OnClick({R.id.back_img, R.id.tv_right, R.id.bt_create_chat_room})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Both the title-bar text and the panel button open the create screen with no extras.
            case R.id.tv_right:
            case R.id.bt_create_chat_room:
                CreateChatRoomListActivity.startInstance(this, null);
                break;
        }
    }

    @Override
    public void loadMoreEnabled(boolean enabled) {
        // mRcyView is set to null when the view bindings are released, so a late presenter
        // callback is ignored.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void loadComplete(boolean showEmpty) {
        // Both spinners are stopped whichever kind of load finished.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        if (showEmpty) {
            layoutCreateRoom.setVisibility(View.VISIBLE);
        } else {
            layoutCreateRoom.setVisibility(View.GONE);
            tvRight.setText("创建房间");
            tvRight.setVisibility(View.VISIBLE);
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
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
