/*
 * Connects a ChatroomPkDialog to its layout. The constructor stores the two text views in the
 * dialog's fields. It also gives seven clickable views a debouncing listener that forwards to the
 * dialog's single onViewClick handler, which tells the views apart by their id. Each clickable
 * view is kept in its own field so unbind can detach its listener later. unbind clears the fields,
 * listeners and stored views once, and throws if it is called again.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomPkDialog_ViewBinding implements Unbinder {
  private ChatroomPkDialog target;

  private View view2131296554;

  private View view2131296911;

  private View view2131298897;

  private View view2131296543;

  private View view2131296913;

  private View view2131296877;

  private View view2131296876;

  @UiThread
  public ChatroomPkDialog_ViewBinding(ChatroomPkDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomPkDialog_ViewBinding(final ChatroomPkDialog target, View source) {
    this.target = target;

    View view;
    target.tv_pk_type = Utils.findRequiredViewAsType(source, R.id.tv_pk_type, "field 'tv_pk_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // findRequiredView throws when the id is missing from the source tree, so a layout without any
    // of these views fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131296554 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vote_type, "method 'onViewClick'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_setting, "method 'onViewClick'");
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pk_history, "method 'onViewClick'");
    view2131298897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_a_group, "method 'onViewClick'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_b_group, "method 'onViewClick'");
    view2131296876 = view;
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
    ChatroomPkDialog target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pk_type = null;
    target.tv_time = null;

    // Removing each listener drops the anonymous listener, and with it that listener's reference
    // to the dialog, from the view.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131298897.setOnClickListener(null);
    view2131298897 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
  }
}
