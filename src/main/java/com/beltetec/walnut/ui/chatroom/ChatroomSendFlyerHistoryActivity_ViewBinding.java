/*
 * Connects ChatroomSendFlyerHistoryActivity's title and list fields to views found by ID and
 * routes back-button clicks to onViewClic through a debouncing listener. unbind clears the fields
 * and the listener again and may run once per binding.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class ChatroomSendFlyerHistoryActivity_ViewBinding implements Unbinder {
  private ChatroomSendFlyerHistoryActivity target;

  private View backImgView;

  @UiThread
  public ChatroomSendFlyerHistoryActivity_ViewBinding(ChatroomSendFlyerHistoryActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSendFlyerHistoryActivity_ViewBinding(final ChatroomSendFlyerHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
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
    ChatroomSendFlyerHistoryActivity target = this.target;
    // Guards against unbinding twice: a second call throws once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
