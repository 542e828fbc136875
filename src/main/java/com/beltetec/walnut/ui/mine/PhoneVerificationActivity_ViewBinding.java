/*
 * Connects PhoneVerificationActivity's layout to its fields and handlers. The constructor resolves
 * five views by id and stores them on the activity. It attaches a text watcher to the code field
 * that calls afterTextChangedCode, and debounced click listeners on the get-code text, the go
 * button and the back image that call onViewClick. Views that carry listeners are remembered here
 * so that unbind, which may be called only once, can detach each one and null the activity's
 * fields.
 */
package com.beltetec.walnut.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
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

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared on unbind; a null value marks the binding as already released.
   */
  private PhoneVerificationActivity target;

  private View edtVerifyCodeView;
  private TextWatcher edtVerifyCodeTextWatcher;
  private View tvGetCodeView;
  private View btnGoView;
  private View backImgView;

  @UiThread
  public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edt_verify_code, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
    target.mEdtVerifyCode = Utils.castView(view, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    edtVerifyCodeView = view;
    // Only afterTextChanged forwards, handing the activity the edited text once each change has
    // been applied.
    edtVerifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCode(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtVerifyCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debounced listener keeps quick repeated taps from each reaching onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_phone only needs a field and no listener, so it is looked up by type and not kept for
    // unbind.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img is bound for its click handler only, so no activity field is set.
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
    PhoneVerificationActivity target = this.target;
    // target is cleared first, so a second call throws here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEdtVerifyCode = null;
    target.mTvGetCode = null;
    target.mTvPhone = null;
    target.mBtnGo = null;

    ((TextView) edtVerifyCodeView).removeTextChangedListener(edtVerifyCodeTextWatcher);
    // The watcher was removed from the view just before this; dropping only the reference would
    // leave it attached and still calling the activity.
    edtVerifyCodeTextWatcher = null;
    edtVerifyCodeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
