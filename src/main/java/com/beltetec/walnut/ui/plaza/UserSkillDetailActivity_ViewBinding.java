/*
 * Connects the skill detail activity's fields and click handler to views in its layout. The
 * constructor finds each required view under the source view, casts it to the field's type and
 * assigns it to the activity. For the six clickable views it installs a listener that forwards to
 * onViewClick. Those six views are also kept here so that unbind can detach their listeners after
 * it clears the activity's fields.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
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

public class UserSkillDetailActivity_ViewBinding implements Unbinder {
  private UserSkillDetailActivity target;

  private View imgShareView;

  private View tvMoreAppraiseView;

  private View tvFollowView;

  private View tvStartOrderView;

  private View backImgView;

  private View tvStartChatView;

  @UiThread
  public UserSkillDetailActivity_ViewBinding(UserSkillDetailActivity target) {
    // Lookups run against the window's decor view, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSkillDetailActivity_ViewBinding(final UserSkillDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error; castView fails the same way when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.img_share, "field 'ivShare'", ImageView.class);
    imgShareView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; none of these views get a
    // listener.
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    // topView is a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", AnimationNestedScrollView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, R.id.tv_level_type, "field 'tvLevelType'", TextView.class);
    target.tvLocationStatus = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'tvLocationStatus'", TextView.class);
    target.tvSkillInfo = Utils.findRequiredViewAsType(source, R.id.tv_skill_info, "field 'tvSkillInfo'", TextView.class);
    target.tvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'tvSkillName'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.svUserHead = Utils.findRequiredViewAsType(source, R.id.sv_user_head, "field 'svUserHead'", SimpleDraweeView.class);
    target.svSkillPic = Utils.findRequiredViewAsType(source, R.id.sv_skill_pic, "field 'svSkillPic'", SimpleDraweeView.class);
    target.tvAppraiseMsg = Utils.findRequiredViewAsType(source, R.id.tv_appraise_msg, "field 'tvAppraiseMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_appraise, "field 'tvMoreAppraise' and method 'onViewClick'");
    target.tvMoreAppraise = Utils.castView(view, R.id.tv_more_appraise, "field 'tvMoreAppraise'", TextView.class);
    tvMoreAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_order, "field 'tvStartOrder' and method 'onViewClick'");
    target.tvStartOrder = Utils.castView(view, R.id.tv_start_order, "field 'tvStartOrder'", TextView.class);
    tvStartOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img and tv_start_chat have no activity field; only their listeners are set, and each
    // view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_chat, "method 'onViewClick'");
    tvStartChatView = view;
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
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    UserSkillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer references the views once unbound.
    target.ivShare = null;
    target.layoutParent = null;
    target.topView = null;
    target.nestedScrollView = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.tvLevelType = null;
    target.tvLocationStatus = null;
    target.tvSkillInfo = null;
    target.tvSkillName = null;
    target.tvOrderCount = null;
    target.tvSellPrice = null;
    target.svUserHead = null;
    target.svSkillPic = null;
    target.tvAppraiseMsg = null;
    target.tvMoreAppraise = null;
    target.tvFollow = null;
    target.tvStartOrder = null;

    // Each listener holds the activity through the target captured at bind time, so it is removed
    // from its view before the view reference is dropped.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvMoreAppraiseView.setOnClickListener(null);
    tvMoreAppraiseView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvStartOrderView.setOnClickListener(null);
    tvStartOrderView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    tvStartChatView.setOnClickListener(null);
    tvStartChatView = null;
  }
}
