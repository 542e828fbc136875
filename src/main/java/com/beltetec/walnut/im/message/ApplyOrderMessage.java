/*
 * Defines a custom Rong message content tagged SYS:ApplyOrder, counted and persisted, that carries
 * one order text plus optional sender info. encode writes them as UTF-8 JSON under the keys
 * orderContent and user, and the byte constructor reads the same keys back. The Parcel pair writes
 * and reads the text first, then the user info.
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
 * Description:  预约点单消息
 */
@MessageTag(value = "SYS:ApplyOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ApplyOrderMessage extends MessageContent {
    private String orderContent; // 用户提交的预约单内容 ，后台返回给前端可以当系统通知展示的内容

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderContent", getOrderContent());
            // The user key is written only when sender info has been set, so a message built with
            // obtain alone carries just orderContent.
            if (getJSONUserInfo() != null) object.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ApplyOrderMessage() {
    }

    public ApplyOrderMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Keys missing from the JSON leave their fields null. A JSONException from malformed
            // input is printed and leaves a partly filled message instead of failing the decode.
            if (jsonObj.has("orderContent"))
                setOrderContent(jsonObj.optString("orderContent"));
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ApplyOrderMessage(Parcel in) {
        // Reads must follow the order that writeToParcel uses: order text first, then user info.
        this.setOrderContent(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.orderContent);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Creator<ApplyOrderMessage> CREATOR = new Creator<ApplyOrderMessage>() {
        @Override
        public ApplyOrderMessage createFromParcel(Parcel source) {
            return new ApplyOrderMessage(source);
        }

        @Override
        public ApplyOrderMessage[] newArray(int size) {
            return new ApplyOrderMessage[size];
        }
    };

    /**
     * Sets only the order text; user info stays null until it is set separately.
     */
    public static ApplyOrderMessage obtain(String orderContent) {
        ApplyOrderMessage model = new ApplyOrderMessage();
        model.setOrderContent(orderContent);
        return model;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }
}
