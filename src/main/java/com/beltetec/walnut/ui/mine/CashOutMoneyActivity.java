/*
 * Runs a withdrawal screen backed by the presenter. Each onResume asks for account data, which
 * comes back through refreshUserInfo and is kept in mUserCashoutResp. Typing an amount checks it
 * against the stored minimum and, if it is high enough, asks the presenter for a quote that
 * returns through refreshUserCashout. The withdraw button sends the amount through userCashout.
 * Until the account data has arrived, input keeps the button disabled and taps on the binding row
 * and the button do nothing.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.beltetec.walnut.entity.user.UserCashoutResp;
import com.beltetec.walnut.model_contract.contract.CashOutMoneyContract;
import com.beltetec.walnut.presenter.CashOutMoneyPresenter;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;

public class CashOutMoneyActivity extends BaseActivity<CashOutMoneyPresenter>
        implements CashOutMoneyContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.img_gold_diamond)
    ImageView ivGoldDiamond;
    @BindView(R.id.tv_alipay_binding_state)
    TextView mTvAlipayBindingState;
    @BindView(R.id.tv_diamond_balance)
    TextView mTvDiamondBalance;
    @BindView(R.id.tv_cashout_commission)
    TextView mTvCashoutCommission;
    @BindView(R.id.edit_gold_num)
    EditText mEditGoldNum;
    @BindView(R.id.tv_received_money)
    TextView mTvReceivedMoney;
    @BindView(R.id.tv_cashrule)
    TextView mTvCashRule;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.btn_cashout)
    Button mBtnCashout;
    @BindView(R.id.rl_alipay_binding)
    RelativeLayout mRlAlipayBinding;

    /**
     * Holds the most recent account data; it is null until refreshUserInfo runs, and every handler
     * checks it before use.
     */
    private UserCashoutResp mUserCashoutResp;

    public static void startInstance(Activity activity, Intent intent) {
        Intent toIntent = new Intent(activity, CashOutMoneyActivity.class);

        if (intent != null) {
            toIntent.putExtras(intent);
        }

        activity.startActivity(toIntent);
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
        return R.layout.activity_cashout_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivGoldDiamond.setVisibility(View.VISIBLE);
        tvTitle.setText("提现");
        // The button starts disabled and unselected; only afterTextChangedPhone enables it, once
        // an amount reaches the minimum.
        mBtnCashout.setClickable(false);
        mBtnCashout.setSelected(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData reloads the data each time the screen returns to
        // the front, for example after the binding or verification screens opened from here.
        mPresenter.userCashoutQry();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnTextChanged(value = R.id.edit_gold_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        // Empty text, or account data that has not yet loaded, takes the else branch, which resets
        // both amounts to zero and disables the button.
        if(mUserCashoutResp != null && editable.length() > 0){
            double par;
            // Text that cannot be parsed becomes NaN; every comparison with NaN is false, so an
            // entry such as "1.2." fails the minimum check and takes the reset branch.
            try {
                par = Double.parseDouble(editable.toString());
            } catch (NumberFormatException e) {
                par = Double.NaN;
            }
            // With a minimum of 10, an entry of "10" requests a quote and enables the button,
            // while "9.5" resets the amounts and disables it.
            if(par >= mUserCashoutResp.getMinDefAmount()){
                // 验证是否大于最低提现金额
                mPresenter.userCashoutQry(mUserCashoutResp.getDiamond(),par);
                mBtnCashout.setClickable(true);
                mBtnCashout.setSelected(true);
            }else {
                mTvReceivedMoney.setText("0.00元");
                mTvCashoutCommission.setText("0.00元");
                mBtnCashout.setClickable(false);
                mBtnCashout.setSelected(false);
            }
        }else {
            mTvReceivedMoney.setText("0.00元");
            mTvCashoutCommission.setText("0.00元");
            mBtnCashout.setClickable(false);
            mBtnCashout.setSelected(false);
        }
    }

    @OnClick({
            R.id.back_img
            ,R.id.img_gold_diamond
            ,R.id.rl_alipay_binding
            ,R.id.btn_cashout
    })
    void onViewClick(View v) {

        switch (v.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.img_gold_diamond:
                GoldAndDiamondActivity.startInstance(this, null);
                break;
            case R.id.rl_alipay_binding:
                // Does something only after the account data has loaded. An unverified user gets
                // the verification prompt first, and a verified user with isBind 0 is sent to the
                // binding screen; any other bind value does nothing.
                if(mUserCashoutResp != null){
                    if(!mUserCashoutResp.isRealNameVerified()){
                        realNameAttestation();
                    }else {
                        if(mUserCashoutResp.getIsBind() == 0){
                            AlipayBindActivity.startInstance(this,null);
                        }
                    }

                }

                break;
            case R.id.btn_cashout:
                // 进行提现操作
                if(mUserCashoutResp != null){
                    // The trimmed text is parsed again on submit, and a zero or negative value
                    // shows a toast instead of calling userCashout.
                    double money = Double.parseDouble(mEditGoldNum.getText().toString().trim());
                    if(money > 0){
                        mPresenter.userCashout(mUserCashoutResp.getDiamond(),money);
                    }else {
                        ToastUtils.showToast(this,"请输入正确的金额");
                    }
                }
                break;
        }

    }

    /**
     * Only the confirm button opens the real-name verification screen; cancel just closes the
     * dialog.
     */
    private void realNameAttestation() {
        DialogUtil.showTipsDialogByBtn(this, null, "提现需求先完成实名认证", "取消", "认证", new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View clickView) {
                RealNameAttestationActivity.startInstance(CashOutMoneyActivity.this, null);
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }

    @Override
    public void refreshUserInfo(UserCashoutResp resp) {
        // A null response is stored as well, which clears the earlier data and puts input and
        // clicks back into their not-loaded behaviour.
        mUserCashoutResp = resp;
        if(mUserCashoutResp != null){

            //0 未绑定
            if(mUserCashoutResp.getIsBind() == 0){
                mTvAlipayBindingState.setText("未绑定");
            }else {
                // Any isBind value other than 0 counts as bound and shows the account's real name.
                mTvAlipayBindingState.setText(mUserCashoutResp.getRealName());
            }
            // A balance of zero or less shows placeholder text instead of the number.
            if(mUserCashoutResp.getDiamond() > 0){
                mTvDiamondBalance.setText(""+mUserCashoutResp.getDiamond());
            }else {
                mTvDiamondBalance.setText("暂无可用");
            }
            mTvCashRule.setText(mUserCashoutResp.getCashRule());
            mTvProtocol.setText(mUserCashoutResp.getProtocol());

        }
    }

    @Override
    public void refreshUserCashout(UserCashoutResp resp) {
        // A null quote leaves the previous amounts on screen.
        if(resp != null){

            // Values are shown through default string conversion with no fixed decimals, unlike
            // the "0.00" placeholder set when the input is cleared.
            mTvReceivedMoney.setText(""+resp.getAmount()+"元");
            mTvCashoutCommission.setText(""+resp.getExchFeeamt()+"元");

        }
    }

}
