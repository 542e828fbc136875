/*
 * Binds MessageSettingActivity's views with ButterKnife: the title, both checkboxes and both
 * setting rows are stored in the activity, and clicks on the two rows and the back icon go to
 * onViewClick. The one-argument constructor searches the activity's window. unbind clears those
 * fields and all three listeners once; a second call throws.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * The row and back views are kept here so unbind can clear their listeners; the back icon has no
   * field in the activity, so this is its only reference.
   */
  private View normalSettingView;
  private View togetherSettingView;
  private View backImgView;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // With no source view given, the window's decor view is searched, so every bound id must be
    // inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // Throws if cb_normal_setting is missing or not a CheckBox, so a layout mismatch fails at bind
    // time.
    target.mCbNormalSetting = Utils.findRequiredViewAsType(source, R.id.cb_normal_setting, "field 'mCbNormalSetting'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_normal_setting, "field 'mRlNormalSetting' and method 'onViewClick'");
    target.mRlNormalSetting = Utils.castView(view, R.id.rl_normal_setting, "field 'mRlNormalSetting'", RelativeLayout.class);
    normalSettingView = view;
    // Debounced: clicks arriving before the posted reset runs are dropped, so a double tap on a
    // row sends one type change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCbTogetherSetting = Utils.findRequiredViewAsType(source, R.id.cb_together_setting, "field 'mCbTogetherSetting'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_together_setting, "field 'mRlTogetherSetting' and method 'onViewClick'");
    target.mRlTogetherSetting = Utils.castView(view, R.id.rl_together_setting, "field 'mRlTogetherSetting'", RelativeLayout.class);
    togetherSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img is looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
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
    MessageSettingActivity target = this.target;
    // A null target marks bindings already cleared; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mCbNormalSetting = null;
    target.mRlNormalSetting = null;
    target.mCbTogetherSetting = null;
    target.mRlTogetherSetting = null;

    normalSettingView.setOnClickListener(null);
    normalSettingView = null;
    togetherSettingView.setOnClickListener(null);
    togetherSettingView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
