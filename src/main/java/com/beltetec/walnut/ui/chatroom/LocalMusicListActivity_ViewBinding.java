/*
 * Binds LocalMusicListActivity's views with ButterKnife. Five views are stored in the activity's
 * fields. The right-hand title text, the import button and the back image each get a debounced
 * click listener that forwards to onViewClick. unbind clears the fields and detaches those three
 * listeners, and it can run only once because it nulls the stored target.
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

public class LocalMusicListActivity_ViewBinding implements Unbinder {
  private LocalMusicListActivity target;

  private View tvRightClickView;

  private View btnInputMusicClickView;

  private View backImgClickView;

  @UiThread
  public LocalMusicListActivity_ViewBinding(LocalMusicListActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalMusicListActivity_ViewBinding(final LocalMusicListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws during construction, so all five fields are
    // non-null once the constructor returns.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once and serves as both the tvRight field and a click source, so the
    // mode toggle and its label share one view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_input_music, "field 'btnInputMusic' and method 'onViewClick'");
    target.btnInputMusic = Utils.castView(view, R.id.bt_input_music, "field 'btnInputMusic'", Button.class);
    btnInputMusicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgClickView = view;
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
    LocalMusicListActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of running on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRcyView = null;
    target.btnInputMusic = null;

    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    btnInputMusicClickView.setOnClickListener(null);
    btnInputMusicClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
