/*
 * Wires MyWalletActivity's five view fields and five clickable views, and sends every click to
 * onViewClick. The title and the three text values are found by id and cast without listeners. The
 * gold/diamond image is both a field and a click target. The back, invest, income and coupons
 * views are bound only for clicks. unbind nulls the fields, detaches all listeners and may run
 * only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the binding as released.
   */
  private MyWalletActivity target;

  /**
   * Each of these five view references is kept only so that unbind can detach its listener.
   */
  private View imgGoldDiamondView;

  private View backImgView;

  private View btInvestMoneyView;

  private View rlMyIncomeView;

  private View rlCouponsView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Lookups search the window's decor view, which covers both the title bar and the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // The lookup fails if the id is missing, and castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_gold_diamond, "field 'ivGoldDiamond' and method 'onViewClick'");
    target.ivGoldDiamond = Utils.castView(view, R.id.img_gold_diamond, "field 'ivGoldDiamond'", ImageView.class);
    imgGoldDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three text views are fields without listeners.
    target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'mTvGoldBalance'", TextView.class);
    target.mTvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_my_income, "field 'mTvMyIncome'", TextView.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, each view has no field and is bound only so that its click reaches
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.bt_invest_money, "method 'onViewClick'");
    btInvestMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_income, "method 'onViewClick'");
    rlMyIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupons, "method 'onViewClick'");
    rlCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Guards against a second unbind, which would otherwise set the fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGoldDiamond = null;
    target.mTvGoldBalance = null;
    target.mTvMyIncome = null;
    target.mTvCoupons = null;

    // Removing each listener drops the views' reference to the activity.
    imgGoldDiamondView.setOnClickListener(null);
    imgGoldDiamondView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    btInvestMoneyView.setOnClickListener(null);
    btInvestMoneyView = null;
    rlMyIncomeView.setOnClickListener(null);
    rlMyIncomeView = null;
    rlCouponsView.setOnClickListener(null);
    rlCouponsView = null;
  }
}
