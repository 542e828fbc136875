/*
 * Connects IdentifyExplainActivity's bound fields and its click handler to views in the layout.
 * The constructor finds each view, stores it in the target's field, and attaches a debouncing
 * listener that forwards to onViewClick. The view references kept here let unbind detach those
 * listeners and clear the fields. A binding can be unbound only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class IdentifyExplainActivity_ViewBinding implements Unbinder {
  private IdentifyExplainActivity target;

  private View view2131296387;

  private View view2131298107;

  private View view2131298106;

  private View view2131296431;

  @UiThread
  public IdentifyExplainActivity_ViewBinding(IdentifyExplainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyExplainActivity_ViewBinding(final IdentifyExplainActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. A layout without this view
    // therefore fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_go_information, "field 'mTvGoInformation' and method 'onViewClick'");
    target.mTvGoInformation = Utils.castView(view, R.id.tv_go_information, "field 'mTvGoInformation'", TextView.class);
    view2131298107 = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bing_phone, "field 'mTvGoBingPhone' and method 'onViewClick'");
    target.mTvGoBingPhone = Utils.castView(view, R.id.tv_go_bing_phone, "field 'mTvGoBingPhone'", TextView.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back image has no field in the activity. It is looked up and kept here only so that it
    // gets a listener and unbind can remove it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view2131296387 = view;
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
    IdentifyExplainActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvGoInformation = null;
    target.mTvGoBingPhone = null;
    target.mBtnGo = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
