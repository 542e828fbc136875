/*
 * Connects a ChatroomUserInfoDialog to its layout. The constructor finds each required view in the
 * source view and stores the typed ones on the dialog's fields. For every view listed in
 * onViewClick it also keeps a reference here and attaches a listener that forwards the tap. unbind
 * undoes this: it throws if already run, clears the dialog fields, then removes each listener and
 * drops its reference.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;

public class ChatroomUserInfoDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, a second unbind is detected.
   */
  private ChatroomUserInfoDialog target;

  /**
   * These references exist only so unbind can remove listeners; there are twelve clickable views,
   * and two of them have no field on the dialog.
   */
  private View tvFollowView;
  private View tvStartChatView;
  private View tvRewardView;
  private View svHeadView;
  private View tvMuteUserView;
  private View tvRemoveHeartCountView;
  private View tvRoomMsgMuteView;
  private View tvRemoveUserView;
  private View tvMicControlView;
  private View tvSendFlyerView;
  private View llRootView;
  private View ivCloseView;

  @UiThread
  public ChatroomUserInfoDialog_ViewBinding(ChatroomUserInfoDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomUserInfoDialog_ViewBinding(final ChatroomUserInfoDialog target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, and castView checks its
    // type before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onViewClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    tvFollowView = view;
    // The listener only forwards the view, and the switch in onViewClick tells the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Divider views are stored as plain View with no type check and no listener.
    target.view_line_follow = Utils.findRequiredView(source, R.id.view_line_follow, "field 'view_line_follow'");
    view = Utils.findRequiredView(source, R.id.tv_start_chat, "field 'tv_start_chat' and method 'onViewClick'");
    target.tv_start_chat = Utils.castView(view, R.id.tv_start_chat, "field 'tv_start_chat'", TextView.class);
    tvStartChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.view_line_chat = Utils.findRequiredView(source, R.id.view_line_chat, "field 'view_line_chat'");
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tv_reward' and method 'onViewClick'");
    target.tv_reward = Utils.castView(view, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The avatar must be a SimpleDraweeView, because the dialog loads the profile image into it.
    view = Utils.findRequiredView(source, R.id.sv_head, "field 'svHead' and method 'onViewClick'");
    target.svHead = Utils.castView(view, R.id.sv_head, "field 'svHead'", SimpleDraweeView.class);
    svHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call, and none of them gets a
    // listener.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_user_code = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tv_user_code'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.layoutControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'layoutControl'", LinearLayout.class);
    target.layoutTopControl = Utils.findRequiredViewAsType(source, R.id.layout_top_control, "field 'layoutTopControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mute_user, "field 'tvMuteUser' and method 'onViewClick'");
    target.tvMuteUser = Utils.castView(view, R.id.tv_mute_user, "field 'tvMuteUser'", TextView.class);
    tvMuteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_heart_count, "field 'tvRemoveHeartCount' and method 'onViewClick'");
    target.tvRemoveHeartCount = Utils.castView(view, R.id.tv_remove_heart_count, "field 'tvRemoveHeartCount'", TextView.class);
    tvRemoveHeartCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_msg_mute, "field 'tv_room_msg_mute' and method 'onViewClick'");
    target.tv_room_msg_mute = Utils.castView(view, R.id.tv_room_msg_mute, "field 'tv_room_msg_mute'", TextView.class);
    tvRoomMsgMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_user, "field 'tv_remove_user' and method 'onViewClick'");
    target.tv_remove_user = Utils.castView(view, R.id.tv_remove_user, "field 'tv_remove_user'", TextView.class);
    tvRemoveUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_control, "field 'tvMicControl' and method 'onViewClick'");
    target.tvMicControl = Utils.castView(view, R.id.tv_mic_control, "field 'tvMicControl'", TextView.class);
    tvMicControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound and listened to even when the dialog hides it, because initViews only sets its
    // visibility later.
    view = Utils.findRequiredView(source, R.id.tv_send_flyer, "field 'tvSendFlyer' and method 'onViewClick'");
    target.tvSendFlyer = Utils.castView(view, R.id.tv_send_flyer, "field 'tvSendFlyer'", TextView.class);
    tvSendFlyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The root and close views have no dialog field, so only this class holds them.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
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
    ChatroomUserInfoDialog target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches every later call.
    this.target = null;

    // Dialog fields are nulled before the listeners are detached, using the local copy captured
    // above.
    target.tv_follow = null;
    target.view_line_follow = null;
    target.tv_start_chat = null;
    target.view_line_chat = null;
    target.tv_reward = null;
    target.svHead = null;
    target.tvUserName = null;
    target.tv_age = null;
    target.tv_level = null;
    target.tv_user_code = null;
    target.tv_sign = null;
    target.layoutControl = null;
    target.layoutTopControl = null;
    target.tvMuteUser = null;
    target.tvRemoveHeartCount = null;
    target.tv_room_msg_mute = null;
    target.tv_remove_user = null;
    target.tvMicControl = null;
    target.tvSendFlyer = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the dialog.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvStartChatView.setOnClickListener(null);
    tvStartChatView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    svHeadView.setOnClickListener(null);
    svHeadView = null;
    tvMuteUserView.setOnClickListener(null);
    tvMuteUserView = null;
    tvRemoveHeartCountView.setOnClickListener(null);
    tvRemoveHeartCountView = null;
    tvRoomMsgMuteView.setOnClickListener(null);
    tvRoomMsgMuteView = null;
    tvRemoveUserView.setOnClickListener(null);
    tvRemoveUserView = null;
    tvMicControlView.setOnClickListener(null);
    tvMicControlView = null;
    tvSendFlyerView.setOnClickListener(null);
    tvSendFlyerView = null;
    // The root and close views are released last, in the same order they were bound.
    llRootView.setOnClickListener(null);
    llRootView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
