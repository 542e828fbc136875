/*
 * Binds MainMineFragment's six count and name text views into its fields, and makes ten row views
 * click targets that all forward to the fragment's onViewClick. The constructor fills the fields
 * and attaches the listeners. unbind clears the fields, detaches each listener and may run only
 * once. The fragment's null checks on these fields rely on unbind resetting them.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

/**
 * ButterKnife binding of MainMineFragment: 6 view field(s) and the ten rows as click targets.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  private MainMineFragment target;

  /**
   * This field and the nine after it hold the row views only so that unbind can detach their
   * listeners; the fragment has no field for any row.
   */
  private View rlInformationEditorView;

  private View rlMyWalletView;

  private View rlOrderRecordView;

  private View rlMemberCenterView;

  private View rlPersonalGroomView;

  private View rlInviteFriendView;

  private View rlRecentVisitView;

  private View rlIdentifyView;

  private View rlPublicNumberView;

  private View rlSettingView;

  @UiThread
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has another type. The first
    // failure stops the constructor, so the layout must contain all sixteen ids.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvUserCode = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'mTvUserCode'", TextView.class);
    target.mTvFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'mTvFriendCount'", TextView.class);
    target.mTvFollowingCount = Utils.findRequiredViewAsType(source, R.id.tv_following_count, "field 'mTvFollowingCount'", TextView.class);
    target.mTvFollowerCount = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'mTvFollowerCount'", TextView.class);
    target.mTvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'mTvVisitorCount'", TextView.class);
    // From here each row is found, remembered and given a listener in turn. The description string
    // names only the method, since no field is filled.
    view = Utils.findRequiredView(source, R.id.rl_information_editor, "method 'onViewClick'");
    rlInformationEditorView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap does not start a screen
    // twice. The anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "method 'onViewClick'");
    rlMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_record, "method 'onViewClick'");
    rlOrderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_center, "method 'onViewClick'");
    rlMemberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_groom, "method 'onViewClick'");
    rlPersonalGroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_friend, "method 'onViewClick'");
    rlInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recent_visit, "method 'onViewClick'");
    rlRecentVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This is the identify row; the fragment adds extras from its last statistics before starting
    // the next screen.
    view = Utils.findRequiredView(source, R.id.rl_identify, "method 'onViewClick'");
    rlIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public_number, "method 'onViewClick'");
    rlPublicNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This is the last of the ten rows; every one calls the same onViewClick, which branches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClick'");
    rlSettingView = view;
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
    MainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    // Resetting these six fields is what makes MainMineFragment's refresh paths return early once
    // the views are gone.
    target.mTvNickname = null;
    target.mTvUserCode = null;
    target.mTvFriendCount = null;
    target.mTvFollowingCount = null;
    target.mTvFollowerCount = null;
    target.mTvVisitorCount = null;

    // Each row's listener is removed before its reference is dropped, so no row keeps a listener
    // that holds the fragment.
    rlInformationEditorView.setOnClickListener(null);
    rlInformationEditorView = null;
    rlMyWalletView.setOnClickListener(null);
    rlMyWalletView = null;
    rlOrderRecordView.setOnClickListener(null);
    rlOrderRecordView = null;
    rlMemberCenterView.setOnClickListener(null);
    rlMemberCenterView = null;
    rlPersonalGroomView.setOnClickListener(null);
    rlPersonalGroomView = null;
    rlInviteFriendView.setOnClickListener(null);
    rlInviteFriendView = null;
    rlRecentVisitView.setOnClickListener(null);
    rlRecentVisitView = null;
    rlIdentifyView.setOnClickListener(null);
    rlIdentifyView = null;
    rlPublicNumberView.setOnClickListener(null);
    rlPublicNumberView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
  }
}
