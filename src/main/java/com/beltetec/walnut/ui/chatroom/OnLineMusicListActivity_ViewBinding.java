/*
 * Binds OnLineMusicListActivity's five view fields and its click handler under a given root, and
 * undoes this in unbind. Each lookup requires the view to exist and to have the field's type. The
 * two clickable views are kept in fields so unbind can remove their listeners after it clears the
 * activity's references. unbind works once and throws on a second call.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class OnLineMusicListActivity_ViewBinding implements Unbinder {
  private OnLineMusicListActivity target;

  private View view7f0907bf;

  private View view7f090083;

  @UiThread
  public OnLineMusicListActivity_ViewBinding(OnLineMusicListActivity target) {
    // The decor view serves as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineMusicListActivity_ViewBinding(final OnLineMusicListActivity target, View source) {
    this.target = target;

    View view;
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // tv_right serves as both a field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0907bf = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.btnInputMusic = Utils.findRequiredViewAsType(source, R.id.bt_input_music, "field 'btnInputMusic'", Button.class);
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
    OnLineMusicListActivity target = this.target;
    // target is set to null before anything is cleared, which makes a repeat call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRcyView = null;
    target.btnInputMusic = null;

    view7f0907bf.setOnClickListener(null);
    view7f0907bf = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
