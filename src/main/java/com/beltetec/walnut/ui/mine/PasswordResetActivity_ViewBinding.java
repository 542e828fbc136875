/*
 * Connects PasswordResetActivity's fields and handlers to views in its layout. The constructor
 * looks up each view by id and stores it in the activity's fields. It attaches text watchers that
 * forward afterTextChanged to afterTextChangedCode and afterTextChangedPassword, and debounced
 * click listeners that forward to onViewClick. It keeps its own references to the views that carry
 * listeners so unbind can detach them. After unbind the activity's view fields are null, which is
 * why enableSendSms checks mTvGetCode for null.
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

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  /**
   * These are the views that hold listeners, kept so unbind can remove exactly what the
   * constructor added.
   */
  private View edtVerifyCodeView;
  private TextWatcher edtVerifyCodeTextWatcher;
  private View edtPwView;
  private TextWatcher edtPwTextWatcher;
  private View tvGetCodeView;
  private View btnGoView;
  private View backImgView;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so the
    // layout ids and the field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'mTvCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_verify_code, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
    target.mEdtVerifyCode = Utils.castView(view, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    edtVerifyCodeView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    edtVerifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so a fast double tap triggers onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPwTitle = Utils.findRequiredViewAsType(source, R.id.tv_pw_title, "field 'mTvPwTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_pw, "field 'mEdtPw' and method 'afterTextChangedPassword'");
    target.mEdtPw = Utils.castView(view, R.id.edt_pw, "field 'mEdtPw'", EditText.class);
    edtPwView = view;
    edtPwTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPassword(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtPwTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The back image has no field; only its click listener is bound.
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
    PasswordResetActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvCodeTitle = null;
    target.mEdtVerifyCode = null;
    target.mTvGetCode = null;
    target.mTvPwTitle = null;
    target.mEdtPw = null;
    target.mBtnGo = null;
    target.mTvPhone = null;

    ((TextView) edtVerifyCodeView).removeTextChangedListener(edtVerifyCodeTextWatcher);
    edtVerifyCodeTextWatcher = null;
    edtVerifyCodeView = null;
    // Detaching the listeners means these views no longer call into the activity after unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ((TextView) edtPwView).removeTextChangedListener(edtPwTextWatcher);
    edtPwTextWatcher = null;
    edtPwView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
