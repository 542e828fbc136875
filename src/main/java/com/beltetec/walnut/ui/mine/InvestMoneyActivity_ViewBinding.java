/*
 * Looks up the InvestMoneyActivity views by id, stores them in the activity's fields, and sends
 * taps on five views to its onViewClick; unbind reverses this. Lookups run against the given root,
 * or against the window's decor view in the one-argument constructor. The five click targets are
 * also kept in private fields. Three of them, the back image and the two payment rows, have no
 * activity field, yet unbind still needs them to detach their listeners.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class InvestMoneyActivity_ViewBinding implements Unbinder {
  private InvestMoneyActivity target;

  /**
   * Click targets kept only for unbind; nothing else in this class reads them.
   */
  private View btnPayView;
  private View payHelpView;
  private View backImgView;
  private View wechatInvestView;
  private View alipayView;

  @UiThread
  public InvestMoneyActivity_ViewBinding(InvestMoneyActivity target) {
    // Uses the decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestMoneyActivity_ViewBinding(final InvestMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'mTvGoldBalance'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.mTvWechatInvest = Utils.findRequiredViewAsType(source, R.id.tv_wechat_invest, "field 'mTvWechatInvest'", TextView.class);
    target.mCbWechatInvest = Utils.findRequiredViewAsType(source, R.id.cb_wechat_invest, "field 'mCbWechatInvest'", CheckBox.class);
    target.mTvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    // The pay button and the help text are both fields and click targets, so each is looked up
    // once and that view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClick'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    // Every listener passes the tapped view itself, so the single onViewClick can switch on its
    // id. Debouncing drops a second tap that comes before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_help, "field 'mTvPayHelp' and method 'onViewClick'");
    target.mTvPayHelp = Utils.castView(view, R.id.tv_pay_help, "field 'mTvPayHelp'", TextView.class);
    payHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The payment rows are click-only; their checkboxes are bound as separate fields above.
    view = Utils.findRequiredView(source, R.id.rl_wechat_invest, "method 'onViewClick'");
    wechatInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClick'");
    alipayView = view;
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
    InvestMoneyActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that runs after unbind must not
    // use them.
    target.tvTitle = null;
    target.mTvGoldBalance = null;
    target.mRcyView = null;
    target.mTvWechatInvest = null;
    target.mCbWechatInvest = null;
    target.mTvAlipay = null;
    target.mCbAlipay = null;
    target.mBtnPay = null;
    target.mTvPayHelp = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    payHelpView.setOnClickListener(null);
    payHelpView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    wechatInvestView.setOnClickListener(null);
    wechatInvestView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
