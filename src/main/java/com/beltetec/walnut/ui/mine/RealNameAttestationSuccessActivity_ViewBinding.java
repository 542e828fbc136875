/*
 * Binds a RealNameAttestationSuccessActivity's title, name and card text views, and sends
 * back-image clicks to onViewClick. The back image is the only view with a listener, so it is the
 * only one kept in a field for unbind to detach. unbind nulls the three text view fields, removes
 * that listener, and throws on a second call.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class RealNameAttestationSuccessActivity_ViewBinding implements Unbinder {
  private RealNameAttestationSuccessActivity target;

  private View view7f090083;

  @UiThread
  public RealNameAttestationSuccessActivity_ViewBinding(RealNameAttestationSuccessActivity target) {
    // Looks views up from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAttestationSuccessActivity_ViewBinding(
      final RealNameAttestationSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    // No field receives the back image. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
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
    RealNameAttestationSuccessActivity target = this.target;
    // target is null only after an earlier unbind, so this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvName = null;
    target.mTvIdCard = null;

    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
