/*
 * Connects MainPlazaFragment's three view fields and its search-icon click handler to views under
 * a given root, and undoes this in unbind. The constructor performs all lookups at once. unbind
 * clears them and throws if it is called a second time.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.TopSearchView;

public class MainPlazaFragment_ViewBinding implements Unbinder {
  private MainPlazaFragment target;

  /**
   * Kept so unbind can remove the click listener from the search icon.
   */
  private View view7f0801b8;

  @UiThread
  public MainPlazaFragment_ViewBinding(final MainPlazaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.topSearch = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'topSearch'", TopSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'OnViewClick'");
    view7f0801b8 = view;
    // Rapid repeated clicks are filtered before OnViewClick runs, so one quick double tap does not
    // open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPlazaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.topSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
  }
}
