package com.beltetec.walnut.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.LoginContract;
import com.beltetec.walnut.presenter.LoginActivityPresenter;
import com.beltetec.walnut.utils.ToastUtils;

/**
 * 登录首页: 本机号码一键登录, 微信登录, QQ登录, and the way to 手机号登录. Every login ends in
 * LoginActivityPresenter.loginResult.
 */
public class LoginBaseActivity extends BaseActivity<LoginActivityPresenter> implements LoginContract.View {
    /**
     * Request code of the phone login screen. Any other result is handed to QQ.
     */
    private static final int REQUEST_PHONE_LOGIN = 0x1001;

    private boolean jumpToMain;

    /**
     * @param intent null, or extras such as "jumptomain" (true: open MainActivity after login;
     *               false: return RESULT_OK and close).
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, LoginBaseActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_base;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        jumpToMain = getIntent().getBooleanExtra("jumptomain", false);
        // Must be set before any login completes.
        mPresenter.setJumpToMainp(jumpToMain);
        // 初始化本机号码一键登录和QQ登录
        mPresenter.initParam();
    }

    @OnClick({R.id.back_img, R.id.bt_local_login, R.id.tv_phone_login, R.id.iv_wx_login, R.id.iv_qq_login})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            closePage();
        } else if (id == R.id.bt_local_login) {
            //本机号码一键登录
            mPresenter.localPhoneLogin();
        } else if (id == R.id.tv_phone_login) {
            //手机号验证码登录
            Intent intent = new Intent(this, LoginPhoneActivity.class);
            intent.putExtra("jumptomain", jumpToMain);
            startActivityForResult(intent, REQUEST_PHONE_LOGIN);
            ChangePageUtils.changeViewInAnim(this);
        } else if (id == R.id.iv_wx_login) {
            //微信登录
            mPresenter.wxLogin(view);
        } else if (id == R.id.iv_qq_login) {
            //QQ登录
            mPresenter.qqLogin(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHONE_LOGIN) {
            // The phone screen returns RESULT_OK once logged in, and this page closes with it.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                closePage();
            }
        } else {
            //QQ登录授权回调
            mPresenter.handleResultData(data);
        }
    }

    /**
     * Closes the login page. The presenter calls this after a login that does not go to the main
     * screen.
     */
    public void closePage() {
        finish();
    }

    @Override
    public void enableSendSms(boolean isRun) {
        // No SMS code is sent from this page.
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
