/*
 * Keeps the session tokens, device id and push code in static fields and stores the logged-in user
 * as the one LitePal row with configId 1. init() loads the tokens from that row; updateUserToken
 * and removeAccessToken change them and write them back. login() copies the current static tokens
 * onto the new user, so tokens must be set before it runs. logout() clears the tokens, deletes the
 * row and logs out of IM.
 */
package com.beltetec.walnut.api.cache;

import android.text.TextUtils;

import com.mob.pushsdk.MobPush;
import com.beltetec.walnut.app.MyApplication;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.im.message.UserInfoChangeMessage;
import com.beltetec.walnut.utils.DeviceIdUtil;
import com.beltetec.walnut.utils.LogUtil;

import java.util.List;

import org.litepal.LitePal;

/**
 * 应用级别的缓存
 */

public class CacheCenter {

    //token
    private static String accessToken = "";
    private static String refreshToken = "";

    //设备id
    private static String deviceId = "";

    //推送code
    private static String pushCode = "";

    /**
     * With no stored user the tokens keep their current values, empty on a fresh start.
     */
    public static void init() {
        UserInfo user = getCurrentUser();
        if (user != null) {
            accessToken = user.getAccessToken();
            refreshToken = user.getRefreshToken();
        }
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        // Computed once and cached; an empty result is fetched again on the next call.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtil.getDeviceId(MyApplication.getContext());
        }
        return deviceId;
    }

    /**
     * 获取推送code
     */
    public static String getPushCode() {
        return pushCode;
    }

    /**
     * 设置推送code
     */
    public static void setPushCode(String pushCode) {
        CacheCenter.pushCode = pushCode;
    }

    /**
     * 获取用户秘钥
     */
    public static String getAccessToken() {
        return accessToken;
    }


    /**
     * 获取刷新用户秘钥的RefreshToken
     */
    public static String getRefreshToken() {
        return refreshToken;
    }


    /**
     * 删除用户秘钥
     */
    public static void removeAccessToken() {
        accessToken = "";
        // Only accessToken is cleared; refreshToken stays and is written back to the row.
        updateCurrentUser();
    }

    /**
     * 修改用户accessToken,refreshToken
     */
    public static void updateUserToken(String access, String refresh) {
        accessToken = access;
        refreshToken = refresh;
        updateCurrentUser();
    }

    /**
     * 将当前token写入当前用户
     */
    private static void updateCurrentUser() {
        // With no stored user, new tokens live only in memory until login saves them.
        UserInfo user = getCurrentUser();
        if (user != null) {
            user.setAccessToken(accessToken);
            user.setRefreshToken(refreshToken);
            // Updates the row with configId 1, or inserts the user if no row matches.
            user.saveOrUpdate("configId = ?", "1");
        }
    }

    /**
     * 修改用户信息
     */
    public static synchronized boolean updateUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        } else {
            return userInfo.saveOrUpdate("configId = ?", "1");
        }
    }

    /**
     * 根据系统消息修改用户信息
     */
    public static synchronized boolean updateUserInfoBySystemMsg(UserInfoChangeMessage msg) {
        UserInfo userInfo = getCurrentUser();
        if (userInfo == null || msg == null) {
            return false;
        } else {
            if (!TextUtils.isEmpty(msg.getAvatar())) {
                userInfo.setAvatar(msg.getAvatar());
            }
            if (!TextUtils.isEmpty(msg.getNickname())) {
                userInfo.setNickname(msg.getNickname());
            }
            if (!TextUtils.isEmpty(msg.getSignature())) {
                userInfo.setSignature(msg.getSignature());
            }
            if (!TextUtils.isEmpty(msg.getVideoAvatar())) {
                userInfo.setVideoAvatar(msg.getVideoAvatar());
            }
            if (!TextUtils.isEmpty(msg.getVideoAvatarCover())) {
                userInfo.setVideoAvatarCover(msg.getVideoAvatarCover());
            }
            return userInfo.saveOrUpdate("configId = ?", "1");
        }
    }

    /**
     * 获取登录用户信息
     */
    public static synchronized UserInfo getCurrentUser() {
        // At most one row is expected; returns null when the table is empty.
        List<UserInfo> list =  LitePal.where("configId = ?","1").limit(1).find(UserInfo.class);
        return list!= null && list.size()>0 ? list.get(0) : null;
    }


    /**
     * 用户登录
     */
    public static synchronized void login(UserInfo user) {
        if (user != null) {
            //前端绑定,后台推送个人消息用
            MobPush.setAlias(String.valueOf(user.getUserCode()));

            //连接IM服务器
            IMManager.getInstance().connectIM(user);

            // Earlier rows are removed so the new user becomes the only row with configId 1.
            LitePal.deleteAll(UserInfo.class);

            user.setAccessToken(accessToken);
            user.setRefreshToken(refreshToken);
            user.setConfigId(1);

            // The save result is only logged; the caller is not told if it failed.
            LogUtil.e("保存用户状态==>" + user.save());
        }
    }


    /**
     * 用户注销
     */
    public static synchronized void logout() {
        accessToken = "";
        refreshToken = "";
        // After this, getCurrentUser returns null and token updates stay in memory only.
        LitePal.deleteAll(UserInfo.class);
        IMManager.getInstance().logout();
    }

}
