/*
 * Connects CallCenterActivity's annotated fields and click handler to its views: the constructor
 * finds each view by id under a root view, casts and assigns it, and routes clicks on the back and
 * settings views to onViewClick. unbind reverses this by clearing the fields and removing both
 * click listeners, and it works only once.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class CallCenterActivity_ViewBinding implements Unbinder {
  private CallCenterActivity target;

  private View imgOrderSetView;
  private View backImgView;

  @UiThread
  public CallCenterActivity_ViewBinding(CallCenterActivity target) {
    // With no explicit root, the window's decor view is searched, so this must run after the
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallCenterActivity_ViewBinding(final CallCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; a missing view throws with the given
    // description.
    view = Utils.findRequiredView(source, R.id.img_order_set, "field 'mImgOrderSet' and method 'onViewClick'");
    target.mImgOrderSet = Utils.castView(view, R.id.img_order_set, "field 'mImgOrderSet'", ImageView.class);
    // The view is kept here because unbind clears the activity's fields but still has to remove
    // this listener.
    imgOrderSetView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // back_img has no field, only a click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCenterActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgOrderSet = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    imgOrderSetView.setOnClickListener(null);
    imgOrderSetView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
