/*
 * Binds GroomMeFragment's list, empty-state container and empty-state text into the fragment's own
 * fields when its layout is bound, and connects the dress-up button to the fragment's onViewClick
 * through a debounced listener. unbind undoes both steps and may be called only once. After unbind
 * the fragment's three fields are null again.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * ButterKnife binding of GroomMeFragment: 3 view field(s), bt_dress_up as click target.
 */
public class GroomMeFragment_ViewBinding implements Unbinder {
  private GroomMeFragment target;

  /**
   * Kept only so unbind can detach the listener; the button is not stored in any fragment field.
   */
  private View btDressUpView;

  @UiThread
  public GroomMeFragment_ViewBinding(final GroomMeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // type, so the layout and these fields must change together.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The button becomes a click target only; the description string is what appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_dress_up, "method 'onViewClick'");
    btDressUpView = view;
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
    GroomMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a second call fails at the check above instead of
    // running again.
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the button no
    // longer keeps it reachable.
    btDressUpView.setOnClickListener(null);
    btDressUpView = null;
  }
}
