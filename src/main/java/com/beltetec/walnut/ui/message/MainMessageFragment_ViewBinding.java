/*
 * Binds MainMessageFragment's header views with ButterKnife: the constructor finds the title and
 * both icons in the source view, stores them in the fragment, and routes clicks on the icons to
 * onViewClick. unbind reverses this exactly once, clearing the fragment's fields and both
 * listeners; a second call throws.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
  private MainMessageFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listeners after it has
   * nulled those fields.
   */
  private View relationView;
  private View msgSettingView;

  @UiThread
  public MainMessageFragment_ViewBinding(final MainMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type, so a layout without
    // tv_title fails here, not later on a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_relation, "field 'mIvRelation' and method 'onViewClick'");
    target.mIvRelation = Utils.castView(view, R.id.iv_relation, "field 'mIvRelation'", ImageView.class);
    relationView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after each handled click, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_setting, "field 'mIvMsgSetting' and method 'onViewClick'");
    target.mIvMsgSetting = Utils.castView(view, R.id.iv_msg_setting, "field 'mIvMsgSetting'", ImageView.class);
    msgSettingView = view;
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
    MainMessageFragment target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRelation = null;
    target.mIvMsgSetting = null;

    relationView.setOnClickListener(null);
    relationView = null;
    msgSettingView.setOnClickListener(null);
    msgSettingView = null;
  }
}
