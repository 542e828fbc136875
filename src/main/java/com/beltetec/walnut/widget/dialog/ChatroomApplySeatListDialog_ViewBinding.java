/*
 * Binds the seat list dialog's views: it finds the recycler view and sends clicks on the root
 * layout, close icon and cancel button to the dialog's onViewClick. It keeps each clicked view so
 * that unbind can detach it. The one-argument constructor searches the window's decor view, while
 * the dialog itself binds against its inflated content view. unbind may run once, and it clears
 * the recycler reference and all three click listeners.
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

public class ChatroomApplySeatListDialog_ViewBinding implements Unbinder {
    private ChatroomApplySeatListDialog target;

    private View view2131296892;

    private View view2131296721;

    private View view2131296425;

    @UiThread
    public ChatroomApplySeatListDialog_ViewBinding(ChatroomApplySeatListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatroomApplySeatListDialog_ViewBinding(final ChatroomApplySeatListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if rcy_view is missing from the layout or is not a
        // SuperRecyclerView, so a layout change shows up at bind time.
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
        view2131296892 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // finished on the main thread, so a double tap cannot call onViewClick twice.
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
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        view2131296425 = view;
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
        ChatroomApplySeatListDialog target = this.target;
        // A second unbind fails fast here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyView = null;

        // Removing the listeners breaks the references from the views back to the dialog.
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
        view2131296425.setOnClickListener(null);
        view2131296425 = null;
    }
}
