/*
 * Binds MessageListFragment's views with ButterKnife: the title, both icons, the recycler view and
 * the empty-state layout are found in the source view and stored in the fragment, and clicks on
 * the two icons go to onViewClick. unbind clears every bound field and both listeners once;
 * calling it again throws.
 */
package com.beltetec.walnut.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners
   * after the fragment's fields are nulled.
   */
  private View relationView;
  private View msgSettingView;

  @UiThread
  public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
    this.target = target;

    // Any required id missing from the layout, or of another type, makes construction throw
    // instead of leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_relation, "field 'mIvRelation' and method 'onViewClick'");
    target.mIvRelation = Utils.castView(view, R.id.iv_relation, "field 'mIvRelation'", ImageView.class);
    relationView = view;
    // The debouncing listener drops clicks until its posted reset has run, so a double tap on an
    // icon opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_setting, "field 'mIvMsgSetting' and method 'onViewClick'");
    target.mIvMsgSetting = Utils.castView(view, R.id.iv_msg_setting, "field 'mIvMsgSetting'", ImageView.class);
    msgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The recycler and empty-state layout are bound as plain fields with no listener, so unbind
    // only nulls them.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListFragment target = this.target;
    // A null target means unbind already ran; a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRelation = null;
    target.mIvMsgSetting = null;
    target.mRcyView = null;
    target.mRlEmpty = null;

    // Listeners are cleared through the stored views because the fragment's own fields were nulled
    // just above.
    relationView.setOnClickListener(null);
    relationView = null;
    msgSettingView.setOnClickListener(null);
    msgSettingView = null;
  }
}
