/*
 * Lets the user convert a diamond balance into gold. initData sets the title, disables the convert
 * button and runs the presenter's query with no amount. refreshInfo and refreshGold write the
 * balances and gold figure into their text views. Each numeric edit of the amount field runs the
 * query again with that amount. The full-conversion link copies the shown diamond balance into the
 * field, which fires the same edit callback. The convert button sends the typed diamond count and
 * the shown gold figure to userGoldExchange.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.beltetec.walnut.model_contract.contract.ExchangeForGoldContract;
import com.beltetec.walnut.presenter.ExchangeForGoldPresenter;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.ToastUtils;

public class ExchangeForGoldActivity extends BaseActivity<ExchangeForGoldPresenter> implements ExchangeForGoldContract.View {

    private int diamond;//钻石余额

    /**
     * 打开当前页面
     */
    public static void startInstance(Activity activity, Intent bundle) {
        // Copies the extras of the passed Intent, if there is one, onto the new Intent; null just
        // opens the page with no extras.
        Intent intent = new Intent(activity, ExchangeForGoldActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.tv_diamond_balance)
    TextView mTvDiamondBalance;

    @BindView(R.id.edit_gold_num)
    EditText mEditGoldNum;

    @BindView(R.id.tv_gold_balance)
    TextView mTvGoldBalance;

    @BindView(R.id.tv_full_conversion)
    TextView mTvFullConversion;

    @BindView(R.id.btn_conversion)
    Button mBtnConversion;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exchange_for_gold;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("兑换金币");
        // Clickable and selected are always switched together here and in afterTextChangedPhone,
        // so the button's look matches whether it reacts.
        mBtnConversion.setClickable(false);
        mBtnConversion.setSelected(false);

        // Query without an amount, unlike the per-edit call in afterTextChangedPhone.
        mPresenter.userGoldExchangeQry();
    }

    /**
     * 兑换数量改变时回调
     */
    @OnTextChanged(value = R.id.edit_gold_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        // Every edit that reads as a number re-queries with the typed amount. Clearing the field,
        // or text that is no number, disables the button again.
        int amount = null != editable && editable.length() > 0 ? StrUtils.numberStrToInt(editable.toString()) : -1;
        // Example: typing 120 gives amount 120, which sends a query and enables the button. 0 also
        // passes this check, so the button is enabled for 0 and the zero is stopped in
        // onViewClick.
        if (amount >= 0) {
            mPresenter.userGoldExchangeQry(amount);
            mBtnConversion.setClickable(true);
            mBtnConversion.setSelected(true);
        } else {
            mBtnConversion.setClickable(false);
            mBtnConversion.setSelected(false);
        }
    }

    @OnClick({R.id.back_img, R.id.tv_full_conversion, R.id.btn_conversion})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_full_conversion:
                // Setting the text fires afterTextChangedPhone, so copying the balance also
                // queries with it and enables the button.
                mEditGoldNum.setText(mTvDiamondBalance.getText().toString().trim());
                break;
            case R.id.btn_conversion:
                // The amount is read back from the field at click time, so the value sent is what
                // the field shows now.
                int diamond = Integer.parseInt(mEditGoldNum.getText().toString().trim());
                // This is the text last written by refreshGold or refreshInfo.
                String gold = mTvGoldBalance.getText().toString().trim();
                // Zero can reach here because afterTextChangedPhone enables the button for an
                // amount of 0.
                if (diamond <= 0) {
                    ToastUtils.showToast(this, "请输入正确数量");
                    return;
                }
                mPresenter.userGoldExchange(diamond, Integer.parseInt(gold));
                break;
        }
    }

    @Override
    public void refreshGold(int gold) {
        // gold + "" gives the decimal text that onViewClick later parses back with
        // Integer.parseInt.
        mTvGoldBalance.setText(gold + "");
    }

    @Override
    public void refreshInfo(int diamond, int gold) {
        this.diamond = diamond;
        mTvDiamondBalance.setText(diamond + "");
        mTvGoldBalance.setText(gold + "");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
