/*
 * Connects a NotifySettngActivity to its title, two checkboxes and two clickable rows, and sends
 * row and back-image clicks to onViewClick. The constructor stores each found view in the
 * activity. It also keeps its own references to the three views that received click listeners, so
 * unbind can detach exactly those. unbind may run only once; a repeat call throws.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class NotifySettngActivity_ViewBinding implements Unbinder {
  private NotifySettngActivity target;

  private View rlLiveNotifyView;

  private View rlNewFansNotifyView;

  private View backImgView;

  @UiThread
  public NotifySettngActivity_ViewBinding(NotifySettngActivity target) {
    // The decor view is the lookup root, so this constructor works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifySettngActivity_ViewBinding(final NotifySettngActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // The checkboxes are bound without listeners; taps are handled by the enclosing rows so that
    // the presenter decides each new state.
    target.mCbLiveNotify = Utils.findRequiredViewAsType(source, R.id.cb_live_notify, "field 'mCbLiveNotify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_live_notify, "field 'mRlLiveNotify' and method 'onViewClick'");
    target.mRlLiveNotify = Utils.castView(view, R.id.rl_live_notify, "field 'mRlLiveNotify'", RelativeLayout.class);
    rlLiveNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCbNewFansNotify = Utils.findRequiredViewAsType(source, R.id.cb_new_fans_notify, "field 'mCbNewFansNotify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_new_fans_notify, "field 'mRlNewFansNotify' and method 'onViewClick'");
    target.mRlNewFansNotify = Utils.castView(view, R.id.rl_new_fans_notify, "field 'mRlNewFansNotify'", RelativeLayout.class);
    rlNewFansNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back image gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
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
    NotifySettngActivity target = this.target;
    // Guards against a second unbind, after which the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mCbLiveNotify = null;
    target.mRlLiveNotify = null;
    target.mCbNewFansNotify = null;
    target.mRlNewFansNotify = null;

    // Removing the listeners breaks the reference chain from the views back to the activity.
    rlLiveNotifyView.setOnClickListener(null);
    rlLiveNotifyView = null;
    rlNewFansNotifyView.setOnClickListener(null);
    rlNewFansNotifyView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
