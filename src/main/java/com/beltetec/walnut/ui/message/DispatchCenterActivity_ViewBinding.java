/*
 * Binds DispatchCenterActivity's title, list, empty-state views and order-settings icon. The back
 * and order-settings icons send clicks to onViewClick. unbind clears the fields and detaches both
 * listeners, and it throws if called a second time.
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

public class DispatchCenterActivity_ViewBinding implements Unbinder {
  private DispatchCenterActivity target;

  private View view2131297112;

  private View view2131296364;

  @UiThread
  public DispatchCenterActivity_ViewBinding(DispatchCenterActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchCenterActivity_ViewBinding(final DispatchCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_order_set, "field 'mImgOrderSet' and method 'onViewClick'");
    target.mImgOrderSet = Utils.castView(view, R.id.img_order_set, "field 'mImgOrderSet'", ImageView.class);
    // This field keeps the order-settings icon so unbind can remove its listener.
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // back_img has no field in the activity. It is looked up only to attach the click listener,
    // and this binding keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view2131296364 = view;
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
    DispatchCenterActivity target = this.target;
    // The target is cleared first, so a repeat call fails here instead of calling methods on null
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgOrderSet = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listeners breaks the link from the views to the activity that the anonymous
    // listeners hold.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
