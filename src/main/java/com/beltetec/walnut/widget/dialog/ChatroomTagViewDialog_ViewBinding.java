/*
 * Connects a ChatroomTagViewDialog to its layout. The constructor finds the flow layout and three
 * click targets in the source view and stores the flow layout on the dialog. It routes taps on the
 * top backdrop, bottom backdrop and confirm button to the dialog's onViewClick. unbind reverses
 * each of these steps, so it must follow construction and run at most once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.FlowLayout;

/**
 * Binds the flow layout and sends clicks on the top and bottom backdrops and confirm to onViewClick.
 */
public class ChatroomTagViewDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, a second unbind call is detected.
   */
  private ChatroomTagViewDialog target;

  /**
   * These three views are kept only so unbind can detach their listeners, because the dialog holds
   * no field for them.
   */
  private View topBgView;
  private View bottomBgView;
  private View btConfirmView;

  @UiThread
  public ChatroomTagViewDialog_ViewBinding(ChatroomTagViewDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomTagViewDialog_ViewBinding(final ChatroomTagViewDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a FlowLayout, so a layout mismatch fails at
    // bind time.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.top_bg, "method 'onViewClick'");
    topBgView = view;
    // Each listener only forwards the tapped view, and onViewClick tells the three sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bg, "method 'onViewClick'");
    bottomBgView = view;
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
    ChatroomTagViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog field is cleared before the listeners, using the local copy because this.target
    // is already null.
    target.flowLayout = null;

    topBgView.setOnClickListener(null);
    topBgView = null;
    bottomBgView.setOnClickListener(null);
    bottomBgView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
