/*
 * ButterKnife binding for SignNameEditorActivity. The constructor finds each required view under
 * the source view, assigns the activity's fields, and attaches click and text listeners that
 * forward to onViewClick and afterTextChangedPhone. It keeps its own references to the views that
 * carry listeners, so unbind can detach exactly those listeners and null the activity's fields.
 * Create it once per view tree and call unbind only once.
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

public class SignNameEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private SignNameEditorActivity target;

  private View mTvRightView;
  private TextWatcher mEditContentWatcher;
  private View mEditContentView;
  private View mBackImgView;

  @UiThread
  public SignNameEditorActivity_ViewBinding(SignNameEditorActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignNameEditorActivity_ViewBinding(final SignNameEditorActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method that needs the view, and it appears in the
    // error when the id cannot be found or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // The debouncing listener drops repeated clicks that come in rapid succession, which keeps a
    // double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    mEditContentView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    mEditContentWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(mEditContentWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // back_img has a click handler but no field, so only the view is kept, for unbind to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    mBackImgView = view;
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
    SignNameEditorActivity target = this.target;
    // A repeated unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    // Each listener is removed from its view before the reference is dropped, so the views stop
    // calling into the activity after unbind.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    ((TextView) mEditContentView).removeTextChangedListener(mEditContentWatcher);
    mEditContentWatcher = null;
    mEditContentView = null;
    mBackImgView.setOnClickListener(null);
    mBackImgView = null;
  }
}
