/*
 * Binds MainChatroomFragment's views with ButterKnife under a root passed in by the caller. Single
 * views go into the fragment's fields, and the two banners get debounced click listeners that
 * forward to onViewClick. The six ranking slots are gathered into two three-element lists. unbind
 * clears every field and both listeners, and it throws if called again.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;
import com.beltetec.walnut.widget.TopSearchView;

public class MainChatroomFragment_ViewBinding implements Unbinder {
  private MainChatroomFragment target;

  private View svWealthClickView;

  private View svCharmClickView;

  @UiThread
  public MainChatroomFragment_ViewBinding(final MainChatroomFragment target, View source) {
    this.target = target;

    View view;
    target.topSearch = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'topSearch'", TopSearchView.class);
    // The banner view is fetched once, so the same instance becomes the svWealth field and the
    // registered click source; svCharm below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.sv_wealth, "field 'svWealth' and method 'onViewClick'");
    target.svWealth = Utils.castView(view, R.id.sv_wealth, "field 'svWealth'", SimpleDraweeView.class);
    svWealthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_charm, "field 'svCharm' and method 'onViewClick'");
    target.svCharm = Utils.castView(view, R.id.sv_charm, "field 'svCharm'", SimpleDraweeView.class);
    svCharmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Each slot is required, so a missing id throws before the list is built. listFilteringNull
    // then drops any nulls, leaving the slots in id order 1, 2, 3.
    target.wealths = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sv_wealth_1, "field 'wealths'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sv_wealth_2, "field 'wealths'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sv_wealth_3, "field 'wealths'", SimpleDraweeView.class));
    target.charms = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sv_charm_1, "field 'charms'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sv_charm_2, "field 'charms'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sv_charm_3, "field 'charms'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainChatroomFragment target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSearch = null;
    target.svWealth = null;
    target.svCharm = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.wealths = null;
    target.charms = null;

    svWealthClickView.setOnClickListener(null);
    svWealthClickView = null;
    svCharmClickView.setOnClickListener(null);
    svCharmClickView = null;
  }
}
