/*
 * Shows three on/off privacy switches as checkboxes whose state is set only through this view's
 * switch callbacks, never directly by a tap. The starting states come from three boolean launch
 * extras. A tap on a row asks the presenter to switch to the opposite of what its checkbox shows
 * now. The checkbox changes only when switchHideFootprint, switchInvisibleOnline or
 * switchInvisibleChatroom is called on this view.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.beltetec.walnut.model_contract.contract.InvisibilitySettingContract;
import com.beltetec.walnut.presenter.InvisibilitySettngPresenter;
import com.beltetec.walnut.widget.AnimationNestedScrollView;

/**
 * Description:隐身设置
 */
public class InvisibilitySettngActivity extends BaseActivity<InvisibilitySettngPresenter> implements
        InvisibilitySettingContract.View {
    /**
     * Extra keys a caller puts on the intent passed to startInstance. initData reads each one as a
     * boolean that defaults to false.
     */
    public static final String FOOTPRINT_STATE = "HideFootprint_state";
    public static final String ONLINE_STATE = "InvisibleOnline_state";
    public static final String CHATROOM_STATE = "InvisibleChatroom_state";

    /**
     * Copies only the extras of intent, so the three state keys reach initData only if the caller
     * set them there.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent1 = new Intent(activity, InvisibilitySettngActivity.class);
        if (intent != null)
            intent1.putExtras(intent);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.cb_access_cloaking)
    CheckBox mCbAccessCloaking;
    @BindView(R.id.cb_online_invisibility)
    CheckBox mCbOnlineInvisibility;
    @BindView(R.id.cb_chat_room_cloaking)
    CheckBox mCbChatRoomCloaking;
    @BindView(R.id.tv_chat_room_cloaking)
    TextView mTvChatRoomCloaking;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView mScrollView;
    @BindView(R.id.layout_parent)
    LinearLayout mLayoutParent;
    @BindView(R.id.rl_chat_room_cloaking)
    RelativeLayout mRlChatRoomCloaking;
    @BindView(R.id.tv_access_cloaking)
    TextView mTvAccessCloaking;
    @BindView(R.id.rl_access_cloaking)
    RelativeLayout mRlAccessCloaking;
    @BindView(R.id.tv_online_invisibility)
    TextView mTvOnlineInvisibility;
    @BindView(R.id.rl_online_invisibility)
    RelativeLayout mRlOnlineInvisibility;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).activityModule(new
                ActivityModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invisibility_settng;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("隐身设置");
        Intent intent = getIntent();
        // Without an intent the checkboxes keep whatever state the layout gives them. With an
        // intent, any missing key counts as off.
        if (intent != null) {
            boolean footprintState = intent.getBooleanExtra(FOOTPRINT_STATE, false);
            boolean onlineState = intent.getBooleanExtra(ONLINE_STATE, false);
            boolean chatroomState = intent.getBooleanExtra(CHATROOM_STATE, false);
            // The view callbacks are reused for the starting state, so startup and later presenter
            // updates go through the same setters.
            switchHideFootprint(footprintState);
            switchInvisibleOnline(onlineState);
            switchInvisibleChatroom(chatroomState);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * Taps are handled on the rows; the checkboxes themselves have no handler in this class.
     */
    @OnClick({R.id.back_img, R.id.rl_chat_room_cloaking, R.id.rl_access_cloaking, R.id.rl_online_invisibility})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.rl_chat_room_cloaking:
                // Requests the inverse of the checkbox's current state without changing it. For
                // example, a ticked box stays ticked until switchInvisibleChatroom(false) is
                // called on this view.
                mPresenter.switchInvisibleChatroom(!mCbChatRoomCloaking.isChecked());
                break;
            case R.id.rl_access_cloaking:
                mPresenter.switchHideFootprint(!mCbAccessCloaking.isChecked());
                break;
            case R.id.rl_online_invisibility:
                mPresenter.switchInvisibleOnline(!mCbOnlineInvisibility.isChecked());
                break;
        }
    }

    @Override
    public void switchHideFootprint(boolean isClask) {
        mCbAccessCloaking.setChecked(isClask);
    }

    @Override
    public void switchInvisibleOnline(boolean isClask) {
        mCbOnlineInvisibility.setChecked(isClask);
    }

    @Override
    public void switchInvisibleChatroom(boolean isClask) {
        mCbChatRoomCloaking.setChecked(isClask);
    }
}
