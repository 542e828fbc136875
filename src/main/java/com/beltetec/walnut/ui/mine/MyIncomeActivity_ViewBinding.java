/*
 * Wires MyIncomeActivity's five view fields and four clickable views, routing every click to the
 * single onViewClick handler, which tells the views apart by id. A view that is both a field and a
 * click target is looked up once, cast to its field type, and kept in a private field. unbind
 * clears the activity's fields, detaches every listener and throws if called again.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released.
   */
  private MyIncomeActivity target;

  /**
   * These four view references exist only so that unbind can detach their listeners.
   */
  private View imgGoldDiamondView;

  private View btCashOutView;

  private View btExchangeGoldView;

  private View backImgView;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Looks up every id inside the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // The lookup throws if the id is missing, and the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_gold_diamond, "field 'ivGoldDiamond' and method 'onViewClick'");
    // castView throws if the view found at this id is not an ImageView.
    target.ivGoldDiamond = Utils.castView(view, R.id.img_gold_diamond, "field 'ivGoldDiamond'", ImageView.class);
    imgGoldDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This balance view needs only a field, so it gets no listener.
    target.mTvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'mTvDiamondBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cash_out, "field 'mBtCashOut' and method 'onViewClick'");
    target.mBtCashOut = Utils.castView(view, R.id.bt_cash_out, "field 'mBtCashOut'", Button.class);
    btCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exchange_gold, "field 'mBtExchangeGold' and method 'onViewClick'");
    target.mBtExchangeGold = Utils.castView(view, R.id.bt_exchange_gold, "field 'mBtExchangeGold'", Button.class);
    btExchangeGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    // The back image has no field and is bound only for its click.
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
    MyIncomeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGoldDiamond = null;
    target.mTvDiamondBalance = null;
    target.mBtCashOut = null;
    target.mBtExchangeGold = null;

    // Detaching each listener frees the views from their reference to the activity.
    imgGoldDiamondView.setOnClickListener(null);
    imgGoldDiamondView = null;
    btCashOutView.setOnClickListener(null);
    btCashOutView = null;
    btExchangeGoldView.setOnClickListener(null);
    btExchangeGoldView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
