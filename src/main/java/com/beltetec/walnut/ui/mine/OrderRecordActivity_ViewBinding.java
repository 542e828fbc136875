/*
 * Connects OrderRecordActivity's back arrow, filter icon, tab strip and pager by id from the given
 * root. The two image views get debounced listeners that call target.onViewClick. unbind clears
 * the four fields and removes both listeners through the views kept here, and it throws if called
 * a second time.
 */
package com.beltetec.walnut.ui.mine;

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

public class OrderRecordActivity_ViewBinding implements Unbinder {
  private OrderRecordActivity target;

  private View view7f090083;

  private View view7f0901af;

  @UiThread
  public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRecordActivity_ViewBinding(final OrderRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once; the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClick'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_order_record, "field 'mImgOrderRecord' and method 'onViewClick'");
    target.mImgOrderRecord = Utils.castView(view, R.id.img_order_record, "field 'mImgOrderRecord'", ImageView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a repeated call is caught by the null
    // check.
    OrderRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTabLayout = null;
    target.mImgOrderRecord = null;
    target.mViewPager = null;

    // The stored views let the listeners be removed even though the activity's own fields are
    // already null.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
  }
}
