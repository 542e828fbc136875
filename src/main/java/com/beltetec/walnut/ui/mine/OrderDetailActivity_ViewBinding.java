/*
 * Connects an order-detail screen's views to OrderDetailActivity. The constructor looks up each
 * view by id in the given root and stores it in the activity's fields. Ten of those views also get
 * a debounced click listener that forwards to target.onViewClick. Those clickable views are kept
 * in this object's own fields, so unbind can still detach their listeners after the activity's
 * fields are cleared. unbind may run once after the constructor; a second call throws.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.MyRatingBar;
import com.beltetec.walnut.widget.TimeLineView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * This field and the nine View fields below each keep one clickable view found in the
   * constructor, here the cl_go_user_detail layout; unbind needs them to remove the listeners.
   */
  private View view7f0900f0;

  private View view7f090284;

  private View view7f0907fb;

  private View view7f090790;

  private View view7f0906e6;

  private View view7f0906e2;

  private View view7f090801;

  private View view7f090707;

  private View view7f0906d4;

  private View view7f090083;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; this form is used for views that only
    // need a field and no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mSvHead = Utils.findRequiredViewAsType(source, R.id.sv_head, "field 'mSvHead'", SimpleDraweeView.class);
    target.mMyRatingbar = Utils.findRequiredViewAsType(source, R.id.my_ratingbar, "field 'mMyRatingbar'", MyRatingBar.class);
    // A view that needs both a field and a click handler is found once into the local view. It is
    // then cast for the field, stored for unbind, and given its listener, all on the same
    // instance.
    view = Utils.findRequiredView(source, R.id.cl_go_user_detail, "field 'mClGoUserDetail' and method 'onViewClick'");
    target.mClGoUserDetail = Utils.castView(view, R.id.cl_go_user_detail, "field 'mClGoUserDetail'", ConstraintLayout.class);
    view7f0900f0 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a quick
    // double tap on this row reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onViewClick with the clicked view, so
        // the activity must tell the buttons apart by their id.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_chat, "field 'mLlStartChat' and method 'onViewClick'");
    target.mLlStartChat = Utils.castView(view, R.id.ll_start_chat, "field 'mLlStartChat'", LinearLayout.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'mTvSkillName'", TextView.class);
    target.mTvSericeTime = Utils.findRequiredViewAsType(source, R.id.tv_serice_time, "field 'mTvSericeTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvExpenses = Utils.findRequiredViewAsType(source, R.id.tv_expenses, "field 'mTvExpenses'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    // The order action buttons from tv_start_pay through tv_again_order repeat the same steps in
    // order: find, cast to TextView, store for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_pay, "field 'mTvStartPay' and method 'onViewClick'");
    target.mTvStartPay = Utils.castView(view, R.id.tv_start_pay, "field 'mTvStartPay'", TextView.class);
    view7f0907fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paid_cancel_order, "field 'mTvPaidCancelOrder' and method 'onViewClick'");
    target.mTvPaidCancelOrder = Utils.castView(view, R.id.tv_paid_cancel_order, "field 'mTvPaidCancelOrder'", TextView.class);
    view7f090790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_god, "field 'mTvBackGod' and method 'onViewClick'");
    target.mTvBackGod = Utils.castView(view, R.id.tv_back_god, "field 'mTvBackGod'", TextView.class);
    view7f0906e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund' and method 'onViewClick'");
    target.mTvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'", TextView.class);
    view7f0906e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_order_finish, "field 'mTvSureOrderFinish' and method 'onViewClick'");
    target.mTvSureOrderFinish = Utils.castView(view, R.id.tv_sure_order_finish, "field 'mTvSureOrderFinish'", TextView.class);
    view7f090801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    view7f090707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_order, "field 'mTvAgainOrder' and method 'onViewClick'");
    target.mTvAgainOrder = Utils.castView(view, R.id.tv_again_order, "field 'mTvAgainOrder'", TextView.class);
    view7f0906d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // These status containers and the timeline only get fields; no listener is attached, so they
    // need no entry among the stored views.
    target.mLlOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_order_wait_pay, "field 'mLlOrderWaitPay'", LinearLayout.class);
    target.mLlOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'mLlOrderCancel'", LinearLayout.class);
    target.mLlOrderState = Utils.findRequiredViewAsType(source, R.id.ll_order_state, "field 'mLlOrderState'", LinearLayout.class);
    target.mTimeLineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'mTimeLineView'", TimeLineView.class);
    target.mRlUserToPay = Utils.findRequiredViewAsType(source, R.id.rl_user_to_pay, "field 'mRlUserToPay'", LinearLayout.class);
    target.mRlUserUserPaid = Utils.findRequiredViewAsType(source, R.id.rl_user_user_paid, "field 'mRlUserUserPaid'", LinearLayout.class);
    target.mRlUserInService = Utils.findRequiredViewAsType(source, R.id.rl_user_in_service, "field 'mRlUserInService'", LinearLayout.class);
    target.mRlUserComment = Utils.findRequiredViewAsType(source, R.id.rl_user_comment, "field 'mRlUserComment'", LinearLayout.class);
    target.mRlUserCommented = Utils.findRequiredViewAsType(source, R.id.rl_user_commented, "field 'mRlUserCommented'", LinearLayout.class);
    // back_img is bound only for its click, with no field on the activity, so this object's stored
    // view is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and this.target nulled before anything else, so a second call
    // finds null and throws IllegalStateException instead of clearing twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, and any code that touches them after
    // unbind will hit a NullPointerException.
    target.tvTitle = null;
    target.mTvTime = null;
    target.mTvAge = null;
    target.mTvUserName = null;
    target.mSvHead = null;
    target.mMyRatingbar = null;
    target.mClGoUserDetail = null;
    target.mLlStartChat = null;
    target.mTvSkillName = null;
    target.mTvSericeTime = null;
    target.mTvRemark = null;
    target.mTvExpenses = null;
    target.mTvDiscount = null;
    target.mTvAllPrice = null;
    target.mTvOrderCount = null;
    target.mTvStartPay = null;
    target.mTvPaidCancelOrder = null;
    target.mTvBackGod = null;
    target.mTvApplyRefund = null;
    target.mTvSureOrderFinish = null;
    target.mTvComment = null;
    target.mTvAgainOrder = null;
    target.mLlOrderWaitPay = null;
    target.mLlOrderCancel = null;
    target.mLlOrderState = null;
    target.mTimeLineView = null;
    target.mRlUserToPay = null;
    target.mRlUserUserPaid = null;
    target.mRlUserInService = null;
    target.mRlUserComment = null;
    target.mRlUserCommented = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null and back_img never had one. Each removal also drops the anonymous listener, which holds
    // a reference to target.
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f0907fb.setOnClickListener(null);
    view7f0907fb = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f0906e6.setOnClickListener(null);
    view7f0906e6 = null;
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f090801.setOnClickListener(null);
    view7f090801 = null;
    view7f090707.setOnClickListener(null);
    view7f090707 = null;
    view7f0906d4.setOnClickListener(null);
    view7f0906d4 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
