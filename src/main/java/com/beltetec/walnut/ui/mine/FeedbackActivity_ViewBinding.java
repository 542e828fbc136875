/*
 * Binds FeedbackActivity's title, content box, character counter and submit button. It connects
 * the content box to afterTextChangedPhone and the submit and back views to onViewClick. The
 * watcher and the View references are kept in fields so that unbind can detach exactly the
 * listeners that were added.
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

/**
 * ButterKnife binding of FeedbackActivity: 4 view field(s), click ids to their handlers.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept together with the watcher below, because removing a TextWatcher needs the same instance
   * that was added.
   */
  private View editContentView;

  private TextWatcher editContentTextWatcher;

  private View btnSubmitView;

  private View backImgView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the activity sees each
    // edit once, after the text has changed.
    editContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs for every change, typing or deleting, and receives the whole current text.
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editContentTextWatcher);
    // Field only, with no listener; the activity updates the counter itself.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img binds a method but no field, so only its View reference is kept.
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEditContent = null;
    target.mTvCount = null;
    target.mBtnSubmit = null;

    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    // Nulled after removal so the binding drops the watcher and the target it captures.
    editContentTextWatcher = null;
    editContentView = null;
    // Clearing the click listeners stops the views from keeping the activity reachable through
    // them.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
