/*
 * Connects ChatroomSmashEggResultDialog to its views. It finds gridview for gridView and sends
 * bt_confirm clicks to onViewClick through a debouncing listener. The one-argument constructor
 * searches the dialog window's decor view. unbind nulls gridView and removes the click listener,
 * and a second call throws IllegalStateException.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomSmashEggResultDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggResultDialog target;

  private View view7f090096;

  @UiThread
  public ChatroomSmashEggResultDialog_ViewBinding(ChatroomSmashEggResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSmashEggResultDialog_ViewBinding(final ChatroomSmashEggResultDialog target,
      View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    // findRequiredView throws at bind time if the source has no bt_confirm, naming onViewClick in
    // the message.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
    view7f090096 = view;
    // The anonymous listener captures target, so it keeps the dialog reachable until unbind
    // removes it.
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
    ChatroomSmashEggResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    // Detaching the listener releases its captured reference to the dialog.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
