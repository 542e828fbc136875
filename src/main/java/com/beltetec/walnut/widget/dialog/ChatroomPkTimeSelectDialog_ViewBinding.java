/*
 * Binds a ChatroomPkTimeSelectDialog to its layout. It fills the dialog's minute and second picker
 * fields and routes clicks on the OK view through a debouncing listener to the dialog's
 * onViewClick. unbind clears those fields and the listener, and may only be called once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.NumberPickerView;

public class ChatroomPkTimeSelectDialog_ViewBinding implements Unbinder {
  private ChatroomPkTimeSelectDialog target;

  private View view2131298184;

  @UiThread
  public ChatroomPkTimeSelectDialog_ViewBinding(ChatroomPkTimeSelectDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomPkTimeSelectDialog_ViewBinding(final ChatroomPkTimeSelectDialog target,
      View source) {
    this.target = target;

    View view;
    target.npv_minute = Utils.findRequiredViewAsType(source, R.id.npv_minute, "field 'npv_minute'", NumberPickerView.class);
    target.npv_second = Utils.findRequiredViewAsType(source, R.id.npv_second, "field 'npv_second'", NumberPickerView.class);
    // This view is kept in a field so that unbind can remove its click listener. The lookup throws
    // if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    view2131298184 = view;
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
    ChatroomPkTimeSelectDialog target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npv_minute = null;
    target.npv_second = null;

    view2131298184.setOnClickListener(null);
    view2131298184 = null;
  }
}
