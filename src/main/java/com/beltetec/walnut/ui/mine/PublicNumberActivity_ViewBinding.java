/*
 * Connects a PublicNumberActivity's layout to its fields and its click handler. The constructor
 * looks up the back image and the two buttons, stores each one in the activity, and sends all
 * three clicks to the one onViewClick method, which tells them apart by view id. The three view
 * fields keep those views so unbind can detach their listeners after it has cleared the activity's
 * fields. Binding runs once on the UI thread, and unbind may run only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class PublicNumberActivity_ViewBinding implements Unbinder {
  private PublicNumberActivity target;

  private View view7f090083;

  private View view7f0900b2;

  private View view7f0900a7;

  @UiThread
  public PublicNumberActivity_ViewBinding(PublicNumberActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicNumberActivity_ViewBinding(final PublicNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and the method, when the id is
    // missing from the layout, so a wrong layout fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClick'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090083 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'mBtnLink' and method 'onViewClick'");
    target.mBtnLink = Utils.castView(view, R.id.btn_link, "field 'mBtnLink'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_app, "field 'mBtnApp' and method 'onViewClick'");
    target.mBtnApp = Utils.castView(view, R.id.btn_app, "field 'mBtnApp'", Button.class);
    view7f0900a7 = view;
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
    PublicNumberActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBtnLink = null;
    target.mBtnApp = null;

    // Clearing the listeners drops the anonymous handlers, and with them the views' reference to
    // the activity.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
