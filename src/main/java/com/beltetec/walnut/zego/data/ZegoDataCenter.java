/*
 * Sets up the shared Zego chatroom context from the cached current user, and holds the app
 * credentials and room-list URL templates. initData copies the user's code and nickname into the
 * static ZEGO_USER, releases any earlier shared chatroom, and sets up a new one only when both ID
 * and name are non-empty; the result is just logged. getMyUserCode reads the ID back from
 * ZEGO_USER, so it reflects the last initData call.
 */
package com.beltetec.walnut.zego.data;

import android.app.Application;
import android.text.TextUtils;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StrUtils;
import com.zego.chatroom.ZegoChatroom;
import com.zego.chatroom.entity.ZegoChatroomUser;

public class ZegoDataCenter {
    public static final boolean IS_TEST_ENV = true;
    public static final long APP_ID = 0L; // placeholder
    // placeholder
    public static final byte APP_SIGN[] = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private static final String GET_ROOM_LIST_URL_DEV = "https://liveroom%d-api.zego.im/demo/roomlist?appid=%d";
    private static final String GET_ROOM_LIST_URL_TEST = "https://test2-liveroom-api.zego.im/demo/roomlist?appid=%d";
    public static final ZegoChatroomUser ZEGO_USER = new ZegoChatroomUser();

    public static void initData(Application app) {
        UserInfo userInfo = CacheCenter.getCurrentUser();
        // With no cached user, ZEGO_USER keeps whatever an earlier call stored.
        if (userInfo != null) {
            // A user code of 0 becomes an empty ID, which makes the check below skip setupContext.
            ZEGO_USER.userID = String.valueOf(userInfo.getUserCode() == 0 ? "" : userInfo.getUserCode());
            ZEGO_USER.userName = userInfo.getNickname();
        }
        boolean success = false;
        try {
            // Exceptions from the release are printed and ignored, so setup still goes on.
            ZegoChatroom.releaseShared();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(ZEGO_USER.userID) && !TextUtils.isEmpty(ZEGO_USER.userName)) {
            success = ZegoChatroom.setupContext(app, ZEGO_USER, APP_ID, APP_SIGN);
        }
        LogUtil.e("-->:: ZegoChatroom.init==>" + success);
        // The test environment is set after setupContext, whether setup succeeded or not.
        if (IS_TEST_ENV) {
            ZegoChatroom.setUseTestEnv(IS_TEST_ENV);
        }
    }

    public static int getMyUserCode() {
        return StrUtils.numberStrToInt(ZEGO_USER.userID);
    }

    /**
     * The returned strings are format templates: the test one takes only the app ID, the other
     * takes a number and then the app ID.
     */
    public static String getRoomListUrl() {
        if (IS_TEST_ENV)
            return GET_ROOM_LIST_URL_TEST;
        return GET_ROOM_LIST_URL_DEV;
    }
}
