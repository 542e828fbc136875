/*
 * Binds the PK history dialog's seat list to its rvSeats field and routes taps on the close view
 * to onViewClick, keeping that view so unbind can remove its listener. A missing id makes the
 * constructor throw, and a second unbind call throws IllegalStateException.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomPKHistoryDialog_ViewBinding implements Unbinder {
  private ChatroomPKHistoryDialog target;

  private View tvCloseView;

  @UiThread
  public ChatroomPKHistoryDialog_ViewBinding(ChatroomPKHistoryDialog target) {
    // The decor view is the lookup root, so the dialog's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomPKHistoryDialog_ViewBinding(final ChatroomPKHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.rvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    tvCloseView = view;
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
    ChatroomPKHistoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's list reference, then detaches the close listener, dropping that
    // listener's hold on the dialog.
    target.rvSeats = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
