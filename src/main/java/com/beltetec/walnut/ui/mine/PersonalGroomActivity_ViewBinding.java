/*
 * Looks up PersonalGroomActivity's five view fields by id in its layout and wires the back image
 * to onViewClick through a debounced click listener. unbind clears those fields and detaches the
 * listener, and it throws if called a second time.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

public class PersonalGroomActivity_ViewBinding implements Unbinder {
  private PersonalGroomActivity target;

  /**
   * The back image is the only view with a listener, so it is the only view kept for unbind.
   */
  private View backImgView;

  @UiThread
  public PersonalGroomActivity_ViewBinding(PersonalGroomActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalGroomActivity_ViewBinding(final PersonalGroomActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", SimpleDraweeView.class);
    target.mIvGroom = Utils.findRequiredViewAsType(source, R.id.iv_groom, "field 'mIvGroom'", SimpleDraweeView.class);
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
    PersonalGroomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvHead = null;
    target.mIvGroom = null;

    // Detaching the listener stops the back image from calling into the activity after unbind.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
