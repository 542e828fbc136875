/*
 * Attaches RecentVisitListActivity's title text, list, empty-state layout and empty-state text to
 * views found under a source view, and routes taps on the back image to the activity's onViewClick
 * through a debouncing listener that drops rapid repeat taps. The constructors must run on the UI
 * thread after the layout is set. unbind reverses the work once: it clears the four fields and the
 * listener, then refuses any second call.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class RecentVisitListActivity_ViewBinding implements Unbinder {
    private RecentVisitListActivity target;

    /**
     * Kept only so unbind can detach the back image's listener; the back image has no field on the
     * activity.
     */
    private View view7f090083;

    @UiThread
    public RecentVisitListActivity_ViewBinding(RecentVisitListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecentVisitListActivity_ViewBinding(final RecentVisitListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mTvTitle'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
        view7f090083 = view;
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
        RecentVisitListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        view7f090083.setOnClickListener(null);
        view7f090083 = null;
    }
}
