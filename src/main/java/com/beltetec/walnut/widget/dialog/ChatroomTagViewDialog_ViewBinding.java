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
 * Binds the flow layout and sends clicks on the root, close and confirm views to onViewClick.
 */
public class ChatroomTagViewDialog_ViewBinding implements Unbinder {
  private ChatroomTagViewDialog target;

  private View llRootView;
  private View ivCloseView;
  private View btConfirmView;

  /**
   * Searches from the window's decor view, so the content must already be set. A missing id throws
   * instead of leaving a null field.
   */
  @UiThread
  public ChatroomTagViewDialog_ViewBinding(ChatroomTagViewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomTagViewDialog_ViewBinding(final ChatroomTagViewDialog target, View source) {
    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws. Clearing the listeners drops their captured reference to the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatroomTagViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
