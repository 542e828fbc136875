/*
 * Finds the title, grid, empty-state layout and empty text of a UserGiftListActivity under a root
 * view and assigns them to its fields. It also routes clicks on the back image and the give-gift
 * button to onViewClick. A missing or wrongly typed view makes the constructor throw. unbind nulls
 * the fields and detaches both listeners, and throws if called a second time.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class UserGiftListActivity_ViewBinding implements Unbinder {
  private UserGiftListActivity target;

  private View viewBackImg;

  private View viewBtGiveGift;

  @UiThread
  public UserGiftListActivity_ViewBinding(UserGiftListActivity target) {
    // The single-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGiftListActivity_ViewBinding(final UserGiftListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both click targets share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_give_gift, "method 'onViewClick'");
    viewBtGiveGift = view;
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
    UserGiftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // The click views are reached through this binding's own fields because the activity keeps no
    // fields for them.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewBtGiveGift.setOnClickListener(null);
    viewBtGiveGift = null;
  }
}
