/*
 * Connects an OrderApplyRefundActivity to its title, share icon, flow layout and message field,
 * and sends clicks on the share icon, back image and submit button to onViewClick. It keeps
 * references to those three clickable views so unbind can remove their listeners. unbind may be
 * called only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.FlowLayout;

public class OrderApplyRefundActivity_ViewBinding implements Unbinder {
  private OrderApplyRefundActivity target;

  private View ivShareView;

  private View backImgView;

  private View btSubmitView;

  @UiThread
  public OrderApplyRefundActivity_ViewBinding(OrderApplyRefundActivity target) {
    // The decor view is the lookup root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderApplyRefundActivity_ViewBinding(final OrderApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.img_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The flow layout and message field are bound as fields only; the chips inside the layout get
    // their listeners from the activity itself.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit button gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClick'");
    btSubmitView = view;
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
    OrderApplyRefundActivity target = this.target;
    // A repeat unbind throws here, before it would touch listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShare = null;
    target.flowLayout = null;
    target.editText = null;

    // Detaching the listeners releases the views' references to the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
