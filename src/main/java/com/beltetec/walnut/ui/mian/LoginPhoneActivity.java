/*
 * Logs the user in with a phone number and SMS code. onViewClick reads the inputs, rejects an
 * empty phone or code with a toast, and passes the trimmed values to the shared
 * LoginActivityPresenter: mobileLoginSms sends a code and loginMobile logs in. Status comes back
 * through the LoginContract.View methods: enableSendSms locks and unlocks the send-code view, and
 * showMessage shows a toast. setJumpToMainp is set in initData, before any click can start a
 * login.
 */
package com.beltetec.walnut.ui.mian;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.LoginContract;
import com.beltetec.walnut.presenter.LoginActivityPresenter;
import com.beltetec.walnut.utils.ToastUtils;

/**
 * 手机号验证码登录. Opened by LoginBaseActivity for a result; on a login that does not go to the
 * main screen the presenter sets RESULT_OK and leaves through onBackPressed.
 */
public class LoginPhoneActivity extends BaseActivity<LoginActivityPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_login)
    TextView mBtLogin;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // "jumptomain" is passed on by LoginBaseActivity.
        mPresenter.setJumpToMainp(getIntent().getBooleanExtra("jumptomain", false));
        // The login button is marked selected once here, and nothing in this class clears it.
        mBtLogin.setSelected(true);
    }

    @OnClick({R.id.back_img, R.id.tv_get_code, R.id.bt_login})
    void onViewClick(View view) {
        int id = view.getId();
        // The phone is read and trimmed on every click, back included, so input made only of
        // spaces counts as empty in both checks below.
        String phone = mEtPhone.getText().toString().trim();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.tv_get_code) {
            //获取验证码, with a 60 s countdown in this view
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(this, "请输入手机号");
                return;
            }
            // The send-code view goes to the presenter together with the number.
            mPresenter.mobileLoginSms(phone, mTvGetCode);
        } else if (id == R.id.bt_login) {
            // The code is only read for the login button. Both checks below must pass, phone
            // first, before the presenter is called.
            String code = mEtCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(this, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, "请输入验证码");
                return;
            }
            // The clicked view is passed along with the trimmed phone and code.
            mPresenter.loginMobile(view, phone, code);
        }
    }

    /**
     * false while the countdown runs; true again when it ends, restoring the button text.
     */
    @Override
    public void enableSendSms(boolean isRun) {
        // unbind sets this field to null, so a call arriving after the views are unbound returns
        // here instead of throwing.
        if (mTvGetCode == null) {
            return;
        }
        // true enables the view. With false, the text is left as it was, so whatever was last
        // written stays until the next true.
        mTvGetCode.setEnabled(isRun);
        if (isRun) {
            mTvGetCode.setText("获取验证码");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }
}
