/*
 * Shows a top-up screen with a grid of options supplied by the presenter, two mutually exclusive
 * payment rows and a pay button. initData reads an optional order number from the launch intent
 * and gives the grid the presenter's adapter. Tapping a payment row updates both checkboxes and
 * payType. The pay button passes payType and the order number to the presenter's rechargeGold. The
 * presenter reports back through setMoneyUI, which relabels the rows and the button with an
 * amount, and through showMessage, which writes into the balance text.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.InvestMoneyContract;
import com.beltetec.walnut.presenter.InvestMoneyPresenter;
import com.beltetec.walnut.utils.NumberUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

/**
 * Description:充值页面
 */
public class InvestMoneyActivity extends BaseActivity<InvestMoneyPresenter> implements InvestMoneyContract.View {
    /**
     * Pay code sent with rechargeGold. The rl_wechat_invest row sets 20 and the rl_alipay row sets
     * 10, so the default matches the first row until the user picks one.
     */
    private int payType = 20;
    public static final String PRESENT_ORDERNO="presentOrderNo";
    /**
     * Copies all extras of intent when one is given, then adds the order number. That key
     * overrides any extra of the same name and may hold null.
     */
    public static void startInstance(Activity activity, Intent intent,String mPresentOrderNo){
        Intent intent1=new Intent(activity,InvestMoneyActivity.class);
        if (intent!=null)
            intent1.putExtras(intent);
        intent1.putExtra(PRESENT_ORDERNO,mPresentOrderNo);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_gold_balance)
    TextView mTvGoldBalance;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_wechat_invest)
    TextView mTvWechatInvest;
    @BindView(R.id.cb_wechat_invest)
    CheckBox mCbWechatInvest;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.tv_pay_help)
    TextView mTvPayHelp;
    private String presentOrderNo;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).activityModule(new
                ActivityModule(this)).build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("充值");
        // Null when the launcher gave no order number; it is passed to rechargeGold unchanged.
        presentOrderNo=getIntent().getStringExtra(PRESENT_ORDERNO);
        mPresenter.initData();

        // Three-column grid. The adapter is fetched from the presenter only after the presenter's
        // initData call above.
        RecycleViewUtil.initGridLayoutRecycleView(mRcyView, this, 3, false);
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @OnClick({R.id.back_img, R.id.rl_wechat_invest, R.id.rl_alipay, R.id.btn_pay, R.id.tv_pay_help})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.rl_wechat_invest:
                // Both checkboxes are set on every row tap, so exactly one is ticked after either
                // row is chosen.
                mCbWechatInvest.setChecked(true);
                mCbAlipay.setChecked(false);
                payType=20;
                break;
            case R.id.rl_alipay:
                mCbWechatInvest.setChecked(false);
                mCbAlipay.setChecked(true);
                payType=10;
                break;
            case R.id.btn_pay:
                // Sends the last chosen payType, or the default 20 if no row was tapped.
                mPresenter.rechargeGold(payType,presentOrderNo);
                break;
            case R.id.tv_pay_help:
                ToastUtils.showToast(InvestMoneyActivity.this,"充值帮助");
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        mTvGoldBalance.setText(message);
    }

    @Override
    public void setMoneyUI(int money) {
        // %.2f prints two decimals, so a num of 6.5 shows as 支付6.50元 on the button and as the same
        // amount in both row labels.
        double num= NumberUtils.getBigDecimalValueScale(2,money);
        mTvWechatInvest.setText(String.format("(微信充值%.2f元）", num));
        mTvAlipay.setText(String.format("(支付宝充值%.2f元）", num));
        mBtnPay.setText(String.format("支付%.2f元", num));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invest_money;
    }
}
