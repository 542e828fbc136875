/*
 * Connects a UserCommentActivity to its views. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the activity. It also sends clicks on the anonymity row,
 * the confirm button and the back image to onViewClick. It keeps its own references to those three
 * clickable views so unbind can detach their listeners. unbind also clears every view field on the
 * activity, and it may run only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.AnimationNestedScrollView;
import com.beltetec.walnut.widget.MyRatingBar;

public class UserCommentActivity_ViewBinding implements Unbinder {
  private UserCommentActivity target;

  private View llAnontypeCommentView;

  private View btConfirmView;

  private View backImgView;

  @UiThread
  public UserCommentActivity_ViewBinding(UserCommentActivity target) {
    // The one-argument form searches the whole window decor view, so every id must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCommentActivity_ViewBinding(final UserCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // description names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'ivShare'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", AnimationNestedScrollView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.svUserHead = Utils.findRequiredViewAsType(source, R.id.sv_user_head, "field 'svUserHead'", SimpleDraweeView.class);
    target.mMyRatingbar = Utils.findRequiredViewAsType(source, R.id.my_ratingbar, "field 'mMyRatingbar'", MyRatingBar.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mCbAnontypeComment = Utils.findRequiredViewAsType(source, R.id.cb_anontype_comment, "field 'mCbAnontypeComment'", CheckBox.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_anontype_comment, "field 'mLlAnontypeComment' and method 'onViewClick'");
    target.mLlAnontypeComment = Utils.castView(view, R.id.ll_anontype_comment, "field 'mLlAnontypeComment'", LinearLayout.class);
    llAnontypeCommentView = view;
    // The debouncing listener ignores a click that comes right after another one, before the main
    // thread has moved on, which guards against a double tap on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back image has no field, only a click handler, so only the view reference is kept.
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
    UserCommentActivity target = this.target;
    // Nulling target first makes a second unbind fail at once instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShare = null;
    target.topView = null;
    target.nestedScrollView = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.svUserHead = null;
    target.mMyRatingbar = null;
    target.mEtMessage = null;
    target.mCbAnontypeComment = null;
    target.mLlAnontypeComment = null;
    target.mBtConfirm = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    llAnontypeCommentView.setOnClickListener(null);
    llAnontypeCommentView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
