/* Stand-in for the RongCloud SDK (io.rong.imlib.model.MessageContent): base of every message body. A
 * subclass is annotated with @MessageTag, turns itself into JSON bytes with encode() and is rebuilt by
 * its (byte[]) constructor; the client sends, stores and delivers contents through these two. The
 * sender's UserInfo may ride along as the JSON object "user" (getJSONUserInfo / parseJsonToUserInfo). */
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    protected MessageContent() {
    }

    /** The content as UTF-8 JSON bytes. */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The attached user as {"id","name","portrait","extra"}, or null when none is attached. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
            json.put("extra", userInfo.getExtra());
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads a "user" object written by getJSONUserInfo; null when it carries no id. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) return null;
        String id = json.optString("id", null);
        if (id == null || id.length() == 0) return null;
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null),
                portrait == null || portrait.length() == 0 ? null : Uri.parse(portrait));
        if (json.has("extra")) info.setExtra(json.optString("extra", null));
        return info;
    }

    /** The @MessageTag value of a content class, or null when the class carries none. */
    public static String objectNameOf(Class<?> cls) {
        MessageTag tag = cls == null ? null : cls.getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /** The @MessageTag flag of a content class (NONE when absent). */
    public static int flagOf(Class<?> cls) {
        MessageTag tag = cls == null ? null : cls.getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }
}
