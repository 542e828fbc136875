/*
 * Binds ServicePriceSettingDialog's view fields and click handlers to a view tree, and undoes that
 * binding on unbind. The constructor looks up each view by id, failing if one is missing or has
 * the wrong type, and routes both the confirm and close buttons to onViewClick. unbind may be
 * called only once; it nulls the dialog's view fields and detaches both listeners.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.FlowLayout;

public class ServicePriceSettingDialog_ViewBinding implements Unbinder {
  private ServicePriceSettingDialog target;

  /**
   * These hold the views that received click listeners so unbind can remove those listeners.
   */
  private View view7f0907ff;
  private View view7f0901d8;

  @UiThread
  public ServicePriceSettingDialog_ViewBinding(ServicePriceSettingDialog target) {
    // Binds against the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePriceSettingDialog_ViewBinding(final ServicePriceSettingDialog target,
      View source) {
    this.target = target;

    View view;
    target.mFlowlayoutPrice = Utils.findRequiredViewAsType(source, R.id.flowlayout_price, "field 'mFlowlayoutPrice'", FlowLayout.class);
    target.mFlowlayoutDiscount = Utils.findRequiredViewAsType(source, R.id.flowlayout_discount, "field 'mFlowlayoutDiscount'", FlowLayout.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    // tv_sure is both a field and a click target, so it is fetched once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view7f0907ff = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClick'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePriceSettingDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowlayoutPrice = null;
    target.mFlowlayoutDiscount = null;
    target.mTvGold = null;
    target.mTvDiscount = null;
    target.mTvSure = null;

    view7f0907ff.setOnClickListener(null);
    view7f0907ff = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
