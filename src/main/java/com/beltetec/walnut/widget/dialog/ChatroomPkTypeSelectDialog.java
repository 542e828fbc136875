/*
 * Bottom-sheet dialog offering two PK types, by count or by coin. Tapping either row reports its
 * type constant and the trimmed label of the matching text view to the OnTypeSelect listener.
 * Cancel reports nothing, and every tap closes the dialog.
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

public class ChatroomPkTypeSelectDialog extends Dialog {

    /**
     * These are the type codes passed to the listener. Inside onViewClick, -1 marks that no type
     * was chosen.
     */
    public static final int PK_COUNT = 1;
    public static final int PK_COIN = 2;

    private Activity activity;

    @BindView(R.id.tv_pk_1)
    TextView tvPk1;

    @BindView(R.id.tv_pk_2)
    TextView tvPk2;

    private OnTypeSelect listener;

    public ChatroomPkTypeSelectDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(OnTypeSelect listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, R.layout.dialog_chatroom_pk_type_sel, null);
        setContentView(contentView);

        ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.ll_pk_count, R.id.ll_pk_coin, R.id.tv_cancel})
    void onViewClick(View view) {
        // The defaults cover the cancel case: pkType stays -1 and text stays empty, so no callback
        // fires. For example, tapping the coin row sets pkType to 2 and text to the trimmed label
        // of tvPk2.
        String text = "";
        int pkType = -1;
        switch (view.getId()) {
            case R.id.ll_pk_count:
                pkType = PK_COUNT;
                text = tvPk1.getText().toString().trim();
                break;
            case R.id.ll_pk_coin:
                pkType = PK_COIN;
                text = tvPk2.getText().toString().trim();
                break;
            case R.id.tv_cancel:
                break;
        }
        if (pkType != -1) {
            if (listener != null) {
                listener.onTypeSelect(pkType, text);
            }
        }
        // Dismiss comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(ChatroomPkTypeSelectDialog.this,
                R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    public interface OnTypeSelect {
        void onTypeSelect(int type, String text);
    }
}
