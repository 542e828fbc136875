/*
 * Screen for binding a phone number to the account, using an SMS code and a password. Text changes
 * in the phone, code and password fields all call updateBtnBind, which enables the bind button
 * only when all three are filled. Clicks go through onViewClick, which validates the input and
 * then calls the injected presenter's mobileSms or bindMobile. The presenter reports back through
 * enableSendSms. Leaving by the back image or the system back key closes the soft keyboard before
 * finishing.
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
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.PhoneBindContract;
import com.beltetec.walnut.presenter.PhoneBindPresenter;
import com.beltetec.walnut.utils.ToastUtils;

public class PhoneBindActivity extends BaseActivity<PhoneBindPresenter> implements PhoneBindContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_verify_code)
    EditText mEdtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.edt_pw)
    EditText mEdtPw;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_bind;
    }

    /**
     * Copies the extras of the given Intent, if there is one, into a new Intent for this screen,
     * starts it, then runs the page-change animation.
     */
    public static void startInstance(Activity act, Intent intent) {
        Intent i = new Intent(act, PhoneBindActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        act.startActivity(i);
        ChangePageUtils.changeViewInAnim(act);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injecting here supplies mPresenter, which every click path except back depends on.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("绑定手机");
        // The send-code control starts selected, the state enableSendSms(true) also sets.
        mTvGetCode.setSelected(true);

    }

    @OnTextChanged(value = R.id.edt_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {
        updateBtnBind();
    }

    @OnTextChanged(value = R.id.edt_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        updateBtnBind();
    }

    @OnTextChanged(value = R.id.edt_pw, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPassword(Editable s) {
        updateBtnBind();
    }

    /**
     * For example, phone 123, code 4 and a password of two spaces give an empty trimmed password,
     * so the button stays unclickable and unselected. Phone length is not checked here.
     */
    private void updateBtnBind() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtVerifyCode.getText().toString().trim();
        String pw = mEdtPw.getText().toString().trim();
        boolean isAdd = true;
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pw)) {
            isAdd = false;
        }
        mBtnBind.setClickable(isAdd);
        mBtnBind.setSelected(isAdd);
    }

    @OnClick({R.id.back_img, R.id.btn_bind, R.id.tv_get_code})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = mEdtPhone.getText().toString().trim();
                // Only the trimmed length is checked. 12345678901 passes, while ten characters or
                // an empty field show the toast and no SMS is requested.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }
                mPresenter.mobileSms(phone, mTvGetCode);
                break;
            case R.id.btn_bind:
                // The bind path checks the phone only for emptiness, not for the 11-character
                // length used on the send path. The checks are repeated because the button is
                // clickable from the moment its click listener is attached, before updateBtnBind
                // has run.
                phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }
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
                mPresenter.bindMobile(phone, code, pw);
                break;
            case R.id.back_img:
                onBackPressed();
                DeviceUtils.closeInput(this);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void enableSendSms(boolean isEnable) {
        // Checked for null so that a callback arriving while the view field is unset does nothing.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(isEnable);
            mTvGetCode.setSelected(isEnable);
            if (isEnable) {
                // The label goes back to the send text only on enable; disabling leaves the
                // current text.
                mTvGetCode.setText("发送");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the soft keyboard and finishes directly, instead of falling back to the default
        // back handling.
        DeviceUtils.closeInput(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
