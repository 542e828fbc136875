/*
 * Lets the user turn teen mode on or off. The starting state comes from a boolean extra, and
 * tapping the row asks the presenter to switch to the opposite of what the checkbox shows. The
 * checkbox changes only when switchTeenType is called, so the screen shows the state the presenter
 * reports, not just the tap.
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
import com.beltetec.walnut.model_contract.contract.TeenModeSettingContract;
import com.beltetec.walnut.presenter.TeenModeSettngPresenter;

public class TeenModeSettngActivity extends BaseActivity<TeenModeSettngPresenter> implements TeenModeSettingContract.View{
    /**
     * Intent extra key for the current teen-mode flag; callers put a boolean under it before
     * startInstance.
     */
    public static final String TEENTYPE_STATE = "TeenType_state";
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.cb_teen_mode)
    CheckBox mCbTeenMode;
    @BindView(R.id.rl_teen_mode)
    RelativeLayout mRlTeenMode;

    public static void startInstance(Activity activity, Intent intent) {
        Intent startIntent = new Intent(activity, TeenModeSettngActivity.class);
        if (intent != null) {
            startIntent.putExtras(intent);
        }
        activity.startActivity(startIntent);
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
        return R.layout.activity_teen_mode_settng;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title reads "Teen mode settings".
        tvTitle.setText("青少年模式设置");
        Intent intent = getIntent();
        if (null!=intent){
            // A missing extra reads as false, so the checkbox starts unchecked unless the caller
            // said otherwise.
            boolean isOpenTeen = intent.getBooleanExtra(TEENTYPE_STATE,false);
            switchTeenType(isOpenTeen);
        }
    }

    @OnClick({ R.id.back_img,R.id.rl_teen_mode})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.rl_teen_mode:
                // Asks for the flipped state; the checkbox is left alone here and changes only
                // through switchTeenType.
                mPresenter.switchTeenType(!mCbTeenMode.isChecked());
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Called by initData and through the view contract, this is the only place the checkbox state
     * is set.
     */
    @Override
    public void switchTeenType(boolean openType) {
        mCbTeenMode.setChecked(openType);
    }
}
