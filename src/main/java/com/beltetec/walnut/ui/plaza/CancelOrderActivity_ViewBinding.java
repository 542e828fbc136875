/*
 * Binds CancelOrderActivity's title text and recycler view to its layout. Clicks on the back image
 * and the confirm button both go to the activity's onViewClick, which tells them apart by view id.
 * Every lookup throws if its id is missing or the view has the wrong type, so the layout must
 * contain all four ids. unbind may run only once: it nulls the activity's bound fields and removes
 * both click listeners.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
    private CancelOrderActivity target;

    /**
     * Kept so unbind can detach the back-button listener.
     */
    private View view2131296387;
    /**
     * Kept so unbind can detach the confirm-button listener.
     */
    private View view2131296406;

    @UiThread
    public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClick'");
        view2131296406 = view;
        // Uses the same debounced forwarding as the back button, so both buttons share one handler
        // on the activity.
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
        CancelOrderActivity target = this.target;
        // A repeated unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRcyView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
    }
}
