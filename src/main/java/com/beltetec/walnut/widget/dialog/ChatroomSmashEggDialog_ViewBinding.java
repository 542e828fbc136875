/*
 * Connects a ChatroomSmashEggDialog to its layout. It finds each required view under the source
 * view, fills the dialog's single-view fields and its ivModels and tvCounts lists, and attaches
 * debounced click listeners. The three egg views go to onModelClick, the three count views to
 * onModelCount, and the smash, root and more views to onViewClick. Each clickable view is kept in
 * a field so unbind can detach its listener. unbind also nulls the dialog's fields and can succeed
 * only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

import pl.droidsonroids.gif.GifImageView;

public class ChatroomSmashEggDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggDialog target;

  private View tvSmashView;
  private View ivTongView;
  private View ivYinView;
  private View ivJinView;
  private View tvCount1View;
  private View tvCount10View;
  private View tvCountNView;
  private View llRootView;
  private View ivMoreView;

  @UiThread
  public ChatroomSmashEggDialog_ViewBinding(ChatroomSmashEggDialog target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomSmashEggDialog_ViewBinding(final ChatroomSmashEggDialog target, View source) {
    this.target = target;

    View view;
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.t_count, "field 'tvConsume'", TextView.class);
    // One lookup serves both the tvSmash field and its click handler. castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_smash, "field 'tvSmash' and method 'onViewClick'");
    target.tvSmash = Utils.castView(view, R.id.tv_smash, "field 'tvSmash'", TextView.class);
    tvSmashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifImageView'", GifImageView.class);
    // The egg views are looked up here for their clicks and again when the ivModels list is built;
    // both lookups return the same view objects.
    view = Utils.findRequiredView(source, R.id.iv_tong, "method 'onModelClick'");
    ivTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yin, "method 'onModelClick'");
    ivYinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jin, "method 'onModelClick'");
    ivJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_1, "method 'onModelCount'");
    tvCount1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_10, "method 'onModelCount'");
    tvCount10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_n, "method 'onModelCount'");
    tvCountNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Every lookup is required and throws when a view is missing, so listFilteringNull never drops
    // an entry. The list always holds iv_tong, iv_yin and iv_jin in that order.
    target.ivModels = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_tong, "field 'ivModels'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_yin, "field 'ivModels'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_jin, "field 'ivModels'", ImageView.class));
    // The order matters: index 2 is tv_count_n, which onModelCount rewrites with the custom hammer
    // count.
    target.tvCounts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tvCounts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_count_10, "field 'tvCounts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_count_n, "field 'tvCounts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomSmashEggDialog target = this.target;
    // The first call nulls target, so a second call throws before it can touch the already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are cleared first, so the dialog keeps no references to detached
    // views.
    target.tvConsume = null;
    target.tvSmash = null;
    target.gifImageView = null;
    target.ivModels = null;
    target.tvCounts = null;

    // Each stored clickable view loses its listener before being dropped, so none still points
    // back at the dialog through its anonymous listener.
    tvSmashView.setOnClickListener(null);
    tvSmashView = null;
    ivTongView.setOnClickListener(null);
    ivTongView = null;
    ivYinView.setOnClickListener(null);
    ivYinView = null;
    ivJinView.setOnClickListener(null);
    ivJinView = null;
    tvCount1View.setOnClickListener(null);
    tvCount1View = null;
    tvCount10View.setOnClickListener(null);
    tvCount10View = null;
    tvCountNView.setOnClickListener(null);
    tvCountNView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
