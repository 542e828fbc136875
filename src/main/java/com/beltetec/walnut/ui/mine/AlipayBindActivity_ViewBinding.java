/*
 * Ties AlipayBindActivity's title, code input and bind button to views found under a root view,
 * and sends taps on the bind button and the back arrow to onViewClick. unbind clears the fields
 * and listeners, and it may run only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class AlipayBindActivity_ViewBinding implements Unbinder {
  private AlipayBindActivity target;

  private View btnBindView;

  private View backImgView;

  @UiThread
  public AlipayBindActivity_ViewBinding(AlipayBindActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayBindActivity_ViewBinding(final AlipayBindActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mEditAlipayCode = Utils.findRequiredViewAsType(source, R.id.edit_alipay_code, "field 'mEditAlipayCode'", EditText.class);
    // The bind button is looked up once and serves as both the mBtnBind field and a click target.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    AlipayBindActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEditAlipayCode = null;
    target.mBtnBind = null;

    // Removing both listeners stops later taps from reaching an activity whose fields are now
    // null.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
