/*
 * String tag constants that name events on the shared event bus. A publisher and its subscriber
 * must use the same constant, as ChatroomService does when it posts join completion and subscribes
 * to seat changes.
 */
package com.beltetec.walnut.app.event;

/**
 * Description: 事件tag整理<br>
 */
public interface BaseEventTags {

    /** 登录成功 */
    String TAG_LOGIN_SUCCESS = "tag_login_success";
    /** 个人身份信息修改 */
    String TAG_USERINFO_CHANGE = "tag_userinfo_change";
    /** 身份关注关系变化 */
    String TAG_USER_FOLLOW_CHANGE = "tag_user_follow_change";
    /** 订单状态变更 */
    String TAG_ORDER_STATE_CHANGE = "tag_order_state_change";
    /** 加入俱乐部 */
    String TAG_JOIN_CLUB = "tag_join_club";
    /** 聊天室相关 */
    String TAG_CHATROOM_TAB = "tag_chatroom_tab";

    /** 获取Mobtech验证码 */
    String TAG_MOBTECH_CODE = "tag_mobtech_code";
    /** 文件上传结果 */
    String TAG_FILE_UPLOAD_STATUS = "tag_file_upload_status";
    /** 更新聊天未读消息个数 */
    String TAG_UPDATE_UNREAD_COUNT = "tag_update_unread_count";

    /** 聊天室相关 */
    String TAG_CHATROOM_TAKE_SEAT_CHANGE = "tag_chatroom_take_seat_change";
    /**
     * ChatroomService subscribes to this tag and expects a JoinChatroomInfo payload; it then
     * starts or stops audio stream mixing.
     */
    String TAG_CHATROOM_SEAT_CHANGE = "tag_chatroom_seat_change";
    /**
     * ChatroomService posts the string "success" under this tag at the end of every
     * onStartCommand, even when no room info was given.
     */
    String TAG_CHATROOM_JOIN_COMPLETE = "tag_chatroom_join_complete";
    String TAG_CHATROOM_USER_ROLE_CHANGE = "tag_chatroom_user_role_change";
    /** 聊天室个人信息修改 */
    String TAG_CHATROOM_EDIT_INFO = "tag_chatroom_edit_info";

    // 音频相关
    String TAG_MUSIC_SELECT_CHANGE = "tag_music_select_change";
    String TAG_MUSIC_DEL = "tag_music_del";
}
