/*
 * Shows the gold balance and the income value, and routes taps to the gold/diamond, invest, income
 * and coupons entries. Dagger injects a MyWalletPresenter through ActivityModule. onResume calls
 * myWallet() each time, and showUserEWallet fills both values from the same UserEWallet. The
 * coupons row only shows a toast.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.MyWalletContract;
import com.beltetec.walnut.presenter.MyWalletPresenter;
import com.beltetec.walnut.utils.ToastUtils;

/**
 * @description 我的钱包界面
 */
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.img_gold_diamond)
    ImageView ivGoldDiamond;
    @BindView(R.id.tv_gold_balance)
    TextView mTvGoldBalance;
    @BindView(R.id.tv_my_income)
    TextView mTvMyIncome;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;

    /**
     * Copies the caller's extras, if any, into an explicit intent for this screen and plays the
     * ChangePageUtils entry transition.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, MyWalletActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before onResume, because onResume calls the injected presenter.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the gold/diamond shortcut in the shared title bar.
        ivGoldDiamond.setVisibility(View.VISIBLE);
        tvTitle.setText("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on a screen opened from here, such as the income
        // screen, are reloaded on return.
        mPresenter.myWallet();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.back_img, R.id.img_gold_diamond
            , R.id.bt_invest_money, R.id.rl_my_income, R.id.rl_coupons})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_img://返回键
                finish();
                break;
            case R.id.img_gold_diamond://金币钻石界面
                GoldAndDiamondActivity.startInstance(this, null);
                break;
            case R.id.bt_invest_money://我要投钱
                // Both trailing arguments are passed as null.
                InvestMoneyActivity.startInstance(this, null, null);

                break;
            case R.id.rl_my_income://我的收入
                // The income screen loads the same wallet again on its own resume.
                MyIncomeActivity.startInstance(this, null);

                break;
            case R.id.rl_coupons://优惠券

                // Shows a toast and opens no screen.
                ToastUtils.showToast(this, "优惠券");
                break;
        }
    }

    @Override
    public void showUserEWallet(UserEWallet wallet) {
        // The diamond count is shown as income here, so this row and MyIncomeActivity's balance
        // display the same wallet field. The wallet must not be null.
        mTvGoldBalance.setText(wallet.getGold() + "");
        mTvMyIncome.setText(wallet.getDiamond() + "");
    }

}
