/*
 * Connects MatchGodActivity's eight view fields and its onViewClick handler to views under a root,
 * and undoes this in unbind. The constructor finds each view once. The share icon serves as both a
 * field and a click target. The back icon gets only a click listener. unbind nulls every field,
 * detaches both listeners and throws if it is called twice.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.RippleLayout;

public class MatchGodActivity_ViewBinding implements Unbinder {
  private MatchGodActivity target;

  /**
   * Holds the back icon so unbind can remove its listener.
   */
  private View view7f080097;

  /**
   * Holds the share icon, the same view stored in ivMore, so unbind can remove its listener.
   */
  private View view7f080295;

  @UiThread
  public MatchGodActivity_ViewBinding(MatchGodActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchGodActivity_ViewBinding(final MatchGodActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // Looked up once as a plain View, because it is used both for the ivMore field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'ivMore' and method 'onViewClick'");
    // Throws if the found view is not an ImageView.
    target.ivMore = Utils.castView(view, R.id.img_share, "field 'ivMore'", ImageView.class);
    view7f080295 = view;
    // Rapid repeated clicks are filtered, so the cancel dialog is not opened twice by one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.layoutRipple = Utils.findRequiredViewAsType(source, R.id.layout_ripple, "field 'layoutRipple'", RelativeLayout.class);
    target.rippleLayout = Utils.findRequiredViewAsType(source, R.id.ripple_layout, "field 'rippleLayout'", RippleLayout.class);
    target.svHeadView = Utils.findRequiredViewAsType(source, R.id.sv_logo, "field 'svHeadView'", SimpleDraweeView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvGameTime = Utils.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvGameTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f080097 = view;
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
    MatchGodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.mRcyView = null;
    target.layoutRipple = null;
    target.rippleLayout = null;
    target.svHeadView = null;
    target.tvGameType = null;
    target.tvGameTime = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view7f080295.setOnClickListener(null);
    view7f080295 = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
  }
}
