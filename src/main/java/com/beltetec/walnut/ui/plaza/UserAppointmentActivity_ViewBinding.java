/*
 * Binds the views and click handlers that UserAppointmentActivity declares with ButterKnife
 * annotations. The constructor looks up each required view by id in the given root, assigns it to
 * the activity's field, and routes the five clickable views to the activity's onViewClick through
 * debouncing listeners. unbind undoes this in reverse: it clears the activity's view fields,
 * detaches every listener and refuses a second call.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.AnimationNestedScrollView;
import com.beltetec.walnut.widget.FlowLayout;

public class UserAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private UserAppointmentActivity target;

  /**
   * Views kept only so unbind can detach their click listeners; backView has no matching field on
   * the activity.
   */
  private View shareView;
  private View startOrderView;
  private View reduceView;
  private View addView;
  private View backView;

  @UiThread
  public UserAppointmentActivity_ViewBinding(UserAppointmentActivity target) {
    // Uses the activity window's decor view as the root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAppointmentActivity_ViewBinding(final UserAppointmentActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws an IllegalStateException whose message
    // includes the quoted field description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.img_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    // The debouncing listener drops rapid repeat clicks, and every click is funnelled to the
    // single onViewClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The top view is bound by its base View type only, so it needs no cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", AnimationNestedScrollView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.svUserHead = Utils.findRequiredViewAsType(source, R.id.sv_user_head, "field 'svUserHead'", SimpleDraweeView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mTvSkillPrice = Utils.findRequiredViewAsType(source, R.id.tv_skill_price, "field 'mTvSkillPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_order, "field 'mTvStartOrder' and method 'onViewClick'");
    target.mTvStartOrder = Utils.castView(view, R.id.tv_start_order, "field 'mTvStartOrder'", TextView.class);
    startOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClick'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back button is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backView = view;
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
    UserAppointmentActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after release; any later access to
    // them on the activity sees null.
    target.tvTitle = null;
    target.ivShare = null;
    target.topView = null;
    target.nestedScrollView = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.svUserHead = null;
    target.flowLayout = null;
    target.mEdtRemark = null;
    target.mTvSkillPrice = null;
    target.mTvOrderCount = null;
    target.mTvStartOrder = null;
    target.mIvReduce = null;
    target.mTvCount = null;
    target.mIvAdd = null;

    // Detaching each listener removes the views' reference back to the activity before the saved
    // views are dropped.
    shareView.setOnClickListener(null);
    shareView = null;
    startOrderView.setOnClickListener(null);
    startOrderView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
