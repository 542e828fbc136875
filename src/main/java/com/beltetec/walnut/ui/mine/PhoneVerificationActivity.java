/*
 * Screen that confirms the currently bound phone number with an SMS code. It shows the number
 * passed in the PHONE extra, lets the user ask the presenter to send a code, and submits the typed
 * code to the presenter. The presenter calls back through enableSendSms to turn the send text on
 * or off. An after-text-changed hook keeps the go button's clickable and selected state in step
 * with whether a code has been typed.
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
import com.beltetec.walnut.model_contract.contract.PhoneVerificationContract;
import com.beltetec.walnut.presenter.PhoneVerificationPresenter;
import com.beltetec.walnut.utils.ToastUtils;

public class PhoneVerificationActivity extends BaseActivity<PhoneVerificationPresenter> implements PhoneVerificationContract.View {

    /**
     * This is the intent extra key that initData reads for the number shown in the prompt.
     */
    public static final String PHONE = "phone";

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.edt_verify_code)
    EditText mEdtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_go)
    Button mBtnGo;

    /**
     * Copies every extra from the given intent, if one is given, into a new intent for this
     * screen, then plays the shared enter animation on the caller.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, PhoneVerificationActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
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
        return R.layout.activity_phone_verification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("手机号认证");
        // The send text starts in its selected look; its clickability is left at whatever the
        // layout sets.
        mTvGetCode.setSelected(true);
        Intent intent2 = getIntent();
        if (intent2 != null) {
            String phone = intent2.getStringExtra(PHONE);
            // If the extra is absent, the formatted prompt shows the text null where the number
            // would be.
            mTvPhone.setText(String.format("更改绑定需要验证当前手机号：%s，点击发送获取验证码。", phone));
        }
    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.tv_get_code})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.btn_go:
                // The code is trimmed, so input of only spaces counts as empty: a toast is shown
                // and the presenter is not called.
                String code = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "请输入正确的验证码");
                    break;
                }
                mPresenter.changeMobileVerifySms(code);
                break;
            case R.id.tv_get_code:
                // The get-code view itself is handed to the presenter; its enabled state comes
                // back through enableSendSms.
                mPresenter.mobileSms(mTvGetCode);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void enableSendSms(boolean flag) {
        // The null check covers calls that arrive after the view binding's unbind has cleared this
        // field.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(flag);
            mTvGetCode.setSelected(flag);
            // Only re-enabling resets the label to the send text; disabling leaves whatever text
            // the view currently shows.
            if (flag) {
                mTvGetCode.setText("发送");
            }
        }
    }

    @OnTextChanged(value = R.id.edt_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable p0) {
        updateBtnGo();
    }

    /**
     * This uses the same trim rule as the go click: "  " leaves the button unclickable and
     * unselected, while "123" makes it clickable and selected.
     */
    private void updateBtnGo() {
        String code = mEdtVerifyCode.getText().toString().trim();
        boolean flag = !TextUtils.isEmpty(code);
        mBtnGo.setClickable(flag);
        mBtnGo.setSelected(flag);
    }
}
