/*
 * A bottom-anchored dialog that lists seat users in a vertical recycler view and reports back only
 * when its cancel button is used. The caller hands in the list with setSeatList. onCreate builds
 * the adapter from whatever list is held at that moment, so the list has to be set before the
 * dialog is first shown. Clicks on the close icon, the cancel button and the root layout all
 * dismiss the dialog, while a tap on a list item is only logged.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.SeatUserInfoResp;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.widget.dialog.adapter.SeatListAdapter;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.util.List;

public class ChatroomApplySeatListDialog extends Dialog {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    private Activity activity;
    private List<SeatUserInfoResp> data;
    private SeatListAdapter adapter;

    public ChatroomApplySeatListDialog(Activity context) {
        super(context, R.style.CommonDialog);
        activity = context;
    }

    private OnViewClickListener listener;

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_apply_seat_list, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();
    }

    private void initViews() {
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, activity, true, 1);

        // The adapter gets the list reference held now, so a later setSeatList changes the field
        // but not what this adapter was built with.
        adapter = new SeatListAdapter(activity, data);
        mRcyView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int posi) {
                // Item taps are only logged, with their position; no selection is kept and the
                // listener is not called.
                LogUtil.e("posi==" + posi);
            }
        });
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_cancel, R.id.iv_close, R.id.ll_root})
    void onViewClick(View view) {
        // Dismissal comes first for every bound view. Only the cancel button then notifies the
        // listener, and it passes true; the close icon and the root layout just close.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (listener != null) listener.onBtnClick(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void show() {
        // Bottom gravity and the slide style are passed to DialogUtil before super.show(), which
        // is also where onCreate runs on the first show.
        DialogUtil.showDialogConfig(ChatroomApplySeatListDialog.this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Only stores the reference; it reaches the list view when onCreate runs on the first show.
     */
    public void setSeatList(List<SeatUserInfoResp> data) {
        this.data = data;
    }

    public interface OnViewClickListener {
        void onBtnClick(boolean isPositive);
    }
}
