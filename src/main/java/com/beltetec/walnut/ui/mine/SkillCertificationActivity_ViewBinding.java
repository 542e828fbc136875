/*
 * Binds the certification screen's views and handlers onto an existing SkillCertificationActivity.
 * The constructor looks up each required view in a source view, stores it in the activity's
 * fields, and attaches click and text listeners that forward to the activity's onViewClick and
 * afterTextChangedPhone. Views with a listener are also kept in this object's own fields, so
 * unbind can detach those listeners after clearing the activity's fields. unbind may run only once
 * per binding; a second call throws.
 */
package com.beltetec.walnut.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.AnimationNestedScrollView;

/**
 * Holds the target until unbind, and keeps every view that got a listener so the listener can be
 * removed later even after the target's fields are nulled.
 */
public class SkillCertificationActivity_ViewBinding implements Unbinder {
  private SkillCertificationActivity target;

  private View svSkillImgView;

  private View rlRankView;

  private View editAccountView;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener; a new instance
   * would not match and the old watcher would stay attached.
   */
  private TextWatcher editAccountWatcher;

  private View btnSignUpView;

  private View tvSpeechView;

  private View tvResetSpeechView;

  private View backImgView;

  @UiThread
  public SkillCertificationActivity_ViewBinding(SkillCertificationActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillCertificationActivity_ViewBinding(final SkillCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.mTvSkillRemark = Utils.findRequiredViewAsType(source, R.id.tv_skill_remark, "field 'mTvSkillRemark'", TextView.class);
    target.mTvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'mTvImgTitle'", TextView.class);
    target.mTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'mTvPhoneTip'", TextView.class);
    // This view is both a field and a click source, so it is fetched once and then cast, instead
    // of being looked up twice.
    view = Utils.findRequiredView(source, R.id.sv_skill_img, "field 'mSvSkillImg' and method 'onViewClick'");
    target.mSvSkillImg = Utils.castView(view, R.id.sv_skill_img, "field 'mSvSkillImg'", SimpleDraweeView.class);
    svSkillImgView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid double taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRlSkillImg = Utils.findRequiredViewAsType(source, R.id.rl_skill_img, "field 'mRlSkillImg'", RelativeLayout.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank, "field 'mRlRank' and method 'onViewClick'");
    target.mRlRank = Utils.castView(view, R.id.rl_rank, "field 'mRlRank'", RelativeLayout.class);
    rlRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_account, "field 'mEditAccount' and method 'afterTextChangedPhone'");
    target.mEditAccount = Utils.castView(view, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    editAccountView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are left empty, so the
    // activity sees each edit once, with the final text.
    editAccountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editAccountWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRlSkillAccount = Utils.findRequiredViewAsType(source, R.id.rl_skill_account, "field 'mRlSkillAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'mBtnSignUp' and method 'onViewClick'");
    target.mBtnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'mBtnSignUp'", Button.class);
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", AnimationNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_speech, "field 'mTvSpeech' and method 'onViewClick'");
    target.mTvSpeech = Utils.castView(view, R.id.tv_speech, "field 'mTvSpeech'", TextView.class);
    tvSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlSpeech = Utils.findRequiredViewAsType(source, R.id.ll_speech, "field 'mLlSpeech'", LinearLayout.class);
    target.mTvVoiceSeconds = Utils.findRequiredViewAsType(source, R.id.tv_voiceSeconds, "field 'mTvVoiceSeconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_speech, "field 'mTvResetSpeech' and method 'onViewClick'");
    target.mTvResetSpeech = Utils.castView(view, R.id.tv_reset_speech, "field 'mTvResetSpeech'", TextView.class);
    tvResetSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlHaveSpeech = Utils.findRequiredViewAsType(source, R.id.ll_have_speech, "field 'mLlHaveSpeech'", LinearLayout.class);
    // The back image has no field on the activity, only a click handler, so it is stored just here
    // for unbind.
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
    SkillCertificationActivity target = this.target;
    // Fails fast on a second unbind, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so this binding no longer refers to the activity even if a
    // later step throws.
    this.target = null;

    target.tvTitle = null;
    target.mTvSkillRemark = null;
    target.mTvImgTitle = null;
    target.mTvPhoneTip = null;
    target.mSvSkillImg = null;
    target.mRlSkillImg = null;
    target.mTvRank = null;
    target.mRlRank = null;
    target.mEditAccount = null;
    target.mTvCount = null;
    target.mRlSkillAccount = null;
    target.mBtnSignUp = null;
    target.mScrollView = null;
    target.mTvSpeech = null;
    target.mLlSpeech = null;
    target.mTvVoiceSeconds = null;
    target.mTvResetSpeech = null;
    target.mLlHaveSpeech = null;

    // Removing listeners breaks the view-to-activity link held through the anonymous listeners,
    // which capture the target.
    svSkillImgView.setOnClickListener(null);
    svSkillImgView = null;
    rlRankView.setOnClickListener(null);
    rlRankView = null;
    ((TextView) editAccountView).removeTextChangedListener(editAccountWatcher);
    editAccountWatcher = null;
    editAccountView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    tvSpeechView.setOnClickListener(null);
    tvSpeechView = null;
    tvResetSpeechView.setOnClickListener(null);
    tvResetSpeechView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
