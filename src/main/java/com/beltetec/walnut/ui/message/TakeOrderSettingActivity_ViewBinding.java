/*
 * Fills TakeOrderSettingActivity's title, recycler list, empty-state views and start-order
 * checkbox from the source view. Clicks on the start-order row and the back button go to the
 * activity's onViewClick. Both clicked views are kept in this object so that unbind, after
 * clearing the activity's six view fields, can remove their listeners.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * ButterKnife binding of TakeOrderSettingActivity: 6 view field(s), click ids to their handlers.
 */
public class TakeOrderSettingActivity_ViewBinding implements Unbinder {
  private TakeOrderSettingActivity target;

  private View rlStartOrderView;

  private View backImgView;

  @UiThread
  public TakeOrderSettingActivity_ViewBinding(TakeOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOrderSettingActivity_ViewBinding(final TakeOrderSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The checkbox is only stored here and gets no listener; clicks are taken by the row bound
    // next.
    target.mCbStartOrde = Utils.findRequiredViewAsType(source, R.id.cb_start_orde, "field 'mCbStartOrde'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_start_order, "field 'mRlStartOrde' and method 'onViewClick'");
    // castView checks that the found view is a RelativeLayout and otherwise fails with the field
    // name in the message.
    target.mRlStartOrde = Utils.castView(view, R.id.rl_start_order, "field 'mRlStartOrde'", RelativeLayout.class);
    rlStartOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img has no field in the activity, only the handler, so this object holds the only
    // reference to it.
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
    TakeOrderSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.mCbStartOrde = null;
    target.mRlStartOrde = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    rlStartOrderView.setOnClickListener(null);
    rlStartOrderView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
