/*
 * Connects the cash-out screen's views to a CashOutMoneyActivity. The constructor finds each view
 * by id in the source tree and stores it in the activity's fields. Clicks on four views go to
 * onViewClick, and edits of the amount field go to afterTextChangedPhone. The views that get
 * listeners are also kept in this object's own fields, so unbind can detach exactly those
 * listeners. unbind may run once; it nulls the activity's fields and the listener views and throws
 * on a second call.
 */
package com.beltetec.walnut.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class CashOutMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private CashOutMoneyActivity target;

  /**
   * Kept only so unbind can clear the click listener; the activity holds the same view as
   * ivGoldDiamond.
   */
  private View goldDiamondView;

  private View alipayBindingView;

  private View goldNumView;

  /**
   * The same watcher instance is kept so that removeTextChangedListener in unbind removes this
   * watcher and leaves any others on the field in place.
   */
  private TextWatcher goldNumTextWatcher;

  private View cashoutView;

  private View backView;

  @UiThread
  public CashOutMoneyActivity_ViewBinding(CashOutMoneyActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // full view hierarchy, and the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutMoneyActivity_ViewBinding(final CashOutMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View and then cast, because this view needs both an activity field and
    // a click listener.
    view = Utils.findRequiredView(source, R.id.img_gold_diamond, "field 'ivGoldDiamond' and method 'onViewClick'");
    target.ivGoldDiamond = Utils.castView(view, R.id.img_gold_diamond, "field 'ivGoldDiamond'", ImageView.class);
    goldDiamondView = view;
    // DebouncingOnClickListener forwards only the first of clicks that arrive together, so a
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets share onViewClick, and the activity tells them apart by view id.
        target.onViewClick(p0);
      }
    });
    target.mTvAlipayBindingState = Utils.findRequiredViewAsType(source, R.id.tv_alipay_binding_state, "field 'mTvAlipayBindingState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay_binding, "field 'mRlAlipayBinding' and method 'onViewClick'");
    target.mRlAlipayBinding = Utils.castView(view, R.id.rl_alipay_binding, "field 'mRlAlipayBinding'", RelativeLayout.class);
    alipayBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'mTvDiamondBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_gold_num, "field 'mEditGoldNum' and method 'afterTextChangedPhone'");
    target.mEditGoldNum = Utils.castView(view, R.id.edit_gold_num, "field 'mEditGoldNum'", EditText.class);
    goldNumView = view;
    goldNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards; the other two callbacks are empty, so the activity sees
        // the finished text once per edit.
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(goldNumTextWatcher);
    target.mTvCashRule = Utils.findRequiredViewAsType(source, R.id.tv_cashrule, "field 'mTvCashRule'", TextView.class);
    target.mTvReceivedMoney = Utils.findRequiredViewAsType(source, R.id.tv_received_money, "field 'mTvReceivedMoney'", TextView.class);
    target.mTvCashoutCommission = Utils.findRequiredViewAsType(source, R.id.tv_cashout_commission, "field 'mTvCashoutCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cashout, "field 'mBtnCashout' and method 'onViewClick'");
    target.mBtnCashout = Utils.castView(view, R.id.btn_cashout, "field 'mBtnCashout'", Button.class);
    cashoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    // back_img has no field in the activity, only the click handler, so nothing is cast or
    // assigned for it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backView = view;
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
    CashOutMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // fails.
    this.target = null;

    target.tvTitle = null;
    target.ivGoldDiamond = null;
    target.mTvAlipayBindingState = null;
    target.mRlAlipayBinding = null;
    target.mTvDiamondBalance = null;
    target.mEditGoldNum = null;
    target.mTvCashRule = null;
    target.mTvReceivedMoney = null;
    target.mTvCashoutCommission = null;
    target.mBtnCashout = null;
    target.mTvProtocol = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbind.
    goldDiamondView.setOnClickListener(null);
    goldDiamondView = null;
    alipayBindingView.setOnClickListener(null);
    alipayBindingView = null;
    ((TextView) goldNumView).removeTextChangedListener(goldNumTextWatcher);
    // Nulled only after removal, because removeTextChangedListener needs the same instance that
    // was added.
    goldNumTextWatcher = null;
    goldNumView = null;
    cashoutView.setOnClickListener(null);
    cashoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
