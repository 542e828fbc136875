/*
 * Connects ChatroomFlyerDialog's annotated fields and its click handler to the inflated layout.
 * The two-argument constructor looks up each id under the given root and assigns the six view
 * fields. It routes clicks on the confirm button, the close icon and the type row to onViewClick.
 * unbind reverses all of this and may be called only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomFlyerDialog_ViewBinding implements Unbinder {
  private ChatroomFlyerDialog target;

  private View btnConfirmView;
  private View ivCloseView;
  private View rlTypeView;

  @UiThread
  public ChatroomFlyerDialog_ViewBinding(ChatroomFlyerDialog target) {
    // Uses the window's decor view as the root, so the window content must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomFlyerDialog_ViewBinding(final ChatroomFlyerDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.tvBossName = Utils.findRequiredViewAsType(source, R.id.tv_boss_name, "field 'tvBossName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_bak_value, "field 'tvRemark'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.tvSkillType = Utils.findRequiredViewAsType(source, R.id.tv_skill_type, "field 'tvSkillType'", TextView.class);
    View view;
    // The confirm button is both a field and a click target, so it is found once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first has been
    // processed, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClick'");
    rlTypeView = view;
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
    ChatroomFlyerDialog target = this.target;
    // target is nulled just below, so a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBossName = null;
    target.tvSex = null;
    target.tvRemark = null;
    target.radioGroup = null;
    target.tvSkillType = null;
    target.btnConfirm = null;

    // Detaching the listeners drops the views' references back to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
