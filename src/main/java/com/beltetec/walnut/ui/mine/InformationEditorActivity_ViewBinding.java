/*
 * Connects the views of an InformationEditorActivity layout to that activity's fields, sends taps
 * on eight of them to its onViewClick, and undoes all of it in unbind. The two-argument
 * constructor does every lookup against a root view, and the one-argument form uses the activity
 * window's decor view as that root. Clickable views are also kept in private fields, so unbind can
 * detach their listeners after the activity's view fields have been nulled. The binding can only
 * succeed once the layout is in place, because each lookup is required, and unbind may be called
 * only once.
 */
package com.beltetec.walnut.ui.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;

public class InformationEditorActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private InformationEditorActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener later; none of these
     * fields is read anywhere else.
     */
    private View svHeadImgView;
    private View svLiveImgView;
    private View rlNickNameView;
    private View rlSignNameView;
    private View rlBirthdaysView;
    private View rlOccupationView;
    private View rlCityView;
    /**
     * back_img is bound only for its click and has no field on the activity, so this is the only
     * reference to it that the binding keeps.
     */
    private View backImgView;

    /**
     * Binds against the whole window, so every id is searched for in the activity's full view
     * tree.
     */
    @UiThread
    public InformationEditorActivity_ViewBinding(InformationEditorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if source lacks the id or the view has the wrong class. Fields
     * assigned before the failing lookup stay set on target, and listeners after it are never
     * attached.
     */
    @UiThread
    public InformationEditorActivity_ViewBinding(final InformationEditorActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // reused for the listener. The description names both uses, so a missing id reports
        // everything that needed it.
        view = Utils.findRequiredView(source, R.id.sv_head_img, "field 'mSvHeadImg' and method 'onViewClick'");
        target.mSvHeadImg = Utils.castView(view, R.id.sv_head_img, "field 'mSvHeadImg'", SimpleDraweeView.class);
        svHeadImgView = view;
        // DebouncingOnClickListener drops a tap that arrives before the main thread re-enables
        // clicks, so a fast double tap reaches onViewClick once. The tapped view is passed through
        // because all eight rows share that one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_live_img, "field 'mSvLiveImg' and method 'onViewClick'");
        target.mSvLiveImg = Utils.castView(view, R.id.sv_live_img, "field 'mSvLiveImg'", SimpleDraweeView.class);
        svLiveImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Display-only views get no listener and so need no private field for unbind.
        target.mIvVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'mIvVideoPlay'", ImageView.class);
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName' and method 'onViewClick'");
        target.mRlNickName = Utils.castView(view, R.id.rl_nick_name, "field 'mRlNickName'", RelativeLayout.class);
        rlNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'mTvSignName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sign_name, "field 'mRlSignName' and method 'onViewClick'");
        target.mRlSignName = Utils.castView(view, R.id.rl_sign_name, "field 'mRlSignName'", RelativeLayout.class);
        rlSignNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvBirthdays = Utils.findRequiredViewAsType(source, R.id.tv_birthdays, "field 'mTvBirthdays'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birthdays, "field 'mRlBirthdays' and method 'onViewClick'");
        target.mRlBirthdays = Utils.castView(view, R.id.rl_birthdays, "field 'mRlBirthdays'", RelativeLayout.class);
        rlBirthdaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'mTvOccupation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_occupation, "field 'mRlOccupation' and method 'onViewClick'");
        target.mRlOccupation = Utils.castView(view, R.id.rl_occupation, "field 'mRlOccupation'", RelativeLayout.class);
        rlOccupationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_city, "field 'mRlCity' and method 'onViewClick'");
        target.mRlCity = Utils.castView(view, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
        rlCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Only the click is wanted here, so the view is never cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
        backImgView = view;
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
        InformationEditorActivity target = this.target;
        // A repeated call fails fast here instead of calling setOnClickListener on private views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call is caught by the check above.
        this.target = null;

        // After these resets the activity's view fields are null, so code that runs after unbind
        // must not use them.
        target.tvTitle = null;
        target.mSvHeadImg = null;
        target.mSvLiveImg = null;
        target.mIvVideoPlay = null;
        target.mGridview = null;
        target.mTvNickName = null;
        target.mRlNickName = null;
        target.mTvSignName = null;
        target.mRlSignName = null;
        target.mTvBirthdays = null;
        target.mRlBirthdays = null;
        target.mTvOccupation = null;
        target.mRlOccupation = null;
        target.mTvCity = null;
        target.mRlCity = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // activity reachable through this binding.
        svHeadImgView.setOnClickListener(null);
        svHeadImgView = null;
        svLiveImgView.setOnClickListener(null);
        svLiveImgView = null;
        rlNickNameView.setOnClickListener(null);
        rlNickNameView = null;
        rlSignNameView.setOnClickListener(null);
        rlSignNameView = null;
        rlBirthdaysView.setOnClickListener(null);
        rlBirthdaysView = null;
        rlOccupationView.setOnClickListener(null);
        rlOccupationView = null;
        rlCityView.setOnClickListener(null);
        rlCityView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
