/*
 * Connects a NickNameEditorActivity to the views of its layout and routes clicks and text edits to
 * the activity's methods. unbind later undoes all of this. The constructor looks up each required
 * view by id under the source view and stores it in the activity. It also keeps its own reference
 * to every view that received a listener, so unbind can detach exactly those listeners. Clicks on
 * the right-hand title text and on the back image both go to onViewClick. Each finished edit in
 * the text field goes to afterTextChangedPhone.
 */
package com.beltetec.walnut.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class NickNameEditorActivity_ViewBinding implements Unbinder {
  private NickNameEditorActivity target;

  private View tvRightView;

  private View editContentView;

  private TextWatcher editContentTextWatcher;

  private View backImgView;

  @UiThread
  public NickNameEditorActivity_ViewBinding(NickNameEditorActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameEditorActivity_ViewBinding(final NickNameEditorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops a repeat click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are intentionally
    // empty.
    editContentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editContentTextWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The back image gets only a click listener and no activity field, so unbind has nothing to
    // clear on the activity for it.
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
    NickNameEditorActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the listener views, which were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous listeners.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    editContentTextWatcher = null;
    editContentView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
