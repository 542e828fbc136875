/*
 * Shows the chatroom seats in a centred dialog. onCreate inflates the layout, binds views with
 * ButterKnife and then builds a four-column grid whose adapter is filled from
 * ChatroomService.getSeats(). The first grid item spans a whole row, and every other item takes
 * one column. Tapping a seat only writes a log entry, and the close view dismisses the dialog.
 * show applies the window style and side padding before the dialog appears.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.zego.adapter.ChatroomSeatsAdapter;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;

import java.util.List;

public class ChatroomSeatSelectDialog extends Dialog {
  @BindView(R.id.rv_seats)
  RecyclerView rvSeats;

  private OnEventClickListener listener;
  private Activity activity;

  private ChatroomSeatsAdapter mSeatsAdapter;

  public ChatroomSeatSelectDialog(Activity activity) {
    super(activity, R.style.CommonDialog);
    this.activity = activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = View.inflate(activity, R.layout.dialog_chatroom_seat_sel, null);
    setContentView(view);
    // Binding must follow setContentView and come before initGridRecyclerView, which reads
    // rvSeats; in the other order rvSeats would still be null.
    ButterKnife.bind(this, view);
    initGridRecyclerView();
  }

  private void initGridRecyclerView() {
    mSeatsAdapter = new ChatroomSeatsAdapter(activity);
    mSeatsAdapter.setStartHeartbeatScore(false);
    mSeatsAdapter.setOnChatroomSeatClickListener(seat -> {
      LogUtil.e("item=>");
    });

    // Tells RecyclerView that adapter changes never resize the list itself, so an item update does
    // not trigger a full relayout of the dialog.
    rvSeats.setHasFixedSize(true);
    RecyclerView.ItemAnimator animator = rvSeats.getItemAnimator();
    // Turning off change animations stops a rebound seat from cross-fading between its old and new
    // content; the check is needed because other animators lack this setter.
    if (animator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }
    rvSeats.setAdapter(mSeatsAdapter);

    GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Position 0 takes all 4 spans. With 9 seats, row one holds seat 0 alone, and rows two and
        // three hold seats 1 to 4 and 5 to 8.
        if (position == 0) {
          return 4;
        }
        return 1;
      }
    });
    rvSeats.setLayoutManager(layoutManager);

    // Converts 8dp to pixels once. Every item gets this on all four sides, so adjacent items sit
    // 16dp apart and the outer items sit 8dp from the list edge.
    final int spacing = DeviceUtils.dpToPixel(activity, 8);
    rvSeats.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                 @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, spacing, spacing, spacing);
      }
    });

    // Seats are read once, when onCreate runs.
    List<ChatroomSeatInfo> seats = ChatroomService.getSeats();
    mSeatsAdapter.setSeats(seats);
  }

  @OnClick(R.id.iv_close)
  void onViewClick(View view) {
    // Only the close view is bound to this handler, so any other id is ignored.
    if (view.getId() == R.id.iv_close) {
      dismiss();
    }
  }

  public void setListener(OnEventClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void show() {
    // Window configuration and padding are applied before super.show(), which also runs onCreate
    // on the first call. The decor view gets 8dp on the left and right only.
    DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, true);
    int unit = DeviceUtils.dpToPixel(activity, 8);
    getWindow().getDecorView().setPadding(unit, 0, unit, 0);
    super.show();
  }

  /**
   * Callback type carrying a selected seat position; setListener stores it.
   */
  public interface OnEventClickListener {
    void onSelectIndex(int position);

  }
}
