/*
 * Shows the user's diamond balance and links to the gold/diamond, cash-out and exchange screens.
 * Dagger injects a MyIncomePresenter through ActivityModule in setupActivityComponent. Each
 * onResume asks the presenter for the wallet through myWallet(). The presenter answers through
 * showUserEWallet, which writes the diamond count into the balance text. Because of this, coming
 * back from any screen launched here reloads the balance.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.beltetec.walnut.model_contract.contract.MyIncomeContract;
import com.beltetec.walnut.presenter.MyIncomePresenter;

/**
 * @description 我的收入界面
 */
public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.img_gold_diamond)
    ImageView ivGoldDiamond;
    @BindView(R.id.tv_diamond_balance)
    TextView mTvDiamondBalance;
    @BindView(R.id.bt_cash_out)
    Button mBtCashOut;
    @BindView(R.id.bt_exchange_gold)
    Button mBtExchangeGold;

    /**
     * Copies the caller's extras, if any, into an explicit intent for this screen and plays the
     * ChangePageUtils entry transition.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, MyIncomeActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module argument and injects the
        // presenter. The onResume call below depends on this having run.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_income;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the gold/diamond shortcut in the shared title bar, which this screen's click
        // handler responds to.
        ivGoldDiamond.setVisibility(View.VISIBLE);
        tvTitle.setText("我的收入");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initData, keeps the balance current after the
        // user returns from another screen.
        mPresenter.myWallet();
    }

    @OnClick({R.id.back_img, R.id.img_gold_diamond, R.id.bt_cash_out, R.id.bt_exchange_gold})
    void onViewClick(View view) {
        int id = view.getId();
        // One handler serves all four bound views and tells them apart by view id.
        switch (id) {
            case R.id.back_img://返回
                finish();
                break;
            case R.id.img_gold_diamond://金币钻石界面
                // Passing null starts the target screen with no extras.
                GoldAndDiamondActivity.startInstance(this, null);
                break;
            case R.id.bt_cash_out://提现
                // Starts the cash-out screen with no extras.
                CashOutMoneyActivity.startInstance(this, null);

                break;
            case R.id.bt_exchange_gold://兑换为金币
                String diamond = mTvDiamondBalance.getText().toString().trim();
                ExchangeForGoldActivity.startInstance(this, null);

                break;
        }
    }

    @Override
    public void showUserEWallet(UserEWallet wallet) {
        // Appending "" turns the diamond value into its string form, so 120 becomes "120". The
        // wallet must not be null.
        mTvDiamondBalance.setText(wallet.getDiamond() + "");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
