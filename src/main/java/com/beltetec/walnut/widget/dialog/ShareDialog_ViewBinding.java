/*
 * Binds a ShareDialog's views by resource id and sends clicks on eight of them to the dialog's
 * onViewClick. The constructor looks up every required view from the source view and stores three
 * of them as LinearLayout fields and one as a plain View field on the dialog. It puts a debouncing
 * click listener on eight views and keeps each of those views in view1 to view8 so that unbind can
 * reach them later. unbind clears the dialog's fields and detaches the listeners, and it may run
 * only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // With no explicit source, the dialog window's decor view is the root of every lookup, so the
    // dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source tree, and the description
    // string becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'layoutReport' and method 'onViewClick'");
    // castView fails, naming the field, if the view found is not a LinearLayout.
    target.layoutReport = Utils.castView(view, R.id.ll_report, "field 'layoutReport'", LinearLayout.class);
    // Kept so that unbind can remove this listener later.
    view1 = view;
    // All eight listeners call the same onViewClick, so the dialog must tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_block, "field 'layoutBlock' and method 'onViewClick'");
    target.layoutBlock = Utils.castView(view, R.id.layout_block, "field 'layoutBlock'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClick'");
    target.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // layoutEnd is bound as a plain View and gets no click listener, so it is not among view1 to
    // view8.
    target.layoutEnd = Utils.findRequiredView(source, R.id.layout_end, "field 'layoutEnd'");
    // From here on the views are only click sources, and the dialog keeps no field for them.
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onViewClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friends, "method 'onViewClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq_friend, "method 'onViewClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq_zone, "method 'onViewClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view8 = view;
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
    ShareDialog target = this.target;
    // A second unbind fails at once instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so any later call trips the check above.
    this.target = null;

    // Clearing the dialog's fields lets it drop its references to these views.
    target.layoutReport = null;
    target.layoutBlock = null;
    target.layoutCopy = null;
    target.layoutEnd = null;

    // Each listener holds the dialog, so it is removed here; otherwise the views would keep the
    // dialog reachable.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
