/*
 * Wires a RealNameAttestationActivity's layout to its fields and handlers. The title, the two edit
 * fields and the go button are assigned to the activity. After-change text events on each edit
 * field go to that field's own handler, and clicks on the go button and on the back image both go
 * to onViewClick. Each watched or clicked view is kept, along with its watcher, so unbind can
 * detach exactly what was attached. unbind clears the activity's fields, then the watchers, then
 * the click listeners, and it throws if called twice.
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

public class RealNameAttestationActivity_ViewBinding implements Unbinder {
  private RealNameAttestationActivity target;

  private View view7f090142;

  /**
   * Kept so that the same watcher instance can later be passed to removeTextChangedListener, which
   * removes only a watcher equal to one that was added.
   */
  private TextWatcher view7f090142TextWatcher;

  private View view7f090141;

  private TextWatcher view7f090141TextWatcher;

  private View view7f0900af;

  private View view7f090083;

  @UiThread
  public RealNameAttestationActivity_ViewBinding(RealNameAttestationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAttestationActivity_ViewBinding(final RealNameAttestationActivity target,
      View source) {
    this.target = target;

    View view;
    // The title gets no listener, so a typed lookup is enough and no view field keeps it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'mEditName' and method 'afterTextChangedName'");
    target.mEditName = Utils.castView(view, R.id.edit_name, "field 'mEditName'", EditText.class);
    view7f090142 = view;
    // Only afterTextChanged forwards to the activity. The other two callbacks are required by
    // TextWatcher and left empty.
    view7f090142TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedName(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090142TextWatcher);
    // Same pattern as the name field, but routed to afterTextChangedCard, so both fields end in
    // updateBtnGo.
    view = Utils.findRequiredView(source, R.id.edit_id_card, "field 'mEditIdCard' and method 'afterTextChangedCard'");
    target.mEditIdCard = Utils.castView(view, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    view7f090141 = view;
    view7f090141TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCard(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090141TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back image has no activity field, only a click handler, so the failure message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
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
    RealNameAttestationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEditName = null;
    target.mEditIdCard = null;
    target.mBtnGo = null;

    ((TextView) view7f090142).removeTextChangedListener(view7f090142TextWatcher);
    // The reference is dropped only after the removal above, which needs this same watcher.
    view7f090142TextWatcher = null;
    view7f090142 = null;
    ((TextView) view7f090141).removeTextChangedListener(view7f090141TextWatcher);
    view7f090141TextWatcher = null;
    view7f090141 = null;

    // Click listeners are cleared after the text watchers. The order doesn't matter, since each
    // removal stands alone.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
