/*
 * Binds the online-list dialog's recycler view to its field and wires the root view and close icon
 * to onViewClick, keeping those two views so unbind can detach their listeners. Any missing id
 * makes the constructor throw, and a second unbind call throws IllegalStateException.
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

public class ChatroomOnlineListDialog_ViewBinding implements Unbinder {
  private ChatroomOnlineListDialog target;

  private View llRootView;

  private View ivCloseView;

  @UiThread
  public ChatroomOnlineListDialog_ViewBinding(ChatroomOnlineListDialog target) {
    // Looks up views under the window's decor view, which works only once the dialog's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomOnlineListDialog_ViewBinding(final ChatroomOnlineListDialog target, View source) {
    this.target = target;

    View view;
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    // The debouncing listener collapses rapid repeat taps into a single onViewClick call.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomOnlineListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's list field is null, so the dialog must not touch it once unbound.
    target.mRcyView = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
