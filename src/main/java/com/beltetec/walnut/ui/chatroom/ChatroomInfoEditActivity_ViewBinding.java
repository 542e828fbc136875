/*
 * Binds ChatroomInfoEditActivity's views from a root view into its fields. Clicks on the save
 * text, the clear icon and the back image are wired to onViewClic, and text changes in the message
 * field are wired to afterTextChanged. The private fields keep the click views and the text
 * watcher so unbind can detach exactly what was attached. unbind may run only once per binding.
 */
package com.beltetec.walnut.ui.chatroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomInfoEditActivity_ViewBinding implements Unbinder {
  private ChatroomInfoEditActivity target;

  private View tvRightView;

  private View etMessageView;

  /**
   * The watcher instance is stored because removeTextChangedListener must be given the same object
   * that was added.
   */
  private TextWatcher etMessageTextWatcher;

  private View ivClearView;

  private View backImgView;

  @UiThread
  public ChatroomInfoEditActivity_ViewBinding(ChatroomInfoEditActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomInfoEditActivity_ViewBinding(final ChatroomInfoEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // The save view is fetched once and cast, so one instance is both the tvRight field and the
    // click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClic'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_message, "field 'edInput' and method 'afterTextChanged'");
    target.edInput = Utils.castView(view, R.id.et_message, "field 'edInput'", EditText.class);
    etMessageView = view;
    // Only afterTextChanged forwards to the activity, so the activity sees each edit after the
    // text has been updated, which is when its length is read.
    etMessageTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etMessageTextWatcher);
    target.tvImputLengthInner = Utils.findRequiredViewAsType(source, R.id.tv_imput_length_inner, "field 'tvImputLengthInner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'icClear' and method 'onViewClic'");
    target.icClear = Utils.castView(view, R.id.iv_clear, "field 'icClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    target.tvImputLength = Utils.findRequiredViewAsType(source, R.id.tv_imput_length, "field 'tvImputLength'", TextView.class);
    // back_img is bound only for clicks, so there is no activity field and the reference exists
    // only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClic'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than clearing again.
    ChatroomInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.edInput = null;
    target.tvImputLengthInner = null;
    target.icClear = null;
    target.tvImputLength = null;

    // Listeners and the watcher are detached before their references are dropped, since they
    // capture the activity and would otherwise keep calling into it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ((TextView) etMessageView).removeTextChangedListener(etMessageTextWatcher);
    etMessageTextWatcher = null;
    etMessageView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
