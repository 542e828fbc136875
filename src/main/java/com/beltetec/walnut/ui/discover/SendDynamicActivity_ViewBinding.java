/*
 * Wires SendDynamicActivity to its layout. The title, text box and media grid are looked up and
 * stored in the activity's fields. The back and send views get debounced listeners that forward to
 * onViewClick. unbind undoes this in one pass, nulling the fields and detaching the listeners, and
 * throws IllegalStateException if it runs again.
 */
package com.beltetec.walnut.ui.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

/**
 * ButterKnife binding of SendDynamicActivity: 3 view field(s), back_img and tv_send as click targets.
 */
public class SendDynamicActivity_ViewBinding implements Unbinder {
  private SendDynamicActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View backImgView;

  private View tvSendView;

  @UiThread
  public SendDynamicActivity_ViewBinding(SendDynamicActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // The view under this id must be an EditText. A different view type fails here at bind time,
    // not later when send is tapped.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClick'");
    tvSendView = view;
    // Debouncing keeps a second tap that arrives before the first one is handled from reaching
    // sendDynamic twice.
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
    SendDynamicActivity target = this.target;
    // Setting target to null first marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEtContent = null;
    target.mRecycler = null;

    // The listeners hold the activity through the captured target, so they are removed here.
    backImgView.setOnClickListener(null);
    backImgView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
