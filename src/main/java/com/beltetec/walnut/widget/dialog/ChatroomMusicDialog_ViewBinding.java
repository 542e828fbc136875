/*
 * Binds the music dialog's views to its fields and routes their clicks to the dialog's onViewClick
 * handler. The constructor looks up each required view by id under a source view and assigns typed
 * references onto the dialog. It also keeps a private reference to every view that received a
 * click listener. Later, unbind clears the dialog's fields and detaches those listeners.
 * Construction must happen before the dialog uses any bound field, and unbind may run only once.
 */
package com.beltetec.walnut.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomMusicDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChatroomMusicDialog target;

  /**
   * Every view that received a click listener is kept here, separate from the dialog's own fields,
   * so unbind can still detach listeners from views the dialog holds no field for, such as the
   * root and voice views.
   */
  private View btAddMusicView;

  private View ivPlayPauseView;

  private View ivPlayModelView;

  private View llRootView;

  private View tvAddMusicView;

  private View ivVoiceView;

  private View tvPreviousMusicView;

  private View tvNextMusicView;

  @UiThread
  public ChatroomMusicDialog_ViewBinding(ChatroomMusicDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomMusicDialog_ViewBinding(final ChatroomMusicDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting its description string, when the
    // id is missing from the layout; the typed variants also throw when the view has a different
    // class.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.llMusicControl = Utils.findRequiredViewAsType(source, R.id.ll_music_control, "field 'llMusicControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_add_music, "field 'btAddMusic' and method 'onViewClick'");
    target.btAddMusic = Utils.castView(view, R.id.bt_add_music, "field 'btAddMusic'", Button.class);
    btAddMusicView = view;
    // The debouncing listener drops extra taps until the main thread re-enables clicks, so a rapid
    // double tap reaches onViewClick only once; every clickable view shares that one handler,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    // The play/pause control is looked up by a tv_ id but cast to ImageView, so the layout must
    // use an ImageView or a subclass there, or the cast throws.
    view = Utils.findRequiredView(source, R.id.tv_play_pause, "field 'ivPlayPause' and method 'onViewClick'");
    target.ivPlayPause = Utils.castView(view, R.id.tv_play_pause, "field 'ivPlayPause'", ImageView.class);
    ivPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_model, "field 'ivPlayModel' and method 'onViewClick'");
    target.ivPlayModel = Utils.castView(view, R.id.iv_play_model, "field 'ivPlayModel'", ImageView.class);
    ivPlayModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    target.rvPlayList = Utils.findRequiredViewAsType(source, R.id.rv_play_list, "field 'rvPlayList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llMusicControlVoice = Utils.findRequiredViewAsType(source, R.id.ll_music_control_voice, "field 'llMusicControlVoice'", LinearLayout.class);
    target.mSeekBarAudio = Utils.findRequiredViewAsType(source, R.id.sb_music_voice, "field 'mSeekBarAudio'", SeekBar.class);
    // From here on, views are wired for clicks only; their references live solely in this
    // binding's private fields.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_music, "method 'onViewClick'");
    tvAddMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClick'");
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous_music, "method 'onViewClick'");
    tvPreviousMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_music, "method 'onViewClick'");
    tvNextMusicView = view;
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
    ChatroomMusicDialog target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's references lets its views be collected once the binding is released;
    // any of these fields read afterwards gives null.
    target.tv_count = null;
    target.llMusicControl = null;
    target.btAddMusic = null;
    target.ivPlayPause = null;
    target.ivPlayModel = null;
    target.rvPlayList = null;
    target.tvEmpty = null;
    target.llMusicControlVoice = null;
    target.mSeekBarAudio = null;

    // Removing each listener breaks the view-to-dialog reference that the anonymous listener
    // holds.
    btAddMusicView.setOnClickListener(null);
    btAddMusicView = null;
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    ivPlayModelView.setOnClickListener(null);
    ivPlayModelView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
    tvAddMusicView.setOnClickListener(null);
    tvAddMusicView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    tvPreviousMusicView.setOnClickListener(null);
    tvPreviousMusicView = null;
    tvNextMusicView.setOnClickListener(null);
    tvNextMusicView = null;
  }
}
