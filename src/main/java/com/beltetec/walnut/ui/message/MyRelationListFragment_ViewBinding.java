/*
 * Binds MyRelationListFragment's views from an inflated layout. The back image is stored in its
 * field and gets a debounced click that calls onViewClic; the tab layout and pager are looked up
 * and cast into their fields. unbind clears those fields and the click listener, and it may run
 * only once.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

public class MyRelationListFragment_ViewBinding implements Unbinder {
  private MyRelationListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back image.
   */
  private View view2131296387;

  @UiThread
  public MyRelationListFragment_ViewBinding(final MyRelationListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClic'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131296387 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRelationListFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
