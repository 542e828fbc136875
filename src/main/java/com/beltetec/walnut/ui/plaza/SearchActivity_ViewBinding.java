/*
 * Connects SearchActivity's fields and click handlers to its layout. The constructor finds seven
 * views by id, assigns them to fields, and hooks the clear, cancel and clear-history views to
 * onViewClick. Those three click views are kept in fields so that unbind can remove their
 * listeners after it nulls the activity's view fields.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.BaseSlidingTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the iv_clear view so unbind can remove its listener.
   */
  private View view7f0901d0;

  /**
   * Holds the tv_cancel view so unbind can remove its listener.
   */
  private View view7f0906f3;

  /**
   * Holds the tv_clear_his view so unbind can remove its listener.
   */
  private View view7f0906fd;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content can
   * be found.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so activity_search
    // must contain every one of these ids.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    target.llSearchHis = Utils.findRequiredViewAsType(source, R.id.ll_search_his, "field 'llSearchHis'", LinearLayout.class);
    target.rcyViewHistory = Utils.findRequiredViewAsType(source, R.id.rcy_view_his, "field 'rcyViewHistory'", SuperRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", BaseSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
    view7f0901d0 = view;
    // The debouncing listener forwards the click to onViewClick and ignores clicks that arrive
    // before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_his, "method 'onViewClick'");
    view7f0906fd = view;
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
    SearchActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.llSearch = null;
    target.layoutResult = null;
    target.llSearchHis = null;
    target.rcyViewHistory = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
  }
}
