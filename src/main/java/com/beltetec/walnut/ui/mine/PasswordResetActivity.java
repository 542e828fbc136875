/*
 * Screen where the user resets the password after confirming the phone number passed in the
 * launching Intent under PHONE. Edits to the code and password fields both call updateBtnGo, which
 * turns the submit button on only when both are filled. Clicks route through onViewClick to the
 * injected presenter, which requests an SMS code through mobileSms and submits through resetPwd.
 * The presenter reports back through enableSendSms to re-enable the send control. mPresenter is
 * filled by the Dagger injection in setupActivityComponent, and every click path except back
 * depends on it.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.PasswordResetContract;
import com.beltetec.walnut.presenter.PasswordResetPresenter;
import com.beltetec.walnut.utils.ToastUtils;

public class PasswordResetActivity extends BaseActivity<PasswordResetPresenter> implements PasswordResetContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_code_title)
    TextView mTvCodeTitle;
    @BindView(R.id.edt_verify_code)
    EditText mEdtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_pw_title)
    TextView mTvPwTitle;
    @BindView(R.id.edt_pw)
    EditText mEdtPw;
    @BindView(R.id.btn_go)
    Button mBtnGo;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Intent extra key that initData reads for the phone number shown in the prompt; callers put
     * the number under this key.
     */
    public static final String PHONE = "phone";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_password_reset;
    }

    /**
     * Copies every extra from the given Intent into a fresh Intent for this screen, starts it from
     * act, then runs the shared page-change animation. A null Intent means no extras are copied.
     */
    public static void startInstance(Activity act, Intent bundle) {
        Intent intent = new Intent(act, PasswordResetActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        act.startActivity(intent);
        ChangePageUtils.changeViewInAnim(act);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component with this activity's module and injects this instance,
        // which is what supplies mPresenter.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("重置密码");
        // The send-code control starts in its selected state, the same state enableSendSms(true)
        // sets.
        mTvGetCode.setSelected(true);

        Intent intent = getIntent();
        if (intent != null) {
            String phone = intent.getStringExtra(PHONE);
            // If the phone extra is missing, getStringExtra returns null and String.format writes
            // the word null into the message.
            mTvPhone.setText(String.format("重置密码需要验证当前手机号：%s，点击发送获取验证码。", phone));
        }
    }

    @OnTextChanged(value = R.id.edt_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        updateBtnGo();
    }

    @OnTextChanged(value = R.id.edt_pw, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPassword(Editable s) {
        updateBtnGo();
    }

    /**
     * Enables the submit button only when both trimmed fields are non-empty. For example, a code
     * of three spaces trims to empty and keeps it off. Both clickable and selected follow the same
     * flag.
     */
    private void updateBtnGo() {
        String code = mEdtVerifyCode.getText().toString().trim();
        String pw = mEdtPw.getText().toString().trim();
        boolean isAdd = true;
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(pw)) {
            isAdd = false;
        }
        mBtnGo.setClickable(isAdd);
        mBtnGo.setSelected(isAdd);
    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.tv_get_code})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Passes the control itself to the presenter; no phone number is passed on this
                // screen.
                mPresenter.mobileSms(mTvGetCode);
                break;
            case R.id.btn_go:
                // These checks repeat those in updateBtnGo because the button is clickable from
                // the moment its click listener is attached, before any text change has run
                // updateBtnGo.
                String code = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "请输入正确的验证码");
                    return;
                }
                String pw = mEdtPw.getText().toString().trim();
                if (TextUtils.isEmpty(pw)) {
                    ToastUtils.showToast(this, "请输入正确的密码");
                    return;
                }
                mPresenter.resetPwd(pw, code);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void enableSendSms(boolean isEnable) {
        // The field is null once the view binding has been cleared, so a late presenter callback
        // does nothing instead of failing.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(isEnable);
            mTvGetCode.setSelected(isEnable);
            if (isEnable) {
                // The label is reset only when enabling; when disabling, whatever text the control
                // holds is left as it is.
                mTvGetCode.setText("发送");
            }
        }
    }
}
