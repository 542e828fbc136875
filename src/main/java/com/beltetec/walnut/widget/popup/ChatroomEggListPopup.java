/*
 * Shows a small wrap-content dropdown next to an anchor view, with three entries that open
 * chatroom egg-smashing dialogs: rules, prize pool or records. The constructor hands sizing to the
 * base window, keeps the activity for the dialogs, and then wires a click listener onto the
 * inflated layout. Callers display it with showPopupAsDown.
 */
package com.beltetec.walnut.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggPoolDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggRecordDialog;
import com.beltetec.walnut.widget.dialog.ChatroomSmashEggRuleDialog;

public class ChatroomEggListPopup extends BasePopupWindow {
    private LayoutInflater mInflater;
    private View popupView;
    private Activity activity;

    public ChatroomEggListPopup(Activity context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mInflater = LayoutInflater.from(context);
        // Kept because each dialog is built from this activity when an entry is clicked.
        activity = context;
        // bindData reads popupView, which only getPopupView assigns, so getPopupView must already
        // have run by this point.
        bindData();
    }

    @Override
    public View getPopupView() {
        popupView = getPopupViewById(R.layout.popup_egg_list);
        return popupView;
    }

    private void bindData() {
        // One shared listener dispatches on the clicked view's id, and a new dialog instance is
        // created on every click.
        View.OnClickListener clickListener = v -> {
            int id1 = v.getId();
            if (id1 == R.id.tv_rule) {
                new ChatroomSmashEggRuleDialog(activity).show();
            } else if (id1 == R.id.tv_pool) {
                new ChatroomSmashEggPoolDialog(activity).show();
            } else if (id1 == R.id.tv_record) {
                new ChatroomSmashEggRecordDialog(activity).show();
            }
        };
        popupView.findViewById(R.id.tv_rule).setOnClickListener(clickListener);
        popupView.findViewById(R.id.tv_pool).setOnClickListener(clickListener);
        popupView.findViewById(R.id.tv_record).setOnClickListener(clickListener);
    }

    public void showPopupAsDown(View parent) {
        int xOff = DeviceUtils.dpToPixel(mContext, 34);
        int yOff = DeviceUtils.dpToPixel(mContext, 6);
        // Negative offsets pull the window 34dp left of the anchor's start edge and 6dp up, so it
        // overlaps the anchor's bottom.
        mPopupWindow.showAsDropDown(parent, -xOff, -yOff, Gravity.START);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getAnimaView() {
        return null;
    }
}
