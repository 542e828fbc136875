/*
 * Wires the views of PhoneBindActivity's layout into that activity's fields and forwards user
 * events back to it. The constructor looks up each view by id and stores it on the activity. It
 * attaches three text watchers whose afterTextChanged calls the matching activity method, plus
 * debounced click listeners on the get-code text, the bind button and the back image, all routed
 * to onViewClick. Each view that carries a listener is also kept here so that unbind can detach
 * that exact listener later; unbind may run only once.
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

public class PhoneBindActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being populated. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PhoneBindActivity target;

  /**
   * These views are kept only so that unbind can reach them; each is paired with the watcher or
   * click listener attached to it.
   */
  private View edtPhoneView;
  private TextWatcher edtPhoneTextWatcher;
  private View edtVerifyCodeView;
  private TextWatcher edtVerifyCodeTextWatcher;
  private View tvGetCodeView;
  private View edtPwView;
  private TextWatcher edtPwTextWatcher;
  private View btnBindView;
  private View backImgView;

  @UiThread
  public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
    // The window's decor view is the search root, so every lookup below scans the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has this id or the view is not a TextView; the
    // quoted description is what appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    View view;
    // This view both fills a field and drives a callback. It is fetched once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone' and method 'afterTextChangedPhone'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    edtPhoneView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. The activity therefore
    // sees the full Editable after each edit is applied.
    edtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_verify_code, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
    target.mEdtVerifyCode = Utils.castView(view, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    edtVerifyCodeView = view;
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
    // DebouncingOnClickListener drops quick repeated taps, so a double tap on get code does not
    // reach onViewClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_pw, "field 'mEdtPw' and method 'afterTextChangedPassword'");
    target.mEdtPw = Utils.castView(view, R.id.edt_pw, "field 'mEdtPw'", EditText.class);
    edtPwView = view;
    edtPwTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPassword(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtPwTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img has no activity field, only a click handler, so the view is stored solely for
    // unbind.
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
    PhoneBindActivity target = this.target;
    // target is read and cleared before any other work. A repeated unbind therefore fails fast
    // with this exception instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. Each listener is then taken off its view, which
    // would otherwise keep holding it and, through it, the activity.
    target.tvTitle = null;
    target.mEdtPhone = null;
    target.mEdtVerifyCode = null;
    target.mTvGetCode = null;
    target.mEdtPw = null;
    target.mBtnBind = null;

    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneTextWatcher);
    // The watcher is removed from the EditText before the reference is dropped; nulling the field
    // alone would leave it registered and still calling into the activity.
    edtPhoneTextWatcher = null;
    edtPhoneView = null;
    ((TextView) edtVerifyCodeView).removeTextChangedListener(edtVerifyCodeTextWatcher);
    edtVerifyCodeTextWatcher = null;
    edtVerifyCodeView = null;
    // Passing null detaches the debounced listener, which holds a reference to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ((TextView) edtPwView).removeTextChangedListener(edtPwTextWatcher);
    edtPwTextWatcher = null;
    edtPwView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
