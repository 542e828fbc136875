/*
 * Abstract base for system-conversation notices. It holds a title and content plus optional sender
 * user info. It supplies the JSON encode/decode and the Parcel write/read that
 * DispatchOrderMessage, GrabOrderMessage, NewNotifyMessage and NewOrderMessage inherit. Those
 * subclasses add only a tag, constructors that call these ones, their own CREATOR and obtain.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:  系统会话里的提示消息（标题 + 内容）; 各中心的提示消息只是标签不同
 */
public abstract class SystemNoticeMessage extends MessageContent {
    private String content;  // 消息内容
    private String title;  // 消息标题

    /**
     * Protected because the class is abstract; each subclass's no-arg constructor reaches it
     * implicitly.
     */
    protected SystemNoticeMessage() {
    }

    /**
     * A key absent from the payload keeps the field's default; malformed JSON is only logged.
     */
    protected SystemNoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A payload without content or title leaves that field null. For example,
            // {"title":"Hi"} sets only title.
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null content or title is dropped from the JSON by put, so the receiver also sees
            // null.
            jsonObj.put("content", getContent());
            jsonObj.put("title", getTitle());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Protected so that the subclasses' private Parcel constructors can call it. They read nothing
     * more, so this read order covers the whole parcel.
     */
    protected SystemNoticeMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
