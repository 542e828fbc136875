/*
 * Puts SoundEffectViewAdapter in a bottom dialog as a grid whose column count and per-item span
 * sizes both come from the adapter. The two listener setters only forward to that adapter. The
 * dialog and the adapter are built once in the constructor, so the adapter's selection state
 * carries over from one show to the next. release dismisses the dialog if it is visible and clears
 * both listeners.
 */
package com.beltetec.walnut.zego.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.zego.adapter.SoundEffectViewAdapter;

/**
 * 音效面板（底部弹出）：耳返试听开关和变声、虚拟立体声（仅立体声房间）、混响选项。
 * 同一个对话框可多次 show，选中状态保留；不再使用时调用 release()。
 */
public class SoundEffectDialog extends Dialog {

    private SoundEffectViewAdapter mAdapter;

    /**
     * @param stereo 是否立体声房间（声道数为 2）
     */
    public SoundEffectDialog(Activity activity, boolean stereo) {
        super(activity, R.style.CommonDialog);
        View view = View.inflate(activity, R.layout.dialog_sound_effect, null);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_sound_effect);
        mAdapter = new SoundEffectViewAdapter(stereo);
        // The column count and the span lookup both come from the adapter, so the item widths it
        // reports fit this grid's columns.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, SoundEffectViewAdapter.SPAN_COUNT);
        layoutManager.setSpanSizeLookup(mAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    public void setOnSoundEffectChangedListener(SoundEffectViewAdapter.OnSoundEffectChangedListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnSoundEffectChangedListener(listener);
        }
    }

    public void setOnSoundEffectAuditionCheckedListener(SoundEffectViewAdapter.OnSoundEffectAuditionCheckedListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnSoundEffectAuditionCheckedListener(listener);
        }
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * 关闭并去掉监听，之后不再使用
     */
    public void release() {
        // The dialog is closed only if it is showing. Both listeners are then cleared so the
        // adapter no longer calls back into the caller.
        if (isShowing()) {
            dismiss();
        }
        if (mAdapter != null) {
            mAdapter.setOnSoundEffectChangedListener(null);
            mAdapter.setOnSoundEffectAuditionCheckedListener(null);
        }
    }
}
