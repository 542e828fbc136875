/*
 * Binds CommendSkillActivity's title, tab layout, view pager and avatar container to its layout.
 * Clicks on the back image and the select-team row both go to the activity's onViewClick, which
 * switches on view id. Every lookup throws if its id is missing or the view has the wrong type, so
 * the layout must contain all six ids. unbind may run once only: it nulls the four bound fields
 * and removes both listeners. After that, the activity must not touch those fields.
 */
package com.beltetec.walnut.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.CustomSlidingTabLayout;

public class CommendSkillActivity_ViewBinding implements Unbinder {
    private CommendSkillActivity target;

    /**
     * Kept so unbind can detach the back-button listener.
     */
    private View view2131296387;
    /**
     * Kept so unbind can detach the select-team listener.
     */
    private View view2131296896;

    @UiThread
    public CommendSkillActivity_ViewBinding(CommendSkillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommendSkillActivity_ViewBinding(final CommendSkillActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.layoutUsers = Utils.findRequiredViewAsType(source, R.id.layout_users, "field 'layoutUsers'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_team, "method 'onViewClick'");
        view2131296896 = view;
        // Uses the same debounced forwarding as the back button, so rapid repeat taps do not start
        // MatchGodActivity twice.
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
        CommendSkillActivity target = this.target;
        // A repeated unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields become null, so code running after unbind that uses them
        // would fail.
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.layoutUsers = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296896.setOnClickListener(null);
        view2131296896 = null;
    }
}
