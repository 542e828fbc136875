/*
 * Shows and changes how messages from strangers are displayed: two rows stand for show types 1 and
 * 2, and their checkboxes mirror the current value. initData reads the value from the cached
 * current user, a row click passes the chosen type to the presenter, and refreshUI, a View
 * contract method, redraws the boxes for a given type. The back icon closes the screen.
 */
package com.beltetec.walnut.ui.message;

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
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MessageSettingContract;
import com.beltetec.walnut.presenter.MessageSettingPresenter;

public class MessageSettingActivity extends BaseActivity<MessageSettingPresenter> implements MessageSettingContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.cb_normal_setting)
    CheckBox mCbNormalSetting;
    @BindView(R.id.rl_normal_setting)
    RelativeLayout mRlNormalSetting;
    @BindView(R.id.cb_together_setting)
    CheckBox mCbTogetherSetting;
    @BindView(R.id.rl_together_setting)
    RelativeLayout mRlTogetherSetting;


    /**
     * The extras of a non-null intent are copied into the launch Intent; with null the screen
     * starts with no extras.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent i = new Intent(activity, MessageSettingActivity.class);
        if (null != intent) i.putExtras(intent);
        activity.startActivity(i);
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
        // Returns only a layout id; no view is built in this method.
        return R.layout.activity_message_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("消息设置");
        // With no cached user, refreshUI is skipped and the checkboxes keep the state the layout
        // gives them.
        UserInfo userInfo = CacheCenter.getCurrentUser();
        if (null != userInfo) {
            refreshUI(userInfo.getStrangeMsgShowType());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.rl_normal_setting, R.id.rl_together_setting})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.rl_normal_setting:
                // A row click does not tick its checkbox itself; the boxes change only when
                // refreshUI runs.
                mPresenter.changeStrangeMsgShowType(1);
                break;
            case R.id.rl_together_setting:
                mPresenter.changeStrangeMsgShowType(2);
                break;
        }
    }

    @Override
    public void refreshUI(int strangeMsgShowType) {
        // Only 1 checks the normal box; any other value, 2 or also 0 or an unknown type, checks
        // the together box, so exactly one box is checked after each call.
        if (1 == strangeMsgShowType) {
            mCbNormalSetting.setChecked(true);
            mCbTogetherSetting.setChecked(false);
        } else {
            mCbNormalSetting.setChecked(false);
            mCbTogetherSetting.setChecked(true);
        }
    }
}
