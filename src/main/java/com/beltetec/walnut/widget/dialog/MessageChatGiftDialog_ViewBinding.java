/*
 * Connects the dialog's annotated fields and click handler to views in its layout. The constructor
 * looks up each id under the given root and fails if any view is missing or of the wrong type. It
 * assigns the package-visible fields directly and gives the five clickable views a debouncing
 * listener that forwards to onViewClick. It keeps those views so unbind can detach the listeners
 * and clear every field, after which the binding cannot be used again.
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

public class MessageChatGiftDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private MessageChatGiftDialog target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View tvSendCountView;
    private View tvGiftView;
    private View tvBagView;
    private View tvRechargeView;
    private View tvSendGiftView;

    @UiThread
    public MessageChatGiftDialog_ViewBinding(MessageChatGiftDialog target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageChatGiftDialog_ViewBinding(final MessageChatGiftDialog target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a ViewPager; the description string names
        // the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        // tv_send_count is both a bound field and a click target, so it is found once, cast, and
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_send_count, "field 'tvSendCount' and method 'onViewClick'");
        target.tvSendCount = Utils.castView(view, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
        tvSendCountView = view;
        // Debounced so a rapid double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClick'");
        target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
        tvGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bag, "field 'tvBag' and method 'onViewClick'");
        target.tvBag = Utils.castView(view, R.id.tv_bag, "field 'tvBag'", TextView.class);
        tvBagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Recharge and send are click targets only, with no field to assign.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_gift, "method 'onViewClick'");
        tvSendGiftView = view;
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
        MessageChatGiftDialog target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding reads as released from here on.
        this.target = null;

        target.viewPager = null;
        target.magicIndicator = null;
        target.tvCoin = null;
        target.tvSendCount = null;
        target.tvGift = null;
        target.tvBag = null;

        // Removing the listeners drops the views' references back to the dialog.
        tvSendCountView.setOnClickListener(null);
        tvSendCountView = null;
        tvGiftView.setOnClickListener(null);
        tvGiftView = null;
        tvBagView.setOnClickListener(null);
        tvBagView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        tvSendGiftView.setOnClickListener(null);
        tvSendGiftView = null;
    }
}
