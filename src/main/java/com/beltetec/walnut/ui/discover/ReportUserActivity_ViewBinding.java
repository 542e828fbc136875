/*
 * Connects ReportUserActivity to its layout. Four required views go into the activity's fields,
 * and the back and confirm views get debounced listeners that both call onViewClick with the
 * clicked view. The two clickable views are kept here only so unbind can detach their listeners.
 * unbind runs once, nulling the four fields, and throws if it is called again.
 */
package com.beltetec.walnut.ui.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * ButterKnife binding of ReportUserActivity: 4 view field(s), click ids to their handlers.
 */
public class ReportUserActivity_ViewBinding implements Unbinder {
  private ReportUserActivity target;

  /**
   * Holds the back view only so its listener can be cleared later.
   */
  private View backImgView;

  private View btConfirmView;

  @UiThread
  public ReportUserActivity_ViewBinding(ReportUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportUserActivity_ViewBinding(final ReportUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it. It fails with the quoted field name if the id
    // is missing or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    // The listener captures the activity, so it has to be removed in unbind to let go of that
    // reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Confirm and back share one handler, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
    btConfirmView = view;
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
    ReportUserActivity target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPageTitle = null;
    target.tvTips = null;
    target.mRcyView = null;

    // The listener is removed before the reference is dropped, because once the reference is gone
    // there is no handle left to remove it with.
    backImgView.setOnClickListener(null);
    backImgView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
