/*
 * Shows a paged history list for one room, whose ID comes from the "roomId" extra, with
 * pull-to-refresh and load-more. The presenter owns the adapter and the paging. This screen
 * forwards a refresh as dispatchOrderHistory(true) and a load-more as dispatchOrderHistory(false).
 * The presenter answers through loadMoreEnabled, loadComplete and showMessage.
 */
package com.beltetec.walnut.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.ChatroomSendFlyerHistoryContract;
import com.beltetec.walnut.presenter.chatroom.ChatroomSendFlyerHistoryPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

public class ChatroomSendFlyerHistoryActivity extends BaseActivity<ChatroomSendFlyerHistoryPresenter> implements ChatroomSendFlyerHistoryContract.View, SuperRecyclerView.LoadingListener{

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    public static void startInstance(Activity activity, Intent intent) {
        Intent in = new Intent(activity, ChatroomSendFlyerHistoryActivity.class);
        if (intent != null) {
            // Copies all of the caller's extras, which is how "roomId" reaches initData.
            in.putExtras(intent);
        }
        activity.startActivity(in);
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
        return R.layout.common_supper_recycler_view_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("派单记录");

        Intent intent = getIntent();
        // A missing extra yields -1, which is handed to the presenter unchanged.
        int orderId = intent.getIntExtra("roomId", -1);

        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView,this,true,10);
        // The activity itself receives the list's refresh and load-more events.
        mRcyView.setLoadingListener(this);

        // Parameters are set before the adapter is requested and before the first load.
        mPresenter.initParams(orderId);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // The initial load uses the same true flag as a pull-to-refresh.
        mPresenter.dispatchOrderHistory(true);

    }

    @Override
    public void onRefresh() {
        mPresenter.dispatchOrderHistory(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.dispatchOrderHistory(false);
    }

    @Override
    public void loadMoreEnabled(boolean data) {
        // Skips the call once the binding has cleared mRcyView, so a late presenter callback does
        // nothing.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(data);
        }
    }

    @Override
    public void loadComplete(boolean data) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
    }

    @OnClick({R.id.back_img})
    void onViewClic(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                DeviceUtils.closeInput(this);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(ChatroomSendFlyerHistoryActivity.this, message);
        DeviceUtils.closeInput(this);
    }
}
