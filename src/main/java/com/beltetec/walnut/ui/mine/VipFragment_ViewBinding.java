/*
 * Connects a VipFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment. It also sends
 * clicks on the instructions text to onViewClick and keeps that view so unbind can detach the
 * listener. unbind clears all the fields and may run only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  private View tvCheckNstructionsView;

  /**
   * The source is the fragment's inflated root, so every id must be inside that layout. A missing
   * id or a wrong type throws, naming the field.
   */
  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
    target.mTvLeftIdentity = Utils.findRequiredViewAsType(source, R.id.tv_left_identity, "field 'mTvLeftIdentity'", TextView.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mTvRightIdentity = Utils.findRequiredViewAsType(source, R.id.tv_right_identity, "field 'mTvRightIdentity'", TextView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    // The instructions text is both a field and a click source, so one lookup serves the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_check_nstructions, "field 'mTvCheckNstructions' and method 'onViewClick'");
    target.mTvCheckNstructions = Utils.castView(view, R.id.tv_check_nstructions, "field 'mTvCheckNstructions'", TextView.class);
    tvCheckNstructionsView = view;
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
    VipFragment target = this.target;
    // Nulling target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.mIvHead = null;
    target.mTvVipLevel = null;
    target.mTvLeftIdentity = null;
    target.mPbProgress = null;
    target.mTvRightIdentity = null;
    target.mTvUpgrade = null;
    target.mTvCheckNstructions = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    tvCheckNstructionsView.setOnClickListener(null);
    tvCheckNstructionsView = null;
  }
}
