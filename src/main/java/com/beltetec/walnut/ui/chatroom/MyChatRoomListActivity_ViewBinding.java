/*
 * Wires MyChatRoomListActivity's annotated fields and its click handler to views found under a
 * root view, and undoes this in unbind. The constructor looks up each required view. It keeps the
 * three clickable views in fields so their listeners can be removed later, and routes their clicks
 * to onViewClick. unbind clears the activity's fields and those listeners, and it can succeed only
 * once.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class MyChatRoomListActivity_ViewBinding implements Unbinder {
  private MyChatRoomListActivity target;

  private View view7f0907bf;

  private View view7f090083;

  private View view7f090097;

  @UiThread
  public MyChatRoomListActivity_ViewBinding(MyChatRoomListActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChatRoomListActivity_ViewBinding(final MyChatRoomListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // tv_right is both a bound field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0907bf = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.layoutCreateRoom = Utils.findRequiredViewAsType(source, R.id.ll_create_room, "field 'layoutCreateRoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_create_chat_room, "method 'onViewClick'");
    view7f090097 = view;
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
    MyChatRoomListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mRcyView = null;
    target.layoutCreateRoom = null;

    view7f0907bf.setOnClickListener(null);
    view7f0907bf = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
