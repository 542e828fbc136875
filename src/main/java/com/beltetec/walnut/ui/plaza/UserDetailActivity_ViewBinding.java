/*
 * Binds the views of a user detail screen into fields of a UserDetailActivity, routes clicks on
 * five views to its onViewClick method, and undoes all of it in unbind. The two-argument
 * constructor looks up each view by id under the given root view. It throws an exception naming
 * the field if a required view is missing or has the wrong type. The one-argument form uses the
 * activity's window decor view as that root. Click targets are kept in private fields so unbind
 * can detach their listeners, and unbind may run only once because a second call throws.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.ImageView;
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
import com.beltetec.walnut.widget.banner.ConvenientBanner;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private UserDetailActivity target;

  /**
   * Each view field below keeps a clickable view so unbind can remove its listener, including the
   * start-chat view, which has no matching field in the activity.
   */
  private View viewBackImg;

  private View viewImgShare;

  private View viewTvFollow;

  private View viewTvStartOrder;

  private View viewTvStartChat;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // The decor view is the root, so every id is searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'layoutTitle'", RelativeLayout.class);
    View view;
    // The view is fetched once, untyped, so the same instance can be cast into the activity field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.back_img, "field 'ivBack'", ImageView.class);
    viewBackImg = view;
    // ButterKnife's debouncing listener ignores clicks that arrive again before the previous click
    // has been handled, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'ivMore' and method 'onViewClick'");
    target.ivMore = Utils.castView(view, R.id.img_share, "field 'ivMore'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", AnimationNestedScrollView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'topBanner'", ConvenientBanner.class);
    target.tvBannerCount = Utils.findRequiredViewAsType(source, R.id.tv_banner_count, "field 'tvBannerCount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, R.id.tv_level_type, "field 'tvLevelType'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvLocationStatus = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'tvLocationStatus'", TextView.class);
    target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'tvUserSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_order, "field 'tvStartOrder' and method 'onViewClick'");
    target.tvStartOrder = Utils.castView(view, R.id.tv_start_order, "field 'tvStartOrder'", TextView.class);
    viewTvStartOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The start-chat view is wired only for clicks, so no activity field receives it and none is
    // cleared for it in unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_chat, "method 'onViewClick'");
    viewTvStartChat = view;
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
    UserDetailActivity target = this.target;
    // Guards against a second release: after the first call target is null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this binding stops holding the
    // activity.
    this.target = null;

    target.layoutTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.layoutParent = null;
    target.topView = null;
    target.nestedScrollView = null;
    target.topBanner = null;
    target.tvBannerCount = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.tvLevelType = null;
    target.tvUserId = null;
    target.tvLocationStatus = null;
    target.tvUserSign = null;
    target.tvFollow = null;
    target.tvStartOrder = null;

    // Removing each listener frees the views from the anonymous listeners, which capture the
    // activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvStartOrder.setOnClickListener(null);
    viewTvStartOrder = null;
    viewTvStartChat.setOnClickListener(null);
    viewTvStartChat = null;
  }
}
