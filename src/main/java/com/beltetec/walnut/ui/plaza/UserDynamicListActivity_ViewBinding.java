/*
 * Binds the title text view of a UserDynamicListActivity and sends clicks on the back image to its
 * onViewClick. unbind clears the field and the listener, and may be called only once because a
 * second call throws IllegalStateException.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class UserDynamicListActivity_ViewBinding implements Unbinder {
  private UserDynamicListActivity target;

  private View viewBackImg;

  @UiThread
  public UserDynamicListActivity_ViewBinding(UserDynamicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDynamicListActivity_ViewBinding(final UserDynamicListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    View view;
    // The back image has no field in the activity, so it is kept only in viewBackImg so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    viewBackImg = view;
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
    UserDynamicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
