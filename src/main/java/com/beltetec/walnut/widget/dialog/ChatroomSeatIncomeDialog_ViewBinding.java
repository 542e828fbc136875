/*
 * Binds a ChatroomSeatIncomeDialog to its layout. It stores the recycler view in mRcyView, which
 * initViews needs before it can attach the adapter. Clicks on the root layout and the close icon
 * go through debouncing listeners to onViewClick. unbind may run only once and clears the field,
 * both listeners and the stored views.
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

public class ChatroomSeatIncomeDialog_ViewBinding implements Unbinder {
  private ChatroomSeatIncomeDialog target;

  private View view2131297424;

  private View view2131296721;

  @UiThread
  public ChatroomSeatIncomeDialog_ViewBinding(ChatroomSeatIncomeDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSeatIncomeDialog_ViewBinding(final ChatroomSeatIncomeDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if rcy_view is missing or is not a SuperRecyclerView.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClick'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131296721 = view;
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
    ChatroomSeatIncomeDialog target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;

    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
