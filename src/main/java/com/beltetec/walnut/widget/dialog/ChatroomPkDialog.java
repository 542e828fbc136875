/*
 * Bottom-anchored dialog for setting up a PK. Its rows open sub-dialogs for picking seats, the
 * vote type and the duration, and a history link opens the PK history dialog. Choices come back
 * through listener lambdas, which store the chosen type id and the minute and second counts in
 * fields and update the matching text views. The close icon and the confirm button both dismiss
 * the dialog.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltetec.walnut.R;

public class ChatroomPkDialog extends Dialog {


    private Activity activity;
    private OnEventClickListener listener;
    /**
     * Stays -1 until a type is chosen in the type-select dialog.
     */
    private int pkType = -1;
    /**
     * The last successfully parsed minute and second counts.
     */
    private int minuteInt, secondInt;

    @BindView(R.id.tv_pk_type)
    TextView tv_pk_type;

    @BindView(R.id.tv_time)
    TextView tv_time;

    public ChatroomPkDialog(Activity activity) {
        super(activity, R.style.dialog_chat_type_select);
        this.activity = activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_pk, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_close, R.id.ll_a_group, R.id.ll_b_group, R.id.ll_vote_type,
            R.id.ll_time_setting, R.id.bt_confirm, R.id.tv_pk_history})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_a_group: {
                // Both group rows open the same kind of seat-selection dialog, created anew on
                // each tap.
                showGroupSel(1);
            }
            break;
            case R.id.ll_b_group: {
                showGroupSel(2);
            }
            break;
            case R.id.ll_vote_type: {
                showTypeSel();
            }
            break;
            case R.id.ll_time_setting: {
                showTimeSel();
            }
            break;
            case R.id.bt_confirm:
                dismiss();
                break;
            case R.id.tv_pk_history:
                // A new history dialog is created on every tap.
                ChatroomPKHistoryDialog dialog = new ChatroomPKHistoryDialog(activity);
                dialog.show();
                break;
        }
    }

    private void showGroupSel(int type) {
        ChatroomSeatSelectDialog dialog = new ChatroomSeatSelectDialog(activity);
        dialog.show();
    }

    private void showTypeSel() {
        ChatroomPkTypeSelectDialog chatroomSeatChangeDialog = new ChatroomPkTypeSelectDialog(activity);
        // The lambda's pkType parameter shadows the field, hence this.pkType.
        chatroomSeatChangeDialog.setListener((pkType, typeName) -> {
            this.pkType = pkType;
            tv_pk_type.setText(typeName);
        });
        chatroomSeatChangeDialog.show();
    }

    private void showTimeSel() {
        ChatroomPkTimeSelectDialog chatroomSeatChangeDialog = new ChatroomPkTimeSelectDialog(activity);
        chatroomSeatChangeDialog.setListener((minute, second) -> {
            // Each part is shown only when it is positive: minute "2" with second "0" shows 2分,
            // minute "0" with second "45" shows 45秒, and both zero leaves the text empty.
            String m = "";
            String s = "";
            try {
                minuteInt = Integer.parseInt(minute);
                if (minuteInt > 0) {
                    m = minuteInt + "分";
                }
                secondInt = Integer.parseInt(second);
                if (secondInt > 0) {
                    s = secondInt + "秒";
                }
            } catch (Exception e) {
                // If the minute fails to parse, neither part is built, so the label is cleared
                // while both counts keep their old values; if only the second fails, the label
                // shows minutes alone.
                e.printStackTrace();
            }
            tv_time.setText(m + s);
        });
        chatroomSeatChangeDialog.show();
    }

    public void setListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Uses bottom gravity with the ButtomInOutAnim style, unlike the centered sibling dialogs,
        // and adds no side padding.
        DialogUtil.showDialogConfig(ChatroomPkDialog.this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }


    public interface OnEventClickListener {
        void onSelectIndex(int startIndex);
    }

}
