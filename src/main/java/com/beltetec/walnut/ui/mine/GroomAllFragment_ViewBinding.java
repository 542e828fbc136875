/*
 * Binds the one list view of GroomAllFragment from the given root view and clears it again on
 * unbind; there are no listeners.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * ButterKnife binding of GroomAllFragment: 1 view field(s).
 */
public class GroomAllFragment_ViewBinding implements Unbinder {
  private GroomAllFragment target;

  @UiThread
  public GroomAllFragment_ViewBinding(GroomAllFragment target, View source) {
    this.target = target;

    // Throws if rcy_view is missing or is not a SuperRecyclerView.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroomAllFragment target = this.target;
    // Unbinding a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
  }
}
