/*
 * Connects ChatroomSmashEggPoolDialog to its views. It looks up rg_type and gridview into the
 * dialog's fields and sends back_img clicks to onViewClick through a debouncing listener. The
 * one-argument constructor uses the dialog window's decor view as the source. unbind nulls the
 * fields and detaches the click listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomSmashEggPoolDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggPoolDialog target;

  private View view7f090083;

  @UiThread
  public ChatroomSmashEggPoolDialog_ViewBinding(ChatroomSmashEggPoolDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSmashEggPoolDialog_ViewBinding(final ChatroomSmashEggPoolDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is missing or the view has another
    // type. The quoted field name appears in its message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a rapid double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomSmashEggPoolDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.radioGroup = null;
    target.gridView = null;

    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
