/*
 * Connects ChatroomGiftDialog to its layout: it looks up each view by id, fills the dialog's bound
 * fields, and routes the six clickable ids to onViewClick through debouncing click listeners. It
 * keeps the clickable views in fields of its own so that unbind can detach their listeners and
 * clear every reference, and it can do this only once.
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
import com.beltetec.walnut.widget.HorizScroll.MyHorizontalScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each clickable view is kept here, apart from the target's fields, so unbind can still reach it.
 */
public class ChatroomGiftDialog_ViewBinding implements Unbinder {
  private ChatroomGiftDialog target;

  private View viewTvSendCount;

  private View viewTvAllMic;

  private View viewTvGift;

  private View viewTvBag;

  private View viewTvRecharge;

  private View viewTvSendGift;

  @UiThread
  public ChatroomGiftDialog_ViewBinding(ChatroomGiftDialog target) {
    // With no source view given, ids are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomGiftDialog_ViewBinding(final ChatroomGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or is of the wrong type,
    // rather than leaving a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.lvUsers = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUsers'", MyHorizontalScrollView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // These views are both a field and a click target, so they are found once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_count, "field 'tvSendCount' and method 'onViewClick'");
    target.tvSendCount = Utils.castView(view, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    viewTvSendCount = view;
    // The debouncing listener drops a click that comes right after another, so fast taps call
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_mic, "field 'tvAllmic' and method 'onViewClick'");
    target.tvAllmic = Utils.castView(view, R.id.tv_all_mic, "field 'tvAllmic'", TextView.class);
    viewTvAllMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClick'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    viewTvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bag, "field 'tvBag' and method 'onViewClick'");
    target.tvBag = Utils.castView(view, R.id.tv_bag, "field 'tvBag'", TextView.class);
    viewTvBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The recharge and send views have no field on the dialog; only their click listener is wired.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "method 'onViewClick'");
    viewTvSendGift = view;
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
    ChatroomGiftDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above holds even if a later step fails.
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.lvUsers = null;
    target.tvCoin = null;
    target.tvSendCount = null;
    target.tvAllmic = null;
    target.tvGift = null;
    target.tvBag = null;

    // Listeners are removed so the views no longer call back into the dialog.
    viewTvSendCount.setOnClickListener(null);
    viewTvSendCount = null;
    viewTvAllMic.setOnClickListener(null);
    viewTvAllMic = null;
    viewTvGift.setOnClickListener(null);
    viewTvGift = null;
    viewTvBag.setOnClickListener(null);
    viewTvBag = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvSendGift.setOnClickListener(null);
    viewTvSendGift = null;
  }
}
