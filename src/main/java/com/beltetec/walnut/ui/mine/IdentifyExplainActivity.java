/*
 * Shows the conditions for certification: one row for profile completion, one for phone binding,
 * and a go button. initData reads both states from the launch extras and sets up each row and the
 * button from them. onViewClick routes taps: an unfinished row opens its editor and closes this
 * screen, and the button opens the skill certification list. A row that is already complete shows
 * its done label and is made unclickable, so only unfinished steps lead anywhere.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.beltetec.walnut.model_contract.contract.IdentifyExplainContract;
import com.beltetec.walnut.presenter.IdentifyExplainPresenter;

public class IdentifyExplainActivity extends BaseActivity<IdentifyExplainPresenter> implements IdentifyExplainContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_go_information)
    TextView mTvGoInformation;
    @BindView(R.id.tv_go_bing_phone)
    TextView mTvGoBingPhone;
    @BindView(R.id.btn_go)
    Button mBtnGo;

    /**
     * Boolean extra read in initData with a default of false, so a caller that passes no extras
     * sees both rows as unfinished and the button disabled.
     */
    public static final String PHONE_BIND_STATE = "phone_bind_state";
    public static final String PROFILE_COMPLETED_STATE = "profile_completed";

    /**
     * Opens this screen with the shared slide-in animation. When the given intent is not null, its
     * extras are copied, which is how callers pass the two state flags.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent indetifyExplainIntent = new Intent(activity, IdentifyExplainActivity.class);
        if (null != intent) {
            indetifyExplainIntent.putExtras(intent);
        }
        activity.startActivity(indetifyExplainIntent);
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set in code because the title view comes from a shared layout id.
        tvTitle.setText("认证说明条件");

        Intent intent = getIntent();
        if (null != intent) {
            boolean phoneBind = intent.getBooleanExtra(PHONE_BIND_STATE,false);
            boolean profiledCompleted = intent.getBooleanExtra(PROFILE_COMPLETED_STATE,false);
            updateTvGoBingPhone(phoneBind);
            updateTvGoInformation(profiledCompleted);
            // The button is clickable and selected only when both flags are true. For example,
            // phoneBind true and profiledCompleted false gives true & false = false, so the button
            // stays off.
            mBtnGo.setClickable( phoneBind & profiledCompleted);
            mBtnGo.setSelected( phoneBind & profiledCompleted);
        }
    }

    /**
     * A completed step is shown as done and made unclickable and unselected. An unfinished step
     * stays clickable and selected, so a tap reaches onViewClick.
     */
    private void updateTvGoInformation(boolean complete) {
        mTvGoInformation.setClickable(!complete);
        mTvGoInformation.setSelected(!complete);
        mTvGoInformation.setText(complete ? "已完善" : "去完善");
    }

    private void updateTvGoBingPhone(boolean complete) {
        mTvGoBingPhone.setClickable(!complete);
        mTvGoBingPhone.setSelected(!complete);
        mTvGoBingPhone.setText(complete ? "已完善" : "去完善");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.tv_go_information, R.id.tv_go_bing_phone, R.id.btn_go})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_go_information:
                // Finishing after opening an editor takes this screen off the back stack. It must
                // be started again with new extras to show the updated states.
                InformationEditorActivity.startInstance(this, null);
                finish();
                break;
            case R.id.tv_go_bing_phone:
                PhoneBindActivity.startInstance(this, null);
                finish();
                break;
            case R.id.btn_go:
                // Unlike the two rows, the button leaves this screen open under the next one.
                SkillCertificationListActivity.startInstance(this, null);
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_explain;
    }
}
