/*
 * Binds TextListDialog's title, list and cancel views and sends debounced cancel clicks to
 * onViewClick. unbind clears the fields and the listener, and it may run only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class TextListDialog_ViewBinding implements Unbinder {
  private TextListDialog target;

  private View view1;

  @UiThread
  public TextListDialog_ViewBinding(TextListDialog target) {
    // The decor view of the dialog's window is the root of the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextListDialog_ViewBinding(final TextListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and throws if the view is missing or
    // of the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The cancel view needs both a field and a listener, so it is looked up and cast in separate
    // steps.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view1 = view;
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
    TextListDialog target = this.target;
    // A second unbind throws instead of touching view1, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;
    target.tvCancel = null;

    // Removing the listener drops its reference to the dialog.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
