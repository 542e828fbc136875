/*
 * Wraps one SharedPreferences file opened in the constructor. The getter and the setter build the
 * same key from a prefix and the user id, so a value written by setNewMessageRemind is the one
 * getNewMessageRemind later reads for that id.
 */
package com.beltetec.walnut.im.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户的 IM 设置缓存（按用户ID分别保存）
 */
public class UserConfigCache {

    private static final String SP_NAME = "user_config_cache";
    /**
     * The key is this prefix followed by the id, e.g. user 42 gives "new_message_remind_42"; a
     * null id becomes "new_message_remind_null" through string concatenation.
     */
    private static final String KEY_NEW_MESSAGE_REMIND = "new_message_remind_";

    private final SharedPreferences sp;

    public UserConfigCache(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 新消息是否提醒，未设置时默认提醒
     */
    public boolean getNewMessageRemind(String userId) {
        return sp.getBoolean(KEY_NEW_MESSAGE_REMIND + userId, true);
    }

    public void setNewMessageRemind(String userId, boolean remind) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        sp.edit().putBoolean(KEY_NEW_MESSAGE_REMIND + userId, remind).apply();
    }
}
