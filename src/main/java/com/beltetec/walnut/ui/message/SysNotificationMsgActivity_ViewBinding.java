/*
 * Attaches SysNotificationMsgActivity to its inflated views. The title, list, empty layout and
 * empty text are looked up by id and cast into the activity's fields. The back image gets a
 * debounced click that calls onViewClick. unbind reverses all of this once and throws on a second
 * call.
 */
package com.beltetec.walnut.ui.message;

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

public class SysNotificationMsgActivity_ViewBinding implements Unbinder {
  private SysNotificationMsgActivity target;

  private View view2131296387;

  @UiThread
  public SysNotificationMsgActivity_ViewBinding(SysNotificationMsgActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysNotificationMsgActivity_ViewBinding(final SysNotificationMsgActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back image is bound for its click only and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view2131296387 = view;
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
    SysNotificationMsgActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
