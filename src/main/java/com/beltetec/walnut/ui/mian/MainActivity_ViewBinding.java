/*
 * Binds MainActivity's five bottom tab views and its ripple view. Each tab's listener calls
 * onViewClick, which maps the view id to a TAB_* index. The tab views are stored in the activity
 * and also in this object, so unbind can clear the activity's six fields and then remove the five
 * listeners. The activity's initData builds its tab array from these fields, so binding must
 * finish before initData runs.
 */
package com.beltetec.walnut.ui.mian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

/**
 * ButterKnife binding of MainActivity: 6 view field(s); the five tab views are also click targets.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvTabPlazaView;

  private View tvTabDiscoverView;

  private View tvTabChatroomView;

  private View tvTabMessageView;

  private View tvTabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // This form binds against the window's decor view, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each tab id, and iv_ripple below, must exist in the layout. A missing one throws with the
    // field and method names.
    view = Utils.findRequiredView(source, R.id.tv_tab_plaza, "field 'mTvTabPlaza' and method 'onViewClick'");
    target.mTvTabPlaza = Utils.castView(view, R.id.tv_tab_plaza, "field 'mTvTabPlaza'", TextView.class);
    tvTabPlazaView = view;
    // Each tab uses its own debounced listener. setMainTabIndex also ignores a tap on the tab that
    // is already current.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_discover, "field 'mTvTabDiscover' and method 'onViewClick'");
    target.mTvTabDiscover = Utils.castView(view, R.id.tv_tab_discover, "field 'mTvTabDiscover'", TextView.class);
    tvTabDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_chatroom, "field 'mTvTabChatroom' and method 'onViewClick'");
    target.mTvTabChatroom = Utils.castView(view, R.id.tv_tab_chatroom, "field 'mTvTabChatroom'", TextView.class);
    tvTabChatroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_message, "field 'mTvTabMessage' and method 'onViewClick'");
    target.mTvTabMessage = Utils.castView(view, R.id.tv_tab_message, "field 'mTvTabMessage'", TextView.class);
    tvTabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'mTvTabMine' and method 'onViewClick'");
    target.mTvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'mTvTabMine'", TextView.class);
    tvTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The ripple view is stored as a plain View without a cast and gets no listener.
    target.mIvRipple = Utils.findRequiredView(source, R.id.iv_ripple, "field 'mIvRipple'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable, so its fields can be nulled after target is
    // cleared.
    this.target = null;

    // After this, drawRippleCircle finds mIvRipple null and returns without animating.
    target.mTvTabPlaza = null;
    target.mTvTabDiscover = null;
    target.mTvTabChatroom = null;
    target.mTvTabMessage = null;
    target.mTvTabMine = null;
    target.mIvRipple = null;

    // All five tab listeners are detached so the views stop referring to the activity through
    // them.
    tvTabPlazaView.setOnClickListener(null);
    tvTabPlazaView = null;
    tvTabDiscoverView.setOnClickListener(null);
    tvTabDiscoverView = null;
    tvTabChatroomView.setOnClickListener(null);
    tvTabChatroomView = null;
    tvTabMessageView.setOnClickListener(null);
    tvTabMessageView = null;
    tvTabMineView.setOnClickListener(null);
    tvTabMineView = null;
  }
}
