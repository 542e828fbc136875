/*
 * Binds the invisibility settings screen's views to the activity's fields and routes clicks from
 * the three setting rows and the back image to the activity's onViewClick. The constructor looks
 * up each required view by id and fails at once if one is missing or has the wrong type. It keeps
 * the clickable views in private fields so that unbind can detach their listeners. unbind then
 * clears both the activity's references and its own, and it may run only once because a second
 * call throws.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.AnimationNestedScrollView;

public class InvisibilitySettngActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value marks the binding as released and makes any later
   * unbind throw.
   */
  private InvisibilitySettngActivity target;

  /**
   * Click-bound views are kept here as well as in the activity so unbind can still reach them
   * after the activity's fields are nulled; this one is the access cloaking row.
   */
  private View view7f090462;

  private View view7f090485;

  private View view7f09046a;

  private View view7f090083;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, otherwise
   * the required lookups throw.
   */
  @UiThread
  public InvisibilitySettngActivity_ViewBinding(InvisibilitySettngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the ids; every lookup below searches beneath this source.
   */
  @UiThread
  public InvisibilitySettngActivity_ViewBinding(final InvisibilitySettngActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvAccessCloaking = Utils.findRequiredViewAsType(source, R.id.tv_access_cloaking, "field 'mTvAccessCloaking'", TextView.class);
    target.mCbAccessCloaking = Utils.findRequiredViewAsType(source, R.id.cb_access_cloaking, "field 'mCbAccessCloaking'", CheckBox.class);
    // The untyped lookup is used because this view serves both as a field and as a click target;
    // castView then checks that it is a RelativeLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.rl_access_cloaking, "field 'mRlAccessCloaking' and method 'onViewClick'");
    target.mRlAccessCloaking = Utils.castView(view, R.id.rl_access_cloaking, "field 'mRlAccessCloaking'", RelativeLayout.class);
    view7f090462 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has been posted to
    // the main thread, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvOnlineInvisibility = Utils.findRequiredViewAsType(source, R.id.tv_online_invisibility, "field 'mTvOnlineInvisibility'", TextView.class);
    target.mCbOnlineInvisibility = Utils.findRequiredViewAsType(source, R.id.cb_online_invisibility, "field 'mCbOnlineInvisibility'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_online_invisibility, "field 'mRlOnlineInvisibility' and method 'onViewClick'");
    target.mRlOnlineInvisibility = Utils.castView(view, R.id.rl_online_invisibility, "field 'mRlOnlineInvisibility'", RelativeLayout.class);
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvChatRoomCloaking = Utils.findRequiredViewAsType(source, R.id.tv_chat_room_cloaking, "field 'mTvChatRoomCloaking'", TextView.class);
    target.mCbChatRoomCloaking = Utils.findRequiredViewAsType(source, R.id.cb_chat_room_cloaking, "field 'mCbChatRoomCloaking'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_chat_room_cloaking, "field 'mRlChatRoomCloaking' and method 'onViewClick'");
    target.mRlChatRoomCloaking = Utils.castView(view, R.id.rl_chat_room_cloaking, "field 'mRlChatRoomCloaking'", RelativeLayout.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mLayoutParent'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", AnimationNestedScrollView.class);
    // The back image has no field on the activity, only a click handler, so it is found without a
    // cast.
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
    // Copies target to a local before nulling the field, so the lines below can still clear the
    // activity's references.
    InvisibilitySettngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the views while the activity object itself
    // may live on.
    target.tvTitle = null;
    target.mTvAccessCloaking = null;
    target.mCbAccessCloaking = null;
    target.mRlAccessCloaking = null;
    target.mTvOnlineInvisibility = null;
    target.mCbOnlineInvisibility = null;
    target.mRlOnlineInvisibility = null;
    target.mTvChatRoomCloaking = null;
    target.mCbChatRoomCloaking = null;
    target.mRlChatRoomCloaking = null;
    target.mLayoutParent = null;
    target.mScrollView = null;

    // Each listener is removed before its view reference is dropped, since the anonymous listener
    // holds the activity and would otherwise keep it reachable from the view.
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
