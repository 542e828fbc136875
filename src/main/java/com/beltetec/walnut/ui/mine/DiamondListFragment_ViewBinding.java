/*
 * Finds DiamondListFragment's empty-state text, its placeholder container and the list in the root
 * view and stores them in the fragment; unbind clears them. Only fields are bound, with no click
 * or text listeners.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * ButterKnife binding of DiamondListFragment: 3 view field(s).
 */
public class DiamondListFragment_ViewBinding implements Unbinder {
  private DiamondListFragment target;

  @UiThread
  public DiamondListFragment_ViewBinding(DiamondListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondListFragment target = this.target;
    // A second unbind throws rather than passing silently, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rlEmpty = null;
    target.mRcyView = null;
  }
}
