/*
 * Binds the PK result dialog's time text, confirm button and two group images to its fields, and
 * routes taps on the close view to onViewClick. Only the close view gets a listener, so it is the
 * only view this binding keeps. unbind nulls the four fields, detaches that listener, and throws
 * if it has already run.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;

public class ChatroomPKResultDialog_ViewBinding implements Unbinder {
  private ChatroomPKResultDialog target;

  private View tvCloseView;

  @UiThread
  public ChatroomPKResultDialog_ViewBinding(ChatroomPKResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomPKResultDialog_ViewBinding(final ChatroomPKResultDialog target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The confirm view is bound as a TextView and gets no click handling here.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btnConfirm'", TextView.class);
    target.svGroupA = Utils.findRequiredViewAsType(source, R.id.iv_group_a, "field 'svGroupA'", SimpleDraweeView.class);
    target.svGroupB = Utils.findRequiredViewAsType(source, R.id.iv_group_b, "field 'svGroupB'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    tvCloseView = view;
    // Debouncing turns rapid repeat taps on close into a single dismiss call.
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
    ChatroomPKResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.btnConfirm = null;
    target.svGroupA = null;
    target.svGroupB = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
