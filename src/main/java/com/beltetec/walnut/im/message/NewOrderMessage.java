package com.beltetec.walnut.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:  订单消息（提示有人下单）
 */
@MessageTag(value = "SYS:NewOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NewOrderMessage extends MessageContent {
    private String content;  // 消息内容
    private String title;  // 消息标题

    public NewOrderMessage() {
    }

    /**
     * A key absent from the payload keeps the field's default; malformed JSON is only logged.
     */
    public NewOrderMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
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

    private NewOrderMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<NewOrderMessage> CREATOR = new Creator<NewOrderMessage>() {
        @Override
        public NewOrderMessage createFromParcel(Parcel source) {
            return new NewOrderMessage(source);
        }

        @Override
        public NewOrderMessage[] newArray(int size) {
            return new NewOrderMessage[size];
        }
    };

    /**
     * Sets only content and title; the conversation list shows the title and opens the matching center on click.
     */
    public static NewOrderMessage obtain(String content, String title) {
        NewOrderMessage model = new NewOrderMessage();
        model.content = content;
        model.title = title;
        return model;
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
