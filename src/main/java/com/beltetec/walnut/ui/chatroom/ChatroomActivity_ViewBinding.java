/*
 * Binds ChatroomActivity's layout to its fields and click handlers in ButterKnife style. The
 * constructor looks up every required view under a root view, casts the views that back a typed
 * field, and assigns them to the activity. It then attaches debouncing click listeners that
 * forward to the activity's onClick or onMsgFilterClick. The views that get listeners are also
 * kept in this object's own fields, because unbind needs them to detach the listeners after it
 * clears the activity's fields. The constructor runs once after the layout is in place, and unbind
 * may run at most once afterwards; a second unbind throws.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.beltetec.walnut.R;

public class ChatroomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, which is how a second
   * unbind is detected.
   */
  private ChatroomActivity target;

  /**
   * Each of these listener-bearing views is held only so unbind can reset its click listener;
   * views bound purely as fields are not stored here.
   */
  private View ivCollectView;

  private View tvSeatListView;

  private View micStateView;

  private View speakerStateView;

  private View seatControlView;

  private View inputView;

  private View settingView;

  private View diandanView;

  private View arrowView;

  private View msgAllView;

  private View msgChatView;

  private View msgGiftView;

  private View exitRoomView;

  private View soundEffectView;

  private View emojiView;

  private View commentView;

  private View sendMsgView;

  private View sendGiftView;

  private View playWayView;

  private View listLevelView;

  private View moreView;

  private View newsView;

  /**
   * Activity form: uses the window's decor view as the search root, so lookups cover the whole
   * window. It must run on the UI thread after the layout has been set, or the required lookups
   * fail.
   */
  @UiThread
  public ChatroomActivity_ViewBinding(ChatroomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * General form with an explicit root. Every lookup is required: a missing id or a view of the
   * wrong class throws IllegalStateException naming the field or method from the description
   * string. So a layout change that drops or retypes any of these ids breaks at bind time rather
   * than later.
   */
  @UiThread
  public ChatroomActivity_ViewBinding(final ChatroomActivity target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'layoutRoot'", RelativeLayout.class);
    target.svBackground = Utils.findRequiredViewAsType(source, R.id.sv_bg, "field 'svBackground'", SimpleDraweeView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // Reused as a scratch slot: each listener-bearing view is found once, cast for its field if it
    // has one, saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores a click that arrives before it
    // re-enables itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_list, "field 'tvSeatList' and method 'onClick'");
    target.tvSeatList = Utils.castView(view, R.id.tv_seat_list, "field 'tvSeatList'", TextView.class);
    tvSeatListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.mFlLoading = Utils.findRequiredView(source, R.id.fl_loading, "field 'mFlLoading'");
    view = Utils.findRequiredView(source, R.id.iv_mic_state, "field 'mTvMicState' and method 'onClick'");
    target.mTvMicState = Utils.castView(view, R.id.iv_mic_state, "field 'mTvMicState'", ImageView.class);
    micStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speaker_state, "field 'mTvSpeakerState' and method 'onClick'");
    target.mTvSpeakerState = Utils.castView(view, R.id.iv_speaker_state, "field 'mTvSpeakerState'", ImageView.class);
    speakerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_control, "field 'tvSeatControl' and method 'onClick'");
    target.tvSeatControl = Utils.castView(view, R.id.tv_seat_control, "field 'tvSeatControl'", TextView.class);
    seatControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_input, "field 'mFlInput' and method 'onClick'");
    target.mFlInput = Utils.castView(view, R.id.fl_input, "field 'mFlInput'", FrameLayout.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so this binding keeps no field for them and unbind only nulls
    // them on the target.
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'mEtComment'", EditText.class);
    target.rvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImageView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diandan, "field 'tvDiandan' and method 'onClick'");
    target.tvDiandan = Utils.castView(view, R.id.tv_diandan, "field 'tvDiandan'", TextView.class);
    diandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutGiftSmall = Utils.findRequiredViewAsType(source, R.id.layout_gift_samll, "field 'layoutGiftSmall'", LinearLayout.class);
    target.layoutMsgFilter = Utils.findRequiredViewAsType(source, R.id.layout_msg_filter, "field 'layoutMsgFilter'", LinearLayout.class);
    // Routed to onMsgFilterClick, the same handler as the three filter tabs below, so that handler
    // receives clicks from four different view ids.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onMsgFilterClick'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgFilterClick(p0);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.ic_lock, "field 'ivLock'", ImageView.class);
    // Bound here only for its click; the same view is looked up again at the end to fill the
    // filterMsg list.
    view = Utils.findRequiredView(source, R.id.tv_msg_all, "method 'onMsgFilterClick'");
    msgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_chat, "method 'onMsgFilterClick'");
    msgChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_gift, "method 'onMsgFilterClick'");
    msgGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgFilterClick(p0);
      }
    });
    // From here on, views get a listener but no target field; only the fields of this binding keep
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_exit_room, "method 'onClick'");
    exitRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_effect, "method 'onClick'");
    soundEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "method 'onClick'");
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "method 'onClick'");
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_gift, "method 'onClick'");
    sendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_way, "method 'onClick'");
    playWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list_level, "method 'onClick'");
    listLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news, "method 'onClick'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Builds the filter tab list in the order all, chat, gift. The required lookups throw instead
    // of returning null, so the null filter never removes anything and the list always holds three
    // entries at these positions.
    target.filterMsg = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_msg_all, "field 'filterMsg'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'filterMsg'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_msg_gift, "field 'filterMsg'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomActivity target = this.target;
    // After the first call target is null, so a second call fails here with a clear message
    // instead of hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.layoutRoot = null;
    target.svBackground = null;
    target.tvRoomName = null;
    target.ivCollect = null;
    target.tvSeatList = null;
    target.tvRoomType = null;
    target.tvRoomId = null;
    target.mFlLoading = null;
    target.mTvMicState = null;
    target.mTvSpeakerState = null;
    target.tvSeatControl = null;
    target.mFlInput = null;
    target.mEtComment = null;
    target.rvSeats = null;
    target.rvMessage = null;
    target.svgaImageView = null;
    target.ivSetting = null;
    target.tvDiandan = null;
    target.layoutGiftSmall = null;
    target.layoutMsgFilter = null;
    target.ivArrow = null;
    target.ivLock = null;
    // filterMsg is a list, so the whole list reference is dropped rather than its entries.
    target.filterMsg = null;

    // Setting each listener to null breaks the view-to-activity link held by its anonymous
    // listener, and nulling the field then drops this binding's own reference. Every field is
    // dereferenced without a check, so this relies on the constructor having completed.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvSeatListView.setOnClickListener(null);
    tvSeatListView = null;
    micStateView.setOnClickListener(null);
    micStateView = null;
    speakerStateView.setOnClickListener(null);
    speakerStateView = null;
    seatControlView.setOnClickListener(null);
    seatControlView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    diandanView.setOnClickListener(null);
    diandanView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    msgAllView.setOnClickListener(null);
    msgAllView = null;
    msgChatView.setOnClickListener(null);
    msgChatView = null;
    msgGiftView.setOnClickListener(null);
    msgGiftView = null;
    exitRoomView.setOnClickListener(null);
    exitRoomView = null;
    soundEffectView.setOnClickListener(null);
    soundEffectView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    playWayView.setOnClickListener(null);
    playWayView = null;
    listLevelView.setOnClickListener(null);
    listLevelView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    newsView.setOnClickListener(null);
    newsView = null;
  }
}
