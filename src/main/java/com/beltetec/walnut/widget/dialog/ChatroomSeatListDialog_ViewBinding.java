/*
 * Connects a ChatroomSeatListDialog to its layout: the constructor finds the seat
 * SuperRecyclerView and four clickable views under the source view, stores the recycler view in
 * the dialog's mRcyView field and routes clicks from all four views to the dialog's onViewClick.
 * The four views are kept in fields so that unbind can later detach their listeners and clear the
 * dialog's field. The constructor must run before unbind, and unbind may succeed only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class ChatroomSeatListDialog_ViewBinding implements Unbinder {
  private ChatroomSeatListDialog target;

  private View llRootView;
  private View ivCloseView;
  private View btRemoveAllView;
  private View btSeatAllView;

  @UiThread
  public ChatroomSeatListDialog_ViewBinding(ChatroomSeatListDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set; each required lookup throws if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSeatListDialog_ViewBinding(final ChatroomSeatListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rcy_view is missing or is not a SuperRecyclerView, so a layout change surfaces
    // here rather than as a later null field.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_remove_all, "method 'onViewClick'");
    btRemoveAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_seat_all, "method 'onViewClick'");
    btSeatAllView = view;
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
    ChatroomSeatListDialog target = this.target;
    // The first call nulls target, so a second unbind finds null and throws instead of clearing
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // an anonymous listener that points back at the dialog.
    llRootView.setOnClickListener(null);
    llRootView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btRemoveAllView.setOnClickListener(null);
    btRemoveAllView = null;
    btSeatAllView.setOnClickListener(null);
    btSeatAllView = null;
  }
}
