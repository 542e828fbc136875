/*
 * Puts click listeners on LoginBaseActivity's back button, one-tap local login button, phone login
 * link, and WeChat and QQ icons. Each listener calls onViewClick, which tells the views apart by
 * id. No view is written into the activity. The five views are kept here only so unbind can take
 * their listeners off.
 */
package com.beltetec.walnut.ui.mian;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

/**
 * ButterKnife binding of LoginBaseActivity: no view fields, five click targets.
 */
public class LoginBaseActivity_ViewBinding implements Unbinder {
  private LoginBaseActivity target;

  private View backImgView;

  private View btLocalLoginView;

  private View tvPhoneLoginView;

  private View ivWxLoginView;

  private View ivQqLoginView;

  @UiThread
  public LoginBaseActivity_ViewBinding(LoginBaseActivity target) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBaseActivity_ViewBinding(final LoginBaseActivity target, View source) {
    this.target = target;

    View view;
    // Each of the five ids must exist in the layout. A missing one stops binding with an exception
    // that names onViewClick.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_local_login, "method 'onViewClick'");
    btLocalLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClick'");
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClick'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onViewClick'");
    ivQqLoginView = view;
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
    // No local copy of target is needed, because no activity field has to be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners refer to the activity through the captured target, so they are detached one by
    // one.
    backImgView.setOnClickListener(null);
    backImgView = null;
    btLocalLoginView.setOnClickListener(null);
    btLocalLoginView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
  }
}
