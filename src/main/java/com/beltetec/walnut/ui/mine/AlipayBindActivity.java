/*
 * Screen where the user types an account code and taps bind. The trimmed text goes to the injected
 * presenter's iccardBind. The activity implements AlipayBindContract.View, whose two callbacks
 * take the presenter's message and statistics results. A back tap simply finishes.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.model_contract.contract.AlipayBindContract;
import com.beltetec.walnut.presenter.AlipayBindPresenter;

/**
 * 支付宝绑定界面
 */
public class AlipayBindActivity extends BaseActivity<AlipayBindPresenter> implements AlipayBindContract.View {


    /**
     * Copies every extra of startIntent into the new intent, then runs the enter transition on the
     * calling activity.
     */
    public static void startInstance(Activity activity, Intent startIntent) {
        Intent intent = new Intent(activity, AlipayBindActivity.class);
        if (startIntent != null) {
            intent.putExtras(startIntent);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.edit_alipay_code)
    EditText mEditAlipayCode;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity's module; the
        // presenter used on bind is injected here.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alipay_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("支付宝绑定");
    }

    @OnClick({R.id.back_img, R.id.btn_bind})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_img:
                finish();
                break;
            case R.id.btn_bind:
                // Leading and trailing spaces are trimmed. An empty field still reaches the
                // presenter as "", since nothing here checks the value.
                String code = mEditAlipayCode.getText().toString().trim();
                mPresenter.iccardBind(code);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void refreshMyStatistic(MyStatisticResp data) {

    }
}
