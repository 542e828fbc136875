/*
 * Turns two kinds of request into screens. startChatroom reads a join answer and either shows a
 * toast or launches ChatroomActivity with the JoinChatroomInfo as an intent extra. startPreview
 * turns server image paths into full URLs through ImageUrlConfig and opens the GPreviewBuilder
 * gallery. Both methods are static and do nothing when the activity is null.
 */
package com.beltetec.walnut.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;

import com.beltetec.walnut.api.Api;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.ui.imagepreview.ImagePreviewFragment;
import com.beltetec.walnut.ui.imagepreview.PreviewImageViewBean;
import com.beltetec.walnut.utils.ToastUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面路由
 */
public class BaseRouter {

    private BaseRouter() {
    }

    /**
     * 进入聊天室: with the answer of chatroom/joinChatroom (or createChatroom). A refused join
     * shows the reason (a password is needed for "4005").
     */
    public static void startChatroom(Activity activity, BaseMessageWrapper<JoinChatroomInfo> wrapper) {
        if (activity == null || wrapper == null) {
            return;
        }
        if (!wrapper.getSuccess()) {
            // The constant is the receiver of equals, so a null error code goes on to the message
            // branch instead of throwing.
            if (Api.Response.ROOM_PASSWORD_ERROR_CODE.equals(wrapper.getErrorCode())) {
                ToastUtils.showToast(activity, "需要密码才能进入");
            } else if (!TextUtils.isEmpty(wrapper.getErrorMessage())) {
                ToastUtils.showToast(activity, wrapper.getErrorMessage());
            }
            // A failed answer never opens the room, and with no known code and an empty message it
            // returns without any toast.
            return;
        }
        JoinChatroomInfo info = wrapper.getData();
        if (info == null) {
            ToastUtils.showToast(activity, "参数异常");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ChatroomActivity.EXTRA_KEY_INFO, info);
        ChatroomActivity.startInstance(activity, intent);
    }

    /**
     * 图片预览: the urls are shown from index, zooming from the view's bounds.
     */
    public static void startPreview(Activity activity, Rect bounds, int index, String[] urls) {
        if (activity == null || urls == null || urls.length == 0) {
            return;
        }
        List<PreviewImageViewBean> list = new ArrayList<>();
        for (String url : urls) {
            PreviewImageViewBean bean = new PreviewImageViewBean(ImageUrlConfig.getGlobalUrl(url));
            // Every bean gets the same bounds, so whichever image is shown zooms from the one view
            // that was passed in.
            bean.setBounds(bounds);
            list.add(bean);
        }
        // The start index is clamped to the list: with three urls, index 5 becomes 2 and -1
        // becomes 0.
        GPreviewBuilder.from(activity)
                .setData(list)
                .setCurrentIndex(Math.max(0, Math.min(index, urls.length - 1)))
                .setUserFragment(ImagePreviewFragment.class)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
