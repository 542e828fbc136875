/*
 * Connects ChatroomSmashEggRuleDialog's back_img to onViewClick through a debouncing listener. The
 * view is looked up in the given source or, with the one-argument constructor, in the dialog
 * window's decor view. There are no field bindings, so unbind only detaches the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomSmashEggRuleDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggRuleDialog target;

  private View view7f090083;

  @UiThread
  public ChatroomSmashEggRuleDialog_ViewBinding(ChatroomSmashEggRuleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSmashEggRuleDialog_ViewBinding(final ChatroomSmashEggRuleDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the source holds no back_img.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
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
    ChatroomSmashEggRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
