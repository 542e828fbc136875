/*
 * Binds GoldAndDiamondActivity's title, tab layout and ViewPager, and points back_img at
 * onViewClick. unbind clears the three fields and removes the one listener it added.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

/**
 * ButterKnife binding of GoldAndDiamondActivity: 3 view field(s), back_img as click target.
 */
public class GoldAndDiamondActivity_ViewBinding implements Unbinder {
  private GoldAndDiamondActivity target;

  /**
   * Only the back view gets a listener, so it is the only View kept for unbind.
   */
  private View backImgView;

  @UiThread
  public GoldAndDiamondActivity_ViewBinding(GoldAndDiamondActivity target) {
    // Uses the window's decor view as the root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldAndDiamondActivity_ViewBinding(final GoldAndDiamondActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // back_img has no field on the activity; the message names only the method it drives.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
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
    GoldAndDiamondActivity target = this.target;
    // Repeating unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
