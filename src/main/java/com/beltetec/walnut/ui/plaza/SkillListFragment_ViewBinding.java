/*
 * Binds SkillListFragment's list, empty-state container and empty-state text into the fragment's
 * fields. unbind resets them to null and may be called once. No view here gets a click listener.
 */
package com.beltetec.walnut.ui.plaza;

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
 * ButterKnife binding of SkillListFragment: 3 view field(s).
 */
public class SkillListFragment_ViewBinding implements Unbinder {
  private SkillListFragment target;

  @UiThread
  public SkillListFragment_ViewBinding(SkillListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // type.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above instead of running twice.
    this.target = null;

    // After this the fragment's three fields are null until the next binding.
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
