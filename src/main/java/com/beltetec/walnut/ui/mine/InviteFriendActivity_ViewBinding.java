/*
 * Binds InviteFriendActivity's title, input and code views to its fields, and routes clicks on the
 * invite button, back image, confirm button and copy text to its onViewClick. Views with handlers
 * are kept in private fields so that unbind can detach their listeners. unbind may run only once
 * and throws if called again.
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

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View view7f0900b0;

  private View view7f090083;

  private View view7f0900ba;

  private View view7f090710;

  /**
   * Uses the decor view as the root, so the activity's layout must be set before this runs.
   */
  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
    target.mTvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'mTvMyCode'", TextView.class);
    // The invite button is both a field and a click target, so it is found untyped, kept for
    // unbind, and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_invite_friend, "field 'mBtnInviteFriend' and method 'onViewClick'");
    target.mBtnInviteFriend = Utils.castView(view, R.id.btn_invite_friend, "field 'mBtnInviteFriend'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back image, confirm button and copy text are click targets only, with no activity field,
    // so no cast is done.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    view7f090710 = view;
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
    InviteFriendActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEtInputCode = null;
    target.mTvMyCode = null;
    target.mBtnInviteFriend = null;

    // Clearing each listener drops the anonymous listener's hold on the activity before the view
    // reference is released.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090710.setOnClickListener(null);
    view7f090710 = null;
  }
}
