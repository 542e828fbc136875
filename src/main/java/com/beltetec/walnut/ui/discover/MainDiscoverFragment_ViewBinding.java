/*
 * Finds the tab layout, the view pager and the post-composer button in MainDiscoverFragment's
 * layout, and routes a debounced click on that button to onViewClic. The button is kept in
 * view7f0901db so that unbind can remove its listener. unbind then clears every reference and
 * throws if it is called twice.
 */
package com.beltetec.walnut.ui.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

public class MainDiscoverFragment_ViewBinding implements Unbinder {
  private MainDiscoverFragment target;

  private View view7f0901db;

  @UiThread
  public MainDiscoverFragment_ViewBinding(final MainDiscoverFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dynamic, "method 'onViewClic'");
    view7f0901db = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap opens the composer
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
  }
}
