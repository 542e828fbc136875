/*
 * Binds a ChatroomPkTypeSelectDialog to its layout. It stores the two label views in tvPk1 and
 * tvPk2, which onViewClick reads for the selected text. The count row, the coin row and the cancel
 * view each get a debouncing listener that calls onViewClick. unbind undoes this once by clearing
 * the label fields, detaching the three listeners and dropping the stored views.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomPkTypeSelectDialog_ViewBinding implements Unbinder {
  private ChatroomPkTypeSelectDialog target;

  private View view2131296886;

  private View view2131296885;

  private View view2131298035;

  @UiThread
  public ChatroomPkTypeSelectDialog_ViewBinding(ChatroomPkTypeSelectDialog target) {
    // The decor view of the dialog's window is the search root, so this must run after the
    // dialog's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomPkTypeSelectDialog_ViewBinding(final ChatroomPkTypeSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so a mismatched
    // layout fails at bind time and not when a row is tapped.
    target.tvPk1 = Utils.findRequiredViewAsType(source, R.id.tv_pk_1, "field 'tvPk1'", TextView.class);
    target.tvPk2 = Utils.findRequiredViewAsType(source, R.id.tv_pk_2, "field 'tvPk2'", TextView.class);
    // Both rows and the cancel view share one handler. onViewClick picks the branch from the id of
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_pk_count, "method 'onViewClick'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pk_coin, "method 'onViewClick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view2131298035 = view;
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
    ChatroomPkTypeSelectDialog target = this.target;
    // target is set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPk1 = null;
    target.tvPk2 = null;

    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
  }
}
