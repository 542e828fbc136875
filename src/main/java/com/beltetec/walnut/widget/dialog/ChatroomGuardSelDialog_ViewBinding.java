/*
 * Connects ChatroomGuardSelDialog's annotated fields to views under a given root and wires its
 * confirm button to onViewClick. The two-argument constructor, reached through
 * ButterKnife.bind(this, v) in the dialog, looks up each id and throws if a view is missing or of
 * the wrong type. unbind reverses the work and may run only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.BaseCommonTabLayout;

public class ChatroomGuardSelDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ChatroomGuardSelDialog target;

  /**
   * Kept only so unbind can detach the click listener from the confirm button.
   */
  private View view2131296406;

  @UiThread
  public ChatroomGuardSelDialog_ViewBinding(ChatroomGuardSelDialog target) {
    // Uses the window's decor view as the root, so the dialog's window must exist and already hold
    // its content views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomGuardSelDialog_ViewBinding(final ChatroomGuardSelDialog target, View source) {
    this.target = target;

    View view;
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'layoutTop'", RelativeLayout.class);
    target.svHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'svHead'", SimpleDraweeView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'commonTabLayout'", BaseCommonTabLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_seat, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_seat_desc, "field 'ivRight'", ImageView.class);
    target.tvLeftSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvLeftSeat'", TextView.class);
    target.tvRightSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat_desc, "field 'tvRightSeat'", TextView.class);
    target.tvGoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_gold, "field 'tvGoldPrice'", TextView.class);
    // The description string appears in the error message if bt_confirm is missing.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
    view2131296406 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClick receives one call
    // per burst.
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
    ChatroomGuardSelDialog target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.svHead = null;
    target.commonTabLayout = null;
    target.tvUsername = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvLeftSeat = null;
    target.tvRightSeat = null;
    target.tvGoldPrice = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
