/*
 * Supplies a gift entry for the chat extension panel, with an icon and the fixed title 礼物. On tap
 * it records the current conversation type and target id, then asks the hosting ChatActivity to
 * open its gift picker.
 */
package com.beltetec.walnut.im.extmodule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.beltetec.walnut.R;
import com.beltetec.walnut.ui.message.ChatActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * 礼物功能模块
 */
public class GiftPlugin implements IPluginModule {
    private static final String TAG = "GiftPlugin";
    private ChatActivity mActivity;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ArrayList<String> allMembers;//群成员的用户id

    public GiftPlugin() {
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ic_gift_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "礼物";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The hosting activity must be a ChatActivity, or this cast throws ClassCastException. The
        // conversation fields are overwritten on every click, so they always reflect the most
        // recent tap.
        mActivity = (ChatActivity) currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        Log.i("GiftPlugin", "---- targetId==" + targetId);
        //弹出礼物选择界面
        mActivity.showGiftDialog();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

}
