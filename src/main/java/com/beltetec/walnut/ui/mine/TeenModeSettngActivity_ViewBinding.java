/*
 * Binds the teen mode screen's title, checkbox and row onto the activity, and forwards clicks on
 * the row and the back image to onViewClick. Both clickable views are kept here so unbind can
 * remove their listeners once the activity's fields are cleared.
 */
package com.beltetec.walnut.ui.mine;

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

public class TeenModeSettngActivity_ViewBinding implements Unbinder {
  private TeenModeSettngActivity target;

  private View rlTeenModeView;

  private View backImgView;

  @UiThread
  public TeenModeSettngActivity_ViewBinding(TeenModeSettngActivity target) {
    // Searches the window decor view, which only works after the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenModeSettngActivity_ViewBinding(final TeenModeSettngActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // The checkbox gets no listener here; taps are handled on the surrounding row instead.
    target.mCbTeenMode = Utils.findRequiredViewAsType(source, R.id.cb_teen_mode, "field 'mCbTeenMode'", CheckBox.class);
    // The row is both a stored field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_teen_mode, "field 'mRlTeenMode' and method 'onViewClick'");
    target.mRlTeenMode = Utils.castView(view, R.id.rl_teen_mode, "field 'mRlTeenMode'", RelativeLayout.class);
    rlTeenModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No activity field exists for the back image; it is only wired to onViewClick.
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
    TeenModeSettngActivity target = this.target;
    // A second unbind throws here, before the null listener fields could be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mCbTeenMode = null;
    target.mRlTeenMode = null;

    rlTeenModeView.setOnClickListener(null);
    rlTeenModeView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
