/*
 * Binds CreateChatRoomListActivity's views with ButterKnife. The constructor looks up each
 * required view under a root and stores it in the activity's fields. It also attaches debounced
 * click listeners that all forward to onViewClick. The binding keeps the target and the three
 * clicked views as state so that unbind can later clear those fields and detach the listeners.
 * Because unbind nulls the stored target, it can run only once, and a second call throws.
 */
package com.beltetec.walnut.ui.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.FlowLayout;

public class CreateChatRoomListActivity_ViewBinding implements Unbinder {
  private CreateChatRoomListActivity target;

  /**
   * Kept only so unbind can detach its listener; backImgClickView and createRoomClickView serve
   * the same purpose.
   */
  private View selectTypeClickView;

  private View backImgClickView;

  private View createRoomClickView;

  @UiThread
  public CreateChatRoomListActivity_ViewBinding(CreateChatRoomListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateChatRoomListActivity_ViewBinding(final CreateChatRoomListActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has the wrong type, so a
    // layout missing any of these ids fails here rather than later with a null field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    // The select-type row is both a field and a click source, so the view is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'layoutSelectType' and method 'onViewClick'");
    target.layoutSelectType = Utils.castView(view, R.id.ll_select_type, "field 'layoutSelectType'", LinearLayout.class);
    selectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.viewLineType = Utils.findRequiredView(source, R.id.view_line_type, "field 'viewLineType'");
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_create_chat_room, "method 'onViewClick'");
    createRoomClickView = view;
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
    CreateChatRoomListActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowLayout = null;
    target.edtInput = null;
    target.layoutSelectType = null;
    target.viewLineType = null;
    target.tvRoomType = null;

    selectTypeClickView.setOnClickListener(null);
    selectTypeClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    createRoomClickView.setOnClickListener(null);
    createRoomClickView = null;
  }
}
