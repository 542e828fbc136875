/*
 * Binds the emoji dialog's pager, indicator and two tab labels, and sends clicks on both labels to
 * onViewClick. Each label is found once and serves as both a field and a click source. The clicked
 * views are kept so unbind can clear their listeners. The single-argument constructor uses the
 * dialog window's decor view as the search root.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatroomEmojiDialog_ViewBinding implements Unbinder {
    private ChatroomEmojiDialog target;

    private View view2131298100;

    private View view2131298023;

    @UiThread
    public ChatroomEmojiDialog_ViewBinding(ChatroomEmojiDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatroomEmojiDialog_ViewBinding(final ChatroomEmojiDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if view_pager or magic_indicator is missing
        // or has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The label is looked up as a plain view first and then cast, because the same view serves
        // both the click listener and the field.
        view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClick'");
        // castView throws if the view under tv_gift is not a TextView.
        target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
        view2131298100 = view;
        // The debouncing listener drops a second click that comes before the first has been
        // handled, so a double tap cannot switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bag, "field 'tvBag' and method 'onViewClick'");
        target.tvBag = Utils.castView(view, R.id.tv_bag, "field 'tvBag'", TextView.class);
        view2131298023 = view;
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
        ChatroomEmojiDialog target = this.target;
        // A repeat unbind throws instead of clearing everything a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the dialog's hold on its views after unbinding.
        target.viewPager = null;
        target.magicIndicator = null;
        target.tvGift = null;
        target.tvBag = null;

        // Removing the label listeners breaks their references back to the dialog.
        view2131298100.setOnClickListener(null);
        view2131298100 = null;
        view2131298023.setOnClickListener(null);
        view2131298023 = null;
    }
}
