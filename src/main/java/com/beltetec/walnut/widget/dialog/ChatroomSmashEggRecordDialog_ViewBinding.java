/*
 * Connects ChatroomSmashEggRecordDialog to its views. It finds rcy_view as a SuperRecyclerView for
 * mRcyView and sends back_img clicks to onViewClick through a debouncing listener. The
 * one-argument constructor looks views up in the dialog window's decor view. unbind clears
 * mRcyView and the click listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class ChatroomSmashEggRecordDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggRecordDialog target;

  private View view7f090083;

  @UiThread
  public ChatroomSmashEggRecordDialog_ViewBinding(ChatroomSmashEggRecordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSmashEggRecordDialog_ViewBinding(final ChatroomSmashEggRecordDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the source has no rcy_view or that view is not a SuperRecyclerView.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomSmashEggRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the check above.
    this.target = null;

    target.mRcyView = null;

    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
