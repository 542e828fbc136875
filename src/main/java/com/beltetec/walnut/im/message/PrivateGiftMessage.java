/*
 * Rong IM message for a gift sent in a one-to-one chat, under the tag app:privateGiftMsg; it is
 * counted as unread and stored locally. It carries the gift image address, name, count and total
 * value, plus optional sender user info. obtain builds one for sending, and encode with the byte[]
 * constructor converts it to and from JSON. writeToParcel with the private Parcel constructor and
 * CREATOR moves it through a Parcel.
 */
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
 * Description:  单聊 礼物消息
 */
@MessageTag(value = "app:privateGiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PrivateGiftMessage extends MessageContent {
    private String giftUrl;  // 礼物图片
    private String giftName;  // 礼物名称
    private int giftCount;  // 礼物数量
    /**
     * Stored and sent as a String, while giftCount is an int; this class never computes it from
     * the count.
     */
    private String giftPrice;  // 礼物总价值（金币）

    public PrivateGiftMessage() {
    }

    /**
     * A key absent from the payload keeps the field's default; malformed JSON is only logged.
     */
    public PrivateGiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("giftUrl"))
                setGiftUrl(jsonObj.optString("giftUrl"));
            if (jsonObj.has("giftName"))
                setGiftName(jsonObj.optString("giftName"));
            if (jsonObj.has("giftCount"))
                setGiftCount(jsonObj.optInt("giftCount"));
            if (jsonObj.has("giftPrice"))
                setGiftPrice(jsonObj.optString("giftPrice"));
            // The user key is read last, so a JSONException from a user value that is not an
            // object leaves the four gift fields already set.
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
            // These keys match the ones the byte[] constructor reads. A null String field is
            // dropped by put and decodes back as null, while giftCount is always written.
            jsonObj.put("giftUrl", getGiftUrl());
            jsonObj.put("giftName", getGiftName());
            jsonObj.put("giftCount", getGiftCount());
            jsonObj.put("giftPrice", getGiftPrice());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // UTF-8 exists on every Java platform, so the null return is not expected.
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
        ParcelUtils.writeToParcel(dest, giftUrl);
        ParcelUtils.writeToParcel(dest, giftName);
        // giftCount is the third value written and is read back third, using readIntFromParcel.
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, giftPrice);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    private PrivateGiftMessage(Parcel in) {
        giftUrl = ParcelUtils.readFromParcel(in);
        giftName = ParcelUtils.readFromParcel(in);
        giftCount = ParcelUtils.readIntFromParcel(in);
        giftPrice = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<PrivateGiftMessage> CREATOR = new Creator<PrivateGiftMessage>() {
        @Override
        public PrivateGiftMessage createFromParcel(Parcel source) {
            return new PrivateGiftMessage(source);
        }

        @Override
        public PrivateGiftMessage[] newArray(int size) {
            return new PrivateGiftMessage[size];
        }
    };

    /**
     * image, name, count and the total gold value of the gift; the sender's user info is attached by the kit when sending.
     */
    public static PrivateGiftMessage obtain(String giftUrl, String giftName, int giftCount, String giftPrice) {
        // Fields are assigned directly rather than through the setters, which only assign as well.
        PrivateGiftMessage model = new PrivateGiftMessage();
        model.giftUrl = giftUrl;
        model.giftName = giftName;
        model.giftCount = giftCount;
        model.giftPrice = giftPrice;
        return model;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }
}
