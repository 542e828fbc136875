/*
 * Binds KnighthoodFragment's header, identity labels, upgrade text, list, description area and
 * progress bar into the fragment's fields. Three text views are also click targets that all
 * forward to the fragment's onViewClick. The constructor fills the fields, and unbind clears them
 * again and detaches the three listeners. unbind may run only once, and any later access to these
 * fields sees null.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * ButterKnife binding of KnighthoodFragment: 10 view field(s), click ids to their handlers.
 */
public class KnighthoodFragment_ViewBinding implements Unbinder {
  private KnighthoodFragment target;

  /**
   * This field and the two after it hold the three click targets only so that unbind can remove
   * their listeners.
   */
  private View tvCheckNstructionsView;

  private View tvExpandDescriptionView;

  private View tvPutDescriptionView;

  @UiThread
  public KnighthoodFragment_ViewBinding(final KnighthoodFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has another view type. The
    // first failure aborts the constructor, leaving only the fields before it set.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvLeftIdentity = Utils.findRequiredViewAsType(source, R.id.tv_left_identity, "field 'mTvLeftIdentity'", TextView.class);
    target.mTvRightIdentity = Utils.findRequiredViewAsType(source, R.id.tv_right_identity, "field 'mTvRightIdentity'", TextView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    // One lookup serves both roles. The view is cast to TextView for the fragment field, and the
    // same view object keeps the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_check_nstructions, "field 'mTvCheckNstructions' and method 'onViewClick'");
    target.mTvCheckNstructions = Utils.castView(view, R.id.tv_check_nstructions, "field 'mTvCheckNstructions'", TextView.class);
    tvCheckNstructionsView = view;
    // The debouncing listener drops quick repeat clicks before they reach doClick. All three
    // listeners pass the clicked view to the same onViewClick, which can tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view follows the same pattern as the instructions view above: it is a field, a click
    // target and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_expand_description, "field 'mTvExpandDescription' and method 'onViewClick'");
    target.mTvExpandDescription = Utils.castView(view, R.id.tv_expand_description, "field 'mTvExpandDescription'", TextView.class);
    tvExpandDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This plain lookup sits between the click targets and gives the description container no
    // listener.
    target.mLlDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'mLlDescription'", LinearLayout.class);
    // The third click target is set up like the two above.
    view = Utils.findRequiredView(source, R.id.tv_put_description, "field 'mTvPutDescription' and method 'onViewClick'");
    target.mTvPutDescription = Utils.castView(view, R.id.tv_put_description, "field 'mTvPutDescription'", TextView.class);
    tvPutDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This last required lookup fills the progress bar field and attaches no listener.
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnighthoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above instead of a second
    // pass.
    this.target = null;

    // All ten fields are reset so the fragment no longer holds views from a layout that is gone.
    target.mIvHead = null;
    target.mTvLeftIdentity = null;
    target.mTvRightIdentity = null;
    target.mTvUpgrade = null;
    target.mRcyView = null;
    target.mTvCheckNstructions = null;
    target.mTvExpandDescription = null;
    target.mLlDescription = null;
    target.mTvPutDescription = null;
    target.mPbProgress = null;

    // The listeners are removed before the references are dropped. Each anonymous listener
    // captures the fragment, so leaving one attached would keep the fragment reachable from the
    // view.
    tvCheckNstructionsView.setOnClickListener(null);
    tvCheckNstructionsView = null;
    tvExpandDescriptionView.setOnClickListener(null);
    tvExpandDescriptionView = null;
    tvPutDescriptionView.setOnClickListener(null);
    tvPutDescriptionView = null;
  }
}
