/*
 * Binds ChatroomInfoActivity's views from a root view into the activity's fields and wires its
 * clickable rows so each click calls the activity's single onViewClick method. The constructor
 * looks up every view by id. A view that is both a field and a click target is looked up once,
 * cast, and also kept in a private field. A view that is only a click target is kept in a private
 * field and nowhere else. unbind reverses all of this and may run once per binding, because a
 * second call finds target null and throws.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;

public class ChatroomInfoActivity_ViewBinding implements Unbinder {
  private ChatroomInfoActivity target;

  /**
   * Each private View field holds a clickable view only so that unbind can detach its listener;
   * all are set in the constructor and nulled in unbind.
   */
  private View publisherListView;

  private View sendFlyerHistoryView;

  private View backImgView;

  private View roomNameView;

  private View ruleView;

  private View welcomeView;

  private View manageListView;

  private View lockMsgListView;

  private View joinRoomListView;

  private View changeModelView;

  @UiThread
  public ChatroomInfoActivity_ViewBinding(ChatroomInfoActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatroomInfoActivity_ViewBinding(final ChatroomInfoActivity target, View source) {
    // The target is kept so unbind can null its fields later, and a null target is how unbind
    // tells that the bindings were already cleared.
    this.target = target;

    View view;
    // The description string names the field and is only used in the error raised when the id is
    // missing from the layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    // The view is fetched once as a plain View and then cast, so the same instance serves as the
    // activity's rlPublisherList field and as the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_publisher_list, "field 'rlPublisherList' and method 'onViewClick'");
    target.rlPublisherList = Utils.castView(view, R.id.rl_publisher_list, "field 'rlPublisherList'", RelativeLayout.class);
    publisherListView = view;
    // Every listener forwards to the same onViewClick, so the activity must tell the rows apart by
    // the clicked view's id; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_room_preside = Utils.findRequiredViewAsType(source, R.id.tv_room_preside, "field 'tv_room_preside'", TextView.class);
    target.tv_room_manager = Utils.findRequiredViewAsType(source, R.id.tv_room_manager, "field 'tv_room_manager'", TextView.class);
    target.tv_send_flyer = Utils.findRequiredViewAsType(source, R.id.tv_send_flyer, "field 'tv_send_flyer'", TextView.class);
    target.tv_mute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sendflyerhistory, "field 'layoutSendFlyer' and method 'onViewClick'");
    target.layoutSendFlyer = Utils.castView(view, R.id.rl_sendflyerhistory, "field 'layoutSendFlyer'", RelativeLayout.class);
    sendFlyerHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_img and the rows after it are bound only for clicks: the activity gets no field for
    // them, and the reference lives here just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_name, "method 'onViewClick'");
    roomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rule, "method 'onViewClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_welcome, "method 'onViewClick'");
    welcomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manage_list, "method 'onViewClick'");
    manageListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lock_msg_list, "method 'onViewClick'");
    lockMsgListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_join_room_list, "method 'onViewClick'");
    joinRoomListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_model, "method 'onViewClick'");
    changeModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * unbind reads target into a local, refuses a second call, and then nulls every view field on
   * the activity so it no longer refers to the layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatroomInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRoomName = null;
    target.tvRule = null;
    target.tvWelcome = null;
    target.rlPublisherList = null;
    target.tv_room_preside = null;
    target.tv_room_manager = null;
    target.tv_send_flyer = null;
    target.tv_mute = null;
    target.tvBlack = null;
    target.tvRoomType = null;
    target.layoutSendFlyer = null;

    // Listeners are cleared before each reference is dropped, because every anonymous listener
    // captures the activity and would keep calling onViewClick after unbinding.
    publisherListView.setOnClickListener(null);
    publisherListView = null;
    sendFlyerHistoryView.setOnClickListener(null);
    sendFlyerHistoryView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    welcomeView.setOnClickListener(null);
    welcomeView = null;
    manageListView.setOnClickListener(null);
    manageListView = null;
    lockMsgListView.setOnClickListener(null);
    lockMsgListView = null;
    joinRoomListView.setOnClickListener(null);
    joinRoomListView = null;
    changeModelView.setOnClickListener(null);
    changeModelView = null;
  }
}
