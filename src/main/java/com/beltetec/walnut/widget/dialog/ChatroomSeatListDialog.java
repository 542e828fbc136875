/*
 * Bottom-sheet dialog listing users who are waiting for a seat. The users are held in data, which
 * setSeatList fills and which is the list given to SeatAllListAdapter. A row's seat button asks
 * the Zego chatroom to pick that user up onto their requested seat and drops the row on success. A
 * row's remove button reports the user's id to OnSeatListListener and drops the row. The footer
 * buttons seat everyone at once or report remove-all with -1, and every footer click closes the
 * dialog.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.SeatUserInfoResp;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.adapter.SeatAllListAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.entity.ZegoChatroomUser;

import java.util.ArrayList;
import java.util.List;

public class ChatroomSeatListDialog extends Dialog {

    private Activity activity;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    private OnSeatListListener listener;

    private SeatAllListAdapter adapter;
    /**
     * Created once per dialog; setSeatList appends to it and the row actions remove from it.
     */
    private List<SeatUserInfoResp> data = new ArrayList<>();

    public ChatroomSeatListDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(OnSeatListListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, R.layout.dialog_chatroom_seat_list, null);
        setContentView(contentView);

        ButterKnife.bind(this, contentView);
        initViews();
    }

    private void initViews() {
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, activity, true,
                RecyclerView.VERTICAL);

        adapter = new SeatAllListAdapter(activity, data);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_seat) {
                takeUserOnSeat(position);
            } else if (view.getId() == R.id.bt_remove) {
                if (listener != null) {
                    // The id is read before the row is removed, because after
                    // data.remove(position) that index points at the next row.
                    listener.onTakeSeat(data.get(position).getId());
                }
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * 抱上麦序
     */
    private void takeUserOnSeat(int index) {
        SeatUserInfoResp bean = data.get(index);
        // A seat sequence of 0 means no seat was requested, so the user is not picked up.
        if (bean.getSeatSeq() == 0) {
            ToastUtils.showToast(activity, "未指定麦位");
            return;
        }
        ZegoChatroomUser user = new ZegoChatroomUser();
        user.userID = bean.getUserCode() + "";
        user.userName = bean.getNickname() + "";
        // Seat sequences are 1-based while pickUp takes a 0-based index: a user with seat sequence
        // 3 is placed at index 2.
        ZegoChatroom.shared().pickUp(user, bean.getSeatSeq() - 1, (code) -> {
            if (code.isSuccess()) {
                // Removes by object, not by index, because the list may have changed while the
                // pickUp call was pending.
                data.remove(bean);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(activity, "操作失败！");
            }
        });
    }

    /**
     * 抱上麦序
     */
    private void takeUserOnSeatSoon() {
        List<ChatroomSeatInfo> seats = ChatroomService.getSeats();
        int m = 0;
        // Walks the seats in order and pairs each seat whose mStatus is 0 with the next entry of
        // data, counting with m. For example, with seat statuses 0, 1, 0 and two waiting users,
        // the first user pairs with the first seat and the second user with the third, yet each is
        // picked up onto the seat given by their own seat sequence.
        for (ChatroomSeatInfo seat : seats) {
            if (seat.mStatus == 0) {
                // Stops once every waiting user has been paired, leaving any further free seats
                // untouched.
                if(data.size() <= m) break;
                SeatUserInfoResp bean = data.get(m);
                m++;
                // m has already advanced, so a user without a seat sequence uses up a free seat
                // and the loop moves on.
                if (bean.getSeatSeq() == 0) {
                    ToastUtils.showToast(activity, "未指定麦位");
                    continue;
                }
                ZegoChatroomUser user = new ZegoChatroomUser();
                user.userID = bean.getUserCode() + "";
                user.userName = bean.getNickname() + "";
                ZegoChatroom.shared().pickUp(user, bean.getSeatSeq() - 1, (code) -> {
                    if (!code.isSuccess()) {
                        ToastUtils.showToast(activity, "操作失败！");
                    }
                });
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_root, R.id.bt_seat_all, R.id.bt_remove_all})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                break;
            case R.id.ll_root:
                break;
            case R.id.bt_seat_all:
                takeUserOnSeatSoon();
                break;
            case R.id.bt_remove_all:
                if (listener != null) {
                    // Passes -1 rather than a user id to report the remove-all button; the rows
                    // themselves are not cleared here.
                    listener.onTakeSeat(-1);
                }
                break;
        }
        dismiss();
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(ChatroomSeatListDialog.this,
                R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    public void setSeatList(List<SeatUserInfoResp> data) {
        // Null or empty input is ignored. Otherwise the entries are appended, so calling this
        // twice keeps both lists.
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data.addAll(data);
    }

    public interface OnSeatListListener {
        void onTakeSeat(int userId);
    }
}
