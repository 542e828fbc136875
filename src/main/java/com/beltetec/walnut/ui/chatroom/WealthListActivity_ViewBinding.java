/*
 * Binds WealthListActivity to its layout. The constructor stores three required views in the
 * activity's fields and gives the back and right-icon views debounced listeners that pass the
 * clicked view to onViewClick. unbind reverses all of this once, nulling the fields and detaching
 * both listeners, and throws if it is called again.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ButterKnife binding of WealthListActivity: 3 view field(s), click ids to their handlers.
 */
public class WealthListActivity_ViewBinding implements Unbinder {
  private WealthListActivity target;

  /**
   * Kept only so unbind can remove this view's listener, since the activity has no field for it.
   */
  private View backImgView;

  private View ivRightView;

  @UiThread
  public WealthListActivity_ViewBinding(WealthListActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealthListActivity_ViewBinding(final WealthListActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'layoutTitle'", RelativeLayout.class);
    // findRequiredView throws if the id is missing, and the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClick'");
    ivRightView = view;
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
    WealthListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails here
    // before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.magicIndicator = null;
    target.layoutTitle = null;

    // The anonymous listeners capture the activity, so they are detached as well as dropped, which
    // ends the views' reference to it.
    backImgView.setOnClickListener(null);
    backImgView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
