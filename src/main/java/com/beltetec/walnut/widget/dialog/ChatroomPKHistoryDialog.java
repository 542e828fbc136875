/*
 * Centered dialog that shows a seat list in a fixed layout with a close button. onCreate inflates
 * the layout and binds it. show applies the pop-scale style, centers the window and pads its sides
 * before displaying it.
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

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.zego.adapter.ChatroomSeatsAdapter;

public class ChatroomPKHistoryDialog extends Dialog {

    @BindView(R.id.rv_seats)
    RecyclerView rvSeats;
    private Activity activity;
    private ChatroomSeatsAdapter mSeatsAdapter;
    private OnEventClickListener listener;

    public ChatroomPKHistoryDialog(Activity activity) {
        super(activity, R.style.CommonDialog);//使用common_dialog theme
        this.activity = activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_pk_history, null);
        setContentView(view);
        // Binding to the inflated view makes that view the lookup root for rvSeats and the close
        // button.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_close})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    public void setListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(ChatroomPKHistoryDialog.this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        // Side padding of 16dp on the decor view keeps the dialog off the screen edges; it must be
        // set before super.show so the first layout uses it.
        int padding = DeviceUtils.dpToPixel(activity, 16);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }


    public interface OnEventClickListener {
        void onSelectIndex(int startIndex);
    }

}
