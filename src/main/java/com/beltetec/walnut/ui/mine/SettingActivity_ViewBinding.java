/*
 * Wires SettingActivity's seventeen view fields to views found under a source view and routes taps
 * on thirteen views to its onViewClick. Each tap passes through a debouncing listener that drops
 * rapid repeat taps. Every clickable row or button is found once, cast to its field type, kept in
 * a private field and given a listener; the back image gets a listener but no field. unbind undoes
 * all of it once: it nulls the activity's fields, detaches and forgets the thirteen listeners, and
 * throws if called again.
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

import com.beltetec.walnut.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null value afterwards is what marks the bindings as gone.
     */
    private SettingActivity target;

    /**
     * These views are held only so unbind can detach their listeners; the activity's own fields
     * are nulled separately, and the back image has no such field.
     */
    private View view7f090488;
    private View view7f090762;
    private View view7f090479;
    private View view7f09047f;
    private View view7f09048d;
    private View view7f090474;
    private View view7f09049c;
    private View view7f090467;
    private View view7f09046c;
    private View view7f09046f;
    private View view7f090461;
    private View view7f090083;
    private View view7f0906ff;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so this must be called after the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields are fetched and type-checked in one call; a missing id or wrong view type
        // makes the lookup throw with the quoted field name in its message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // For views that are both a field and a click target, the lookup and cast are split so the
        // same view can be kept for unbinding. onViewClick reads the stored mobile number for this
        // row.
        view = Utils.findRequiredView(source, R.id.rl_phone_bind, "field 'mRlPhoneBind' and method 'onViewClick'");
        target.mRlPhoneBind = Utils.castView(view, R.id.rl_phone_bind, "field 'mRlPhoneBind'", RelativeLayout.class);
        view7f090488 = view;
        // Each listener forwards the tapped view, so onViewClick tells rows apart by getId rather
        // than by which listener fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvLoginPw = Utils.findRequiredViewAsType(source, R.id.tv_login_pw, "field 'mTvLoginPw'", TextView.class);
        // For this row, onViewClick uses the stored response's hasPwd flag to choose between the
        // password reset and phone binding screens.
        view = Utils.findRequiredView(source, R.id.rl_login_pw, "field 'mRlLoginPw' and method 'onViewClick'");
        target.mRlLoginPw = Utils.castView(view, R.id.rl_login_pw, "field 'mRlLoginPw'", RelativeLayout.class);
        view7f090479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvNameAttestation = Utils.findRequiredViewAsType(source, R.id.tv_name_attestation, "field 'mTvNameAttestation'", TextView.class);
        // Tapping here opens the success screen with name and ID card extras, or the verification
        // screen, based on the verified flag.
        view = Utils.findRequiredView(source, R.id.rl_name_attestation, "field 'mRlNameAttestation' and method 'onViewClick'");
        target.mRlNameAttestation = Utils.castView(view, R.id.rl_name_attestation, "field 'mRlNameAttestation'", RelativeLayout.class);
        view7f09047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Push, invisibility and teen-mode rows pass boolean switch states as extras, so they stay
        // inactive until the statistics response arrives.
        view = Utils.findRequiredView(source, R.id.rl_push_setting, "field 'mRlPushSetting' and method 'onViewClick'");
        target.mRlPushSetting = Utils.castView(view, R.id.rl_push_setting, "field 'mRlPushSetting'", RelativeLayout.class);
        view7f09048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invisibility_setting, "field 'mRlInvisibilitySetting' and method 'onViewClick'");
        target.mRlInvisibilitySetting = Utils.castView(view, R.id.rl_invisibility_setting, "field 'mRlInvisibilitySetting'", RelativeLayout.class);
        view7f090474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_teen_mode_setting, "field 'mRlTeenModeSetting' and method 'onViewClick'");
        target.mRlTeenModeSetting = Utils.castView(view, R.id.rl_teen_mode_setting, "field 'mRlTeenModeSetting'", RelativeLayout.class);
        view7f09049c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Blacklist, clear cache, feedback and about work before any response arrives, because
        // onViewClick lets their ids through its null guard.
        view = Utils.findRequiredView(source, R.id.rl_blacklist, "field 'mRlBlacklist' and method 'onViewClick'");
        target.mRlBlacklist = Utils.castView(view, R.id.rl_blacklist, "field 'mRlBlacklist'", RelativeLayout.class);
        view7f090467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The cache size label is set in initData and refreshed after the clear-cache dialog is
        // confirmed.
        target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mTvClearCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'mRlClearCache' and method 'onViewClick'");
        target.mRlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'mRlClearCache'", RelativeLayout.class);
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback' and method 'onViewClick'");
        target.mRlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'mRlFeedback'", RelativeLayout.class);
        view7f09046f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_we, "field 'mRlAboutWe' and method 'onViewClick'");
        target.mRlAboutWe = Utils.castView(view, R.id.rl_about_we, "field 'mRlAboutWe'", RelativeLayout.class);
        view7f090461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Log out only opens a confirmation dialog; the presenter call happens on confirm.
        view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'mTvLoginOut' and method 'onViewClick'");
        target.mTvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'mTvLoginOut'", TextView.class);
        view7f090762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Close account is blocked until the response arrives, since its confirm step reads the
        // mobile number to choose between deleteAccount and the presenter's dialog.
        view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'mTvCloseAccount' and method 'onViewClick'");
        target.mTvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'mTvCloseAccount'", TextView.class);
        view7f0906ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // back_img has no field on the activity, so only the raw view is stored; onViewClick
        // finishes the activity for it.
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
        SettingActivity target = this.target;
        // A second unbind throws here instead of touching fields that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mTvPhone = null;
        target.mRlPhoneBind = null;
        target.mTvLoginPw = null;
        target.mRlLoginPw = null;
        target.mTvNameAttestation = null;
        target.mRlNameAttestation = null;
        target.mRlPushSetting = null;
        target.mRlInvisibilitySetting = null;
        target.mRlTeenModeSetting = null;
        target.mRlBlacklist = null;
        target.mTvClearCache = null;
        target.mRlClearCache = null;
        target.mRlFeedback = null;
        target.mRlAboutWe = null;
        target.mTvLoginOut = null;
        target.mTvCloseAccount = null;

        // Detaching each listener stops the views from holding the anonymous listeners, which
        // capture the activity as target.
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
        view7f090479.setOnClickListener(null);
        view7f090479 = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f09048d.setOnClickListener(null);
        view7f09048d = null;
        view7f090474.setOnClickListener(null);
        view7f090474 = null;
        view7f09049c.setOnClickListener(null);
        view7f09049c = null;
        view7f090467.setOnClickListener(null);
        view7f090467 = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        view7f09046f.setOnClickListener(null);
        view7f09046f = null;
        view7f090461.setOnClickListener(null);
        view7f090461 = null;
        view7f090762.setOnClickListener(null);
        view7f090762 = null;
        view7f0906ff.setOnClickListener(null);
        view7f0906ff = null;
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
    }
}
