/*
 * Attaches CloseAccountDialog's annotated view fields and its onViewClick handler to the views
 * under a root view. The constructor looks up each id. A missing view or a view of the wrong type
 * fails with a message naming the field or method. Four views get a DebouncingOnClickListener that
 * forwards to onViewClick. unbind clears the fields and listeners and can succeed only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class CloseAccountDialog_ViewBinding implements Unbinder {
  private CloseAccountDialog target;

  private View view7f090732;

  private View view7f0906f3;

  private View view7f090706;

  private View view7f0901d1;

  @UiThread
  public CloseAccountDialog_ViewBinding(CloseAccountDialog target) {
    // The decor view is used as the root, so the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAccountDialog_ViewBinding(final CloseAccountDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    // This view needs both a field and a click handler, so it is found untyped, kept for its
    // listener, and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view7f090732 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on send starts the countdown only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'mTvComfirm' and method 'onViewClick'");
    target.mTvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The close icon has a handler but no field, so it is stored only here, where unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view7f0901d1 = view;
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
    CloseAccountDialog target = this.target;
    // target is nulled right below, so a second call to unbind always reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtInput = null;
    target.mTvGetCode = null;
    target.mTvCancel = null;
    target.mTvComfirm = null;
    target.mTvPhone = null;

    // Removing the listeners stops the views from holding references that forward back into the
    // dialog.
    view7f090732.setOnClickListener(null);
    view7f090732 = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
  }
}
