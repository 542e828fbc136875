/*
 * Binds RegistActivity's two sex TextViews and points all three click targets at onViewClick;
 * unbind undoes both. Each required lookup throws if its id is missing from the layout, and the
 * View references kept here exist only so unbind can remove the listeners it added.
 */
package com.beltetec.walnut.ui.mian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

/**
 * ButterKnife binding of RegistActivity: 2 view field(s); both sex views and the confirm button
 * are click targets.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * The confirm button has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View tvSexManView;

  private View tvSexWomanView;

  private View btConfirmView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The one-argument form uses the window's decor view as the root, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id or wrong view type reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_sex_man, "field 'mTvSexMan' and method 'onViewClick'");
    target.mTvSexMan = Utils.castView(view, R.id.tv_sex_man, "field 'mTvSexMan'", TextView.class);
    tvSexManView = view;
    // Debouncing ignores a second tap that follows closely after one already handled, so a double
    // tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_woman, "field 'mTvSexWoman' and method 'onViewClick'");
    target.mTvSexWoman = Utils.castView(view, R.id.tv_sex_woman, "field 'mTvSexWoman'", TextView.class);
    tvSexWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
    btConfirmView = view;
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
    RegistActivity target = this.target;
    // Unbinding twice throws; target is nulled right after this check, so a repeat call always
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSexMan = null;
    target.mTvSexWoman = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    tvSexManView.setOnClickListener(null);
    tvSexManView = null;
    tvSexWomanView.setOnClickListener(null);
    tvSexWomanView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
