/*
 * Connects ChatroomManageActivity's annotated fields and click handler to views in its layout. The
 * constructor finds the title, add button and list by ID, assigns them, and routes clicks on the
 * add and back buttons to onViewClic, which tells them apart by view ID. A missing view makes
 * binding fail with an exception. unbind reverses all of this and may be called only once.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class ChatroomManageActivity_ViewBinding implements Unbinder {
  private ChatroomManageActivity target;

  private View imgShareView;

  private View backImgView;

  @UiThread
  public ChatroomManageActivity_ViewBinding(ChatroomManageActivity target) {
    // Searches the window's whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomManageActivity_ViewBinding(final ChatroomManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'ivMore' and method 'onViewClic'");
    target.ivMore = Utils.castView(view, R.id.img_share, "field 'ivMore'", ImageView.class);
    imgShareView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClic'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.mRcyView = null;

    imgShareView.setOnClickListener(null);
    imgShareView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
