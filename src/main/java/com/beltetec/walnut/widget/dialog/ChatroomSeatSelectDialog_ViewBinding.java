/*
 * Connects a ChatroomSeatSelectDialog to its layout. It finds the seat RecyclerView and the close
 * view under the source view, stores the list in the dialog's rvSeats and forwards debounced close
 * clicks to onViewClick. unbind clears that field and the listener, and it can succeed only once.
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

public class ChatroomSeatSelectDialog_ViewBinding implements Unbinder {
  private ChatroomSeatSelectDialog target;

  private View ivCloseView;

  @UiThread
  public ChatroomSeatSelectDialog_ViewBinding(ChatroomSeatSelectDialog target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSeatSelectDialog_ViewBinding(final ChatroomSeatSelectDialog target,
                                              View source) {
    this.target = target;

    View view;
    // Throws if rv_seats is missing or is not a RecyclerView.
    target.rvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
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
    ChatroomSeatSelectDialog target = this.target;
    // The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeats = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
