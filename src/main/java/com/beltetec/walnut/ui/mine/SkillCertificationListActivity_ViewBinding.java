/*
 * Binds the skill list screen's title, recycler view and empty-state views onto the activity, plus
 * a click handler on the back image that forwards to onViewClick. unbind clears those fields and
 * detaches the handler, and fails on a second call.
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

public class SkillCertificationListActivity_ViewBinding implements Unbinder {
  private SkillCertificationListActivity target;

  private View backImgView;

  @UiThread
  public SkillCertificationListActivity_ViewBinding(SkillCertificationListActivity target) {
    // Looks up views in the window decor view, so the content view has to be set first or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillCertificationListActivity_ViewBinding(final SkillCertificationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Only a handler is bound here, since the activity keeps no field for the back image.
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
    SkillCertificationListActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of reaching the null
    // listener field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
