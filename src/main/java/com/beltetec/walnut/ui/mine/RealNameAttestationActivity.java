/*
 * Screen where the user enters a name and an ID card number to start a certification through the
 * presenter. Text watchers keep the go button clickable and selected only while both trimmed
 * fields are non-empty, and a click checks both fields again before calling the presenter. When
 * startRealNameAttestation receives a result, the screen stores it and opens its URL in
 * WebAlipayActivity with request code 101. Any return under that code closes the screen. While a
 * result is held, every onResume asks the presenter to query it by its auth sequence number.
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
import com.beltetec.walnut.entity.user.CertifyResultRes;
import com.beltetec.walnut.model_contract.contract.RealNameAttestationContract;
import com.beltetec.walnut.presenter.RealNameAttestationPresenter;
import com.beltetec.walnut.utils.ToastUtils;

public class RealNameAttestationActivity extends BaseActivity<RealNameAttestationPresenter> implements RealNameAttestationContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.edit_name)
    EditText mEditName;

    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;

    /**
     * Null until startRealNameAttestation stores a result, and while it is null onResume makes no
     * query.
     */
    private CertifyResultRes certifyResultRes;

    @BindView(R.id.btn_go)
    Button mBtnGo;

    /**
     * Copies all extras of the given intent, if there is one, into a new intent aimed at this
     * screen, starts it from context, then plays the entry animation. A null intent starts the
     * screen with no extras.
     */
    public static void startInstance(Activity context, Intent intent){
        Intent startIntent = new Intent(context, RealNameAttestationActivity.class);
        if(null != intent){
            startIntent.putExtras(intent);
        }
        context.startActivity(startIntent);
        ChangePageUtils.changeViewInAnim(context);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The inject call fills mPresenter, and clicks and onResume rely on it being set.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_name_attestation;
    }

    @OnTextChanged(value = R.id.edit_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedName(Editable s){
        updateBtnGo();
    }

    @OnTextChanged(value = R.id.edit_id_card, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCard(Editable s){
        updateBtnGo();
    }

    /**
     * Trimming makes a field that holds only spaces count as empty. For example, name "A" with
     * card "  " leaves the button unclickable and unselected. Selected state always changes
     * together with clickable.
     */
    private void updateBtnGo() {
        String name = mEditName.getText().toString().trim();
        String card = mEditIdCard.getText().toString().trim();
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(card)){
            mBtnGo.setClickable(true);
            mBtnGo.setSelected(true);
        }else{
            mBtnGo.setClickable(false);
            mBtnGo.setSelected(false);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("实名认证");
    }

    @OnClick({R.id.back_img, R.id.btn_go})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back_img:
                closePage();
                break;
            case R.id.btn_go:
                // Repeats the updateBtnGo rule at click time. On an empty field a toast is shown
                // and no request is sent.
                String name = mEditName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showToast(this, "请输入正确的姓名");
                    return;
                }
                String card = mEditIdCard.getText().toString().trim();
                if(TextUtils.isEmpty(card)){
                    ToastUtils.showToast(this, "请输入正确的身份证");
                    return;
                }
                // The presenter receives the trimmed values, not the raw text.
                mPresenter.unifiedCertifyOpenCertify(name, card);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again when the screen returns from the web page, so a held result is queried on
        // each resume, not just once.
        if(null != certifyResultRes){
            mPresenter.certifyOpenQuery(certifyResultRes.getAuthSeqNo());
        }
    }

    @Override
    public void startRealNameAttestation(CertifyResultRes certifyResultRes) {
        // A null result shows a toast, opens no page and keeps any earlier stored result.
        if(null == certifyResultRes){
            ToastUtils.showToast(this, "调起失败");
            return;
        }

        // Stored before launching the page so that onResume can query it afterwards.
        this.certifyResultRes = certifyResultRes;
        Intent intent = new Intent();
        intent.putExtra("url", certifyResultRes.getCertifyUrl());
        // onActivityResult matches this request code, 101.
        WebAlipayActivity.startInstance(this, intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code under 101 closes the page. Other
        // request codes leave the page open.
        if(requestCode == 101){
            closePage();
        }
    }

    /**
     * Hides the soft keyboard before finishing, so it closes along with this screen. Both the back
     * image and the web page return end here.
     */
    private void closePage() {
        DeviceUtils.closeInput(this);
        this.finish();
    }
}
