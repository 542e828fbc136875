/*
 * Shows a bottom sheet that lists chatroom users and reports the tapped user to one listener,
 * together with a seat index stored earlier. Callers fill the dialog through setUsers and
 * setSeatIndex. Both only update fields that the inner adapter reads at bind and click time, so
 * they should run before show. The constructor and setUsers both end in updateEmpty, which swaps
 * the list for the empty-state text whenever mUsers has no entries. Tapping a row or the cancel
 * view closes the dialog.
 */
package com.beltetec.walnut.zego.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.zego.chatroom.entity.ZegoChatroomUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 抱人上麦：列出可选的用户，点击一个后回调 OnPickUserUpListener.onPickUpUser(用户, 麦位下标) 并关闭。
 * 先 setUsers、setSeatIndex，再 show()。
 */
public class PickUpUserSelectDialog extends Dialog {

    /**
     * The dialog keeps its own copy of the users, and the adapter indexes into it directly. It
     * must only change together with notifyDataSetChanged, as setUsers does.
     */
    private final List<ZegoChatroomUser> mUsers = new ArrayList<>();
    private final UserAdapter mAdapter = new UserAdapter();
    private final TextView mTvEmpty;
    private final RecyclerView mRecyclerView;
    private OnPickUserUpListener mListener;
    /**
     * Stays -1 until setSeatIndex is called, and that is the index the listener receives if a user
     * is picked first.
     */
    private int mSeatIndex = -1;

    public PickUpUserSelectDialog(Context context) {
        super(context, R.style.CommonDialog);
        View view = View.inflate(context, R.layout.dialog_pick_up_user_select, null);
        setContentView(view);
        mRecyclerView = view.findViewById(R.id.rv_pick_up_users);
        mTvEmpty = view.findViewById(R.id.tv_pick_up_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.tv_pick_up_cancel).setOnClickListener(v -> dismiss());
        // The list starts empty, so the empty text shows and the list stays hidden until setUsers
        // adds users.
        updateEmpty();
    }

    public void setOnPickUpUserListener(OnPickUserUpListener listener) {
        mListener = listener;
    }

    /**
     * 要抱上的麦位下标
     */
    public void setSeatIndex(int seatIndex) {
        mSeatIndex = seatIndex;
    }

    /**
     * 可选的用户（复制一份保存）
     */
    public void setUsers(List<ZegoChatroomUser> users) {
        // Clearing and then copying keeps later changes to the caller's list out of the adapter. A
        // null list leaves the dialog empty and showing its empty text.
        mUsers.clear();
        if (users != null) {
            mUsers.addAll(users);
        }
        mAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    private void updateEmpty() {
        mTvEmpty.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(mUsers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    private class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Converts 48dp to pixels and truncates the result; at a density of 2.0 a row is 96 px
            // high.
            int height = (int) (48 * parent.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The click lambda captures this user object, so the listener receives the user bound
            // to the row even if the row is tapped later.
            final ZegoChatroomUser user = mUsers.get(position);
            // Falls back to userID only when userName is null; an empty but non-null name is shown
            // as it is.
            holder.textView.setText(user.userName != null ? user.userName : user.userID);
            holder.textView.setOnClickListener(v -> {
                // The dialog is dismissed before the listener is called, and the listener is
                // skipped when none has been set.
                dismiss();
                if (mListener != null) {
                    mListener.onPickUpUser(user, mSeatIndex);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mUsers.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView textView;

            Holder(TextView itemView) {
                super(itemView);
                textView = itemView;
            }
        }
    }

    public interface OnPickUserUpListener {
        /**
         * @param user  被抱上麦的用户
         * @param index 麦位下标
         */
        void onPickUpUser(ZegoChatroomUser user, int index);
    }
}
