/*
 * Binds the title, recycler, empty-state views and the back button of UserAppraiseListActivity,
 * with the back click routed to onViewClick through a debouncing listener. unbind clears those
 * fields, detaches the listener and throws if called twice.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class UserAppraiseListActivity_ViewBinding implements Unbinder {
  private UserAppraiseListActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the activity has no field for it.
   */
  private View backView;

  @UiThread
  public UserAppraiseListActivity_ViewBinding(UserAppraiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAppraiseListActivity_ViewBinding(final UserAppraiseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button is looked up for its click only; if it is missing from the layout, binding
    // throws with the quoted method description.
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
    UserAppraiseListActivity target = this.target;
    // A cleared target means unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listener drops the back button's reference to the activity before the saved
    // view is released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
