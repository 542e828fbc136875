/*
 * Screen with two notification switches, one for publisher live alerts and one for new followers.
 * Their starting states come from boolean extras on the launching intent. Tapping a row does not
 * flip its checkbox directly; it asks the presenter to switch to the opposite of the current
 * state. A checkbox changes only when the presenter calls back through switchPublisherLiveNotify
 * or switchNewFollowerNotify. Dagger supplies the presenter in setupActivityComponent.
 */
package com.beltetec.walnut.ui.mine;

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
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.NotifySettingContract;
import com.beltetec.walnut.presenter.NotifySettngPresenter;

/**
 * @description 通知设置界面
 */
public class NotifySettngActivity extends BaseActivity<NotifySettngPresenter> implements NotifySettingContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.cb_live_notify)
    CheckBox mCbLiveNotify;

    @BindView(R.id.rl_live_notify)
    RelativeLayout mRlLiveNotify;
    @BindView(R.id.cb_new_fans_notify)
    CheckBox mCbNewFansNotify;

    @BindView(R.id.rl_new_fans_notify)
    RelativeLayout mRlNewFansNotify;

    /**
     * Intent extra keys for the initial switch states; callers must store booleans under them.
     */
    public static final String LIVENOTIFY_STATE = "publisherLiveNotify_state";
    public static final String FOLLOWER_STATE = "NewFollowerNotify_state";

    /**
     * Builds an explicit intent, copies every extra from the optional to intent into it, starts
     * the screen, then plays the enter transition on the calling activity.
     */
    public static void startInstance(Activity from, Intent to){
        Intent intent = new Intent( from, NotifySettngActivity.class);
        if (to != null){
            intent.putExtras(to);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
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
        return R.layout.activity_notify_settng;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("通知设置");
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra defaults to false, so that switch starts unchecked.
            boolean notify = intent.getBooleanExtra(LIVENOTIFY_STATE, false);
            boolean newFollowerNotify = intent.getBooleanExtra(FOLLOWER_STATE, false);
            // Reuses the presenter callback methods so the initial state is applied the same way
            // as later updates.
            switchPublisherLiveNotify(notify);
            switchNewFollowerNotify(newFollowerNotify);
        }
    }

    @OnClick({R.id.back_img, R.id.rl_live_notify, R.id.rl_new_fans_notify})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                this.finish();
                break;
            case R.id.rl_live_notify:
                // Sends the negated current state, for example checked gives false; the checkbox
                // stays as it is until the presenter responds.
                mPresenter.switchPublisherLiveNotify(!mCbLiveNotify.isChecked());
                break;
            case R.id.rl_new_fans_notify:
                mPresenter.switchNewFollowerNotify(!mCbNewFansNotify.isChecked());
                break;
        }
    }

    /**
     * Messages from the presenter are dropped on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void switchPublisherLiveNotify(boolean on) {
        // Only updates the checkbox and does not call back into the presenter, so no update loop
        // can form.
        mCbLiveNotify.setChecked(on);
    }

    @Override
    public void switchNewFollowerNotify(boolean on) {
        mCbNewFansNotify.setChecked(on);
    }
}
