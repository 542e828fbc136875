/*
 * Builds a bottom menu of seat actions from the seat's status, the caller's management right and
 * whether the caller already holds a seat, then reports the chosen action. setSeat stores the seat
 * index and info, works out an ordered list of action codes and rebuilds the item views. Each
 * item's label comes from getActionText, which reads the stored seat info to pick between toggle
 * wordings. A tap dismisses the dialog and passes the index, the action code and the same seat
 * info object to the listener. The constructor adds no items, so setSeat must run before show.
 */
package com.beltetec.walnut.zego.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;
import com.beltetec.walnut.zego.data.ZegoDataCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 麦位操作菜单（底部弹出）。setSeat 按麦位状态生成可做的操作，点击后回调
 * OnOperationItemClickListener.onOperationItemClick(麦位下标, 操作, 麦位)，操作值：
 * 0 上麦、1 换到此麦、2 下麦、3 抱人上麦、4 踢出房间、5 禁麦/解除禁麦、6 封麦/解封、7 全部禁麦。
 */
public class SeatOperationDialog extends Dialog {

    /**
     * These action codes are passed to the listener. A new code also needs a case in
     * getActionText, since the default label there is an empty string.
     */
    public static final int ACTION_TAKE_SEAT = 0;
    public static final int ACTION_CHANGE_SEAT = 1;
    public static final int ACTION_LEAVE_SEAT = 2;
    public static final int ACTION_PICK_UP = 3;
    public static final int ACTION_KICK_OUT = 4;
    public static final int ACTION_MUTE_SEAT = 5;
    public static final int ACTION_CLOSE_SEAT = 6;
    public static final int ACTION_MUTE_ALL = 7;

    private final LinearLayout mItemContainer;
    private OnOperationItemClickListener mListener;
    private int mPosition = -1;
    private ChatroomSeatInfo mSeatInfo;

    public SeatOperationDialog(Context context) {
        super(context, R.style.CommonDialog);
        View view = View.inflate(context, R.layout.dialog_seat_operation, null);
        setContentView(view);
        mItemContainer = view.findViewById(R.id.ll_seat_operation_items);
        view.findViewById(R.id.tv_seat_operation_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnOperationItemClickListener(OnOperationItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 设置要操作的麦位并生成菜单
     *
     * @param position      麦位下标，0 为主持麦
     * @param seatInfo      麦位信息（mStatus 0 空、1 有人、2 已封）
     * @param hasPermission 是否有房间管理权限
     * @param isOnMic       自己是否已在麦上
     */
    public void setSeat(int position, ChatroomSeatInfo seatInfo, boolean hasPermission, boolean isOnMic) {
        mPosition = position;
        mSeatInfo = seatInfo;
        // Items appear in the container in the order they are added to this list.
        List<Integer> actions = new ArrayList<>();
        // With null seat info no action is added, so the old items are removed and the menu is
        // left empty.
        if (seatInfo != null) {
            if (seatInfo.mStatus == 0) {
                // An empty seat offers one move: change seat if the caller is already on a mic,
                // take seat otherwise. Managers also get pick-up, mute and close.
                actions.add(isOnMic ? ACTION_CHANGE_SEAT : ACTION_TAKE_SEAT);
                if (hasPermission) {
                    actions.add(ACTION_PICK_UP);
                    actions.add(ACTION_MUTE_SEAT);
                    actions.add(ACTION_CLOSE_SEAT);
                }
            } else if (seatInfo.mStatus == 1) {
                // Leaving is offered only on an occupied seat whose user equals the current user.
                // A manager looking at someone else's seat gets kick-out instead, so a manager
                // never sees kick-out on their own seat.
                boolean isMe = seatInfo.mUser != null && seatInfo.mUser.equals(ZegoDataCenter.ZEGO_USER);
                if (isMe) {
                    actions.add(ACTION_LEAVE_SEAT);
                } else if (hasPermission) {
                    actions.add(ACTION_KICK_OUT);
                }
                if (hasPermission) {
                    actions.add(ACTION_MUTE_SEAT);
                }
            } else if (seatInfo.mStatus == 2 && hasPermission) {
                // For a manager this entry reads as reopen, because getActionText checks for
                // status 2. A user without the management right gets no seat action on a closed
                // seat.
                actions.add(ACTION_CLOSE_SEAT);
                actions.add(ACTION_MUTE_SEAT);
            }
            // Mute-all is added for seat 0 in any status. For example, a manager on an empty seat
            // 0 sees five items: take or change, pick-up, mute, close and mute-all.
            if (hasPermission && position == 0) {
                actions.add(ACTION_MUTE_ALL);
            }
        }
        // Old items are cleared each time, so calling setSeat again on the same dialog replaces
        // the menu instead of appending to it.
        mItemContainer.removeAllViews();
        for (int action : actions) {
            addItem(action);
        }
    }

    private String getActionText(int action) {
        switch (action) {
            case ACTION_TAKE_SEAT:
                return "上麦";
            case ACTION_CHANGE_SEAT:
                return "换到此麦位";
            case ACTION_LEAVE_SEAT:
                return "下麦";
            case ACTION_PICK_UP:
                return "抱用户上麦";
            case ACTION_KICK_OUT:
                return "踢出房间";
            case ACTION_MUTE_SEAT:
                // The toggle label follows the stored seat info: a seat with isMute set shows the
                // unmute wording, any other seat shows mute.
                return mSeatInfo != null && mSeatInfo.isMute ? "解除禁麦" : "禁麦";
            case ACTION_CLOSE_SEAT:
                return mSeatInfo != null && mSeatInfo.mStatus == 2 ? "解封麦位" : "封麦";
            case ACTION_MUTE_ALL:
                return "全部禁麦";
            default:
                return "";
        }
    }

    private void addItem(final int action) {
        TextView item = new TextView(getContext());
        item.setText(getActionText(action));
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Each item is 48dp high, converted to pixels, and as wide as the container.
        int height = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        item.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                // Each item captures its own action, but mPosition and mSeatInfo are read at tap
                // time, so they reflect the most recent setSeat call.
                mListener.onOperationItemClick(mPosition, action, mSeatInfo);
            }
        });
        mItemContainer.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    public interface OnOperationItemClickListener {
        /**
         * @param position 麦位下标
         * @param action   操作，见 ACTION_* 常量
         * @param seatInfo 麦位信息
         */
        void onOperationItemClick(int position, int action, ChatroomSeatInfo seatInfo);
    }
}
