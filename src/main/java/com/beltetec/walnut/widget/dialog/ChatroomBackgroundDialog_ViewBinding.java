/*
 * Binds the background picker's views: it fills the recycler view field and sends clicks on the
 * root layout and the close icon to the dialog's onViewClick. Each clicked view is kept so that
 * unbind can later remove its listener. The single-argument constructor searches the window's
 * decor view.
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

public class ChatroomBackgroundDialog_ViewBinding implements Unbinder {
    private ChatroomBackgroundDialog target;

    private View view2131296892;

    private View view2131296721;

    @UiThread
    public ChatroomBackgroundDialog_ViewBinding(ChatroomBackgroundDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatroomBackgroundDialog_ViewBinding(final ChatroomBackgroundDialog target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if rcy_view is missing or is not a SuperRecyclerView.
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
        view2131296892 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished, so a quick double tap dismisses only once.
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
        ChatroomBackgroundDialog target = this.target;
        // unbind may only run once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyView = null;

        // Detaching the listeners drops the views' references back to the dialog.
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
    }
}
