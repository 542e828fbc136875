/*
 * Connects ChatActivity's view fields to the views with matching ids and sends clicks on thirteen
 * of those views to the activity's single onViewClick method. The constructor looks up every id at
 * once. A required id that is absent, or a view of the wrong class, makes that lookup throw, so
 * the layout must already be in place. Each view that gets a listener is also kept in its own
 * field, so that unbind can later detach the listeners and clear the activity's fields. unbind may
 * run only once per binding.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.im.view.AnnouceView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.TimeLineView;

/**
 * Holds the bound activity until unbind sets it to null. That null is the marker a second unbind
 * call checks for.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Each of these view fields keeps one view that received a click listener in the constructor, so
   * unbind can remove that listener. Views that only fill an activity field are not kept here.
   */
  private View view2131296364;

  private View view2131296591;

  private View view2131297195;

  private View view2131297230;

  private View view2131297239;

  private View view2131297229;

  private View view2131297228;

  private View view2131297227;

  private View view2131297237;

  private View view2131297236;

  private View view2131297238;

  private View view2131297548;

  private View view2131297112;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // This constructor searches the window's decor view, so it must run after the activity has set
    // its content. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to TextView in one step. The quoted text names the field in the
    // exception message if the id is missing or the type does not match.
    target.mCommonTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mCommonTitleText'", TextView.class);
    // The description names both the field and the method because this one view fills mBackImg and
    // also triggers onViewClick.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClick'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131296364 = view;
    // The debouncing listener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class routes to the same method, so onViewClick must tell
        // them apart by the id of p0.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_home, "field 'mImgUserHome' and method 'onViewClick'");
    target.mImgUserHome = Utils.castView(view, R.id.img_user_home, "field 'mImgUserHome'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The cast requires the layout to declare this id as an AnnouceView. A different class throws
    // here instead of failing later.
    target.mViewAnnouce = Utils.findRequiredViewAsType(source, R.id.view_annouce, "field 'mViewAnnouce'", AnnouceView.class);
    target.mTimeLineViewBoss = Utils.findRequiredViewAsType(source, R.id.time_line_view_boss, "field 'mTimeLineViewBoss'", TimeLineView.class);
    target.mTvBossServiceType = Utils.findRequiredViewAsType(source, R.id.tv_boss_service_type, "field 'mTvBossServiceType'", TextView.class);
    target.mTvBossServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_boss_service_time, "field 'mTvBossServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onViewClick'");
    target.mTvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addtake, "field 'mTvAddtake' and method 'onViewClick'");
    target.mTvAddtake = Utils.castView(view, R.id.tv_addtake, "field 'mTvAddtake'", TextView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_service, "field 'mTvStartService' and method 'onViewClick'");
    target.mTvStartService = Utils.castView(view, R.id.tv_start_service, "field 'mTvStartService'", TextView.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_service, "field 'mTvFinishService' and method 'onViewClick'");
    target.mTvFinishService = Utils.castView(view, R.id.tv_finish_service, "field 'mTvFinishService'", TextView.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Layout containers and plain labels are bound for the activity's use only, with no listener,
    // so no view field is kept for them.
    target.mLlBossOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_boss_order_detail, "field 'mLlBossOrderDetail'", LinearLayout.class);
    target.mTimeLineViewUser = Utils.findRequiredViewAsType(source, R.id.time_line_view_user, "field 'mTimeLineViewUser'", TimeLineView.class);
    target.mTvUserServiceType = Utils.findRequiredViewAsType(source, R.id.tv_user_service_type, "field 'mTvUserServiceType'", TextView.class);
    target.mTvUserServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_user_service_time, "field 'mTvUserServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onViewClick'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund' and method 'onViewClick'");
    target.mTvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'", TextView.class);
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_finish_service, "field 'mTvSureFinishService' and method 'onViewClick'");
    target.mTvSureFinishService = Utils.castView(view, R.id.tv_sure_finish_service, "field 'mTvSureFinishService'", TextView.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_service, "field 'mTvCommentService' and method 'onViewClick'");
    target.mTvCommentService = Utils.castView(view, R.id.tv_comment_service, "field 'mTvCommentService'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlUserOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_user_order_detail, "field 'mLlUserOrderDetail'", LinearLayout.class);
    target.mTvSoundEffect = Utils.findRequiredViewAsType(source, R.id.tv_sound_effect, "field 'mTvSoundEffect'", TextView.class);
    target.mTvGoldTime = Utils.findRequiredViewAsType(source, R.id.tv_gold_time, "field 'mTvGoldTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_order, "field 'mTvStartOrder' and method 'onViewClick'");
    target.mTvStartOrder = Utils.castView(view, R.id.tv_start_order, "field 'mTvStartOrder'", TextView.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRlUserSkill = Utils.findRequiredViewAsType(source, R.id.rl_user_skill, "field 'mRlUserSkill'", RelativeLayout.class);
    // A LinearLayout can take clicks too. Here the whole row is the click target, not a child
    // view.
    view = Utils.findRequiredView(source, R.id.ll_following_he, "field 'mLlFollowingHe' and method 'onViewClick'");
    target.mLlFollowingHe = Utils.castView(view, R.id.ll_following_he, "field 'mLlFollowingHe'", LinearLayout.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_follow, "field 'mIvDelFollow' and method 'onViewClick'");
    target.mIvDelFollow = Utils.castView(view, R.id.iv_del_follow, "field 'mIvDelFollow'", ImageView.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlFollowing = Utils.findRequiredViewAsType(source, R.id.ll_following, "field 'mLlFollowing'", LinearLayout.class);
    // The last required lookup. If any earlier lookup threw, the activity is left with only some
    // of its fields assigned.
    target.mRongContent = Utils.findRequiredViewAsType(source, R.id.rong_content, "field 'mRongContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before any other work, so a second call hits the
    // null check and throws.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields makes any later access after unbind fail visibly, and stops
    // the fields from holding on to the old view hierarchy.
    target.mCommonTitleText = null;
    target.mBackImg = null;
    target.mImgUserHome = null;
    target.mViewAnnouce = null;
    target.mTimeLineViewBoss = null;
    target.mTvBossServiceType = null;
    target.mTvBossServiceTime = null;
    target.mTvRefuse = null;
    target.mTvAddtake = null;
    target.mTvStartService = null;
    target.mTvFinishService = null;
    target.mLlBossOrderDetail = null;
    target.mTimeLineViewUser = null;
    target.mTvUserServiceType = null;
    target.mTvUserServiceTime = null;
    target.mTvCancelOrder = null;
    target.mTvApplyRefund = null;
    target.mTvSureFinishService = null;
    target.mTvCommentService = null;
    target.mLlUserOrderDetail = null;
    target.mTvSoundEffect = null;
    target.mTvGoldTime = null;
    target.mTvStartOrder = null;
    target.mRlUserSkill = null;
    target.mLlFollowingHe = null;
    target.mIvDelFollow = null;
    target.mLlFollowing = null;
    target.mRongContent = null;

    // The anonymous listeners capture the activity, so leaving them attached would keep it
    // reachable from the views. Each stored view is detached and then dropped.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
