/*
 * Rong IM message carrying an order number, its new status code and text, with optional sender
 * user info. The byte[] constructor and encode form the JSON pair for the message payload.
 * writeToParcel, the private Parcel constructor and CREATOR form the pair for Android Parcel
 * transfer. Its tag flag is 0, so Rong neither stores it locally nor counts it as unread.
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
 * Description:  订单状态变化消息（收到后按订单号刷新订单页面）
 */
@MessageTag(value = "SYS:OrderStatusChange", flag = 0)
public class OrderStatusChangeMessage extends MessageContent {
    private String orderNo;  // 订单号
    private int status;  // 订单新状态
    private String content;  // 消息内容

    public OrderStatusChangeMessage() {
    }

    /**
     * A key absent from the payload keeps the field's default; malformed JSON is only logged.
     */
    public OrderStatusChangeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is checked with has() first. For example, a payload of {"status":3} sets
            // only status and leaves orderNo and content null.
            if (jsonObj.has("orderNo"))
                setOrderNo(jsonObj.optString("orderNo"));
            if (jsonObj.has("status"))
                setStatus(jsonObj.optInt("status"));
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            // The user key is read last. If getJSONObject throws because user is not an object,
            // orderNo, status and content have already been set.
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
            // org.json's put removes the key when the value is null. So a null orderNo or content
            // is left out of the payload and decodes back as null, while status is always written.
            jsonObj.put("orderNo", getOrderNo());
            jsonObj.put("status", getStatus());
            jsonObj.put("content", getContent());
            // User info is added only when present, so without it the payload has at most three
            // keys.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Every Java platform must support UTF-8, so the null return below is not expected in
            // practice.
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
        ParcelUtils.writeToParcel(dest, orderNo);
        ParcelUtils.writeToParcel(dest, status);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    private OrderStatusChangeMessage(Parcel in) {
        orderNo = ParcelUtils.readFromParcel(in);
        status = ParcelUtils.readIntFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<OrderStatusChangeMessage> CREATOR = new Creator<OrderStatusChangeMessage>() {
        @Override
        public OrderStatusChangeMessage createFromParcel(Parcel source) {
            return new OrderStatusChangeMessage(source);
        }

        @Override
        public OrderStatusChangeMessage[] newArray(int size) {
            return new OrderStatusChangeMessage[size];
        }
    };

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
