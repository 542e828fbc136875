/*
 * A centered prompt dialog with a title, a description and two buttons, whose views are public
 * fields that callers set up directly. The constructor ends in reset, so a new dialog shows no
 * text and no buttons until the caller fills them in. Touches outside the dialog do not cancel it,
 * so the buttons the caller turns on decide how it ends.
 */
package com.beltetec.walnut.zego.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.dialog.DialogUtil;

/**
 * 通用提示框：标题、描述和两个按钮（R.id.button1、R.id.button_ok）。
 * 控件在构造时就已创建，调用方直接设置 mTitleTv / mDescTv / mButton1 / mButtonOk 的文字、可见性和点击事件；
 * reset() 把它们恢复为空文字、按钮隐藏、无点击事件，便于复用同一个对话框。
 */
public class TipDialog extends Dialog {

    public TextView mTitleTv;
    public TextView mDescTv;
    public Button mButton1;
    public Button mButtonOk;

    public TipDialog(Context context) {
        super(context, R.style.CommonDialog);
        View view = View.inflate(context, R.layout.dialog_tip, null);
        setContentView(view);
        mTitleTv = view.findViewById(R.id.tv_tip_title);
        mDescTv = view.findViewById(R.id.tv_tip_desc);
        mButton1 = view.findViewById(R.id.button1);
        mButtonOk = view.findViewById(R.id.button_ok);
        setCanceledOnTouchOutside(false);
        reset();
    }

    /**
     * 清空文字、隐藏按钮并去掉按钮的点击事件
     */
    public void reset() {
        mTitleTv.setText("");
        mDescTv.setText("");
        mButton1.setText("");
        mButton1.setVisibility(View.GONE);
        mButton1.setOnClickListener(null);
        mButtonOk.setText("");
        mButtonOk.setVisibility(View.GONE);
        mButtonOk.setOnClickListener(null);
    }

    @Override
    public void show() {
        // Unlike the bottom sheets, this dialog is centered, uses a scale animation, and passes
        // false as the last flag.
        DialogUtil.showDialogConfig(this, R.style.PopScaleAnimation, Gravity.CENTER, false);
        super.show();
    }
}
