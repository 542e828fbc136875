/*
 * Wraps the Rong voice call plugin so that a tap starts a call only when the hosting ChatActivity
 * reports isFollower(); otherwise a toast is shown. The host must be a ChatActivity for the cast
 * to succeed.
 */
package com.beltetec.walnut.im.extmodule;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.ui.message.ChatActivity;
import com.beltetec.walnut.utils.ToastUtils;

import io.rong.callkit.AudioPlugin;
import io.rong.imkit.RongExtension;

public class MyAudioPlugin extends AudioPlugin {

    @Override
    public void onClick(Fragment fragment, RongExtension rc_extension) {
        if (((ChatActivity) fragment.getActivity()).isFollower()) {
            // 已互相关注，语音通话可用
            super.onClick(fragment, rc_extension);
        } else {
            ToastUtils.showToast(fragment.getContext(), "互相关注后才能使用该功能");
        }
    }

}
