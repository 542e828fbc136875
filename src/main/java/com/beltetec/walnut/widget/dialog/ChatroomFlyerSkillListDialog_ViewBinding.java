/*
 * Connects ChatroomFlyerSkillListDialog's RecyclerView field and its click handler to the inflated
 * layout. The constructor finds the list and wires the close icon and the confirm button to
 * onViewClick through debounced listeners. unbind clears the field and both listeners and may run
 * only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomFlyerSkillListDialog_ViewBinding implements Unbinder {
  private ChatroomFlyerSkillListDialog target;

  private View ivCloseView;
  private View btnConfirmView;

  @UiThread
  public ChatroomFlyerSkillListDialog_ViewBinding(ChatroomFlyerSkillListDialog target) {
    // Uses the decor view as the root, which requires the window content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomFlyerSkillListDialog_ViewBinding(final ChatroomFlyerSkillListDialog target,
      View source) {
    this.target = target;

    // Throws if rv_skill_list is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_skill_list, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Confirm is only a click target here, so its view is kept just for detaching its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    btnConfirmView = view;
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
    ChatroomFlyerSkillListDialog target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
