/*
 * Centered dialog that shows a PK outcome with two group images, a time line and a confirm button.
 * onCreate inflates and binds the layout, then loads one remote image into both group views
 * through FrescoUtil. The close view dismisses the dialog. show styles, centers and pads the
 * window before displaying it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.zego.adapter.ChatroomSeatsAdapter;

public class ChatroomPKResultDialog extends Dialog {

    @BindView(R.id.iv_group_a)
    SimpleDraweeView svGroupA;
    @BindView(R.id.iv_group_b)
    SimpleDraweeView svGroupB;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_confirm)
    TextView btnConfirm;
    /**
     * Used to inflate the layout in onCreate and to convert dp to pixels in show.
     */
    private Activity activity;
    private ChatroomSeatsAdapter mSeatsAdapter;
    private OnEventClickListener listener;

    public ChatroomPKResultDialog(Activity activity) {
        super(activity, R.style.CommonDialog);//使用common_dialog theme
        this.activity = activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_pk_result, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Loading must come after ButterKnife.bind, because the image views are null until then;
        // both groups get the same image.
        FrescoUtil.setImageUrl(svGroupA,"http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
        FrescoUtil.setImageUrl(svGroupB,"http://a4.att.hudong.com/21/09/01200000026352136359091694357.jpg");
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
        DialogUtil.showDialogConfig(ChatroomPKResultDialog.this, R.style.PopScaleAnimation, Gravity.CENTER, true);
        // Side padding of 16dp, set on the decor view before super.show so the first layout
        // already uses it.
        int padding = DeviceUtils.dpToPixel(activity, 16);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }


    public interface OnEventClickListener {
        void onSelectIndex(int startIndex);
    }

}
