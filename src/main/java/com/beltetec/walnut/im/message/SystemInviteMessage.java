/*
 * Carries a club invitation as a custom IM message, persisted and counted as set by its tag flags.
 * encode writes the five fields plus optional sender info as UTF-8 JSON, and the byte[]
 * constructor reads them back. writeToParcel and the private Parcel constructor move the same
 * fields between processes in a fixed order. isJoinClub is carried by neither path, so it lives
 * only on the instance where it is set.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请加入俱乐部消息
 */
@MessageTag(value = "SYS:SystemInviteOrder", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SystemInviteMessage extends MessageContent {

    private String content;
    private String title;
    private int id;
    private String clubCode;
    private int userId;

    /**
     * Not encoded or parcelled, so any decoded or unparcelled copy starts as false.
     */
    private boolean isJoinClub;

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", getContent());
            jsonObject.put("title", getTitle());
            jsonObject.put("id", getId());
            jsonObject.put("clubCode", getClubCode());
            jsonObject.put("userId", getUserId());
            // The "user" key is added only when sender info exists, so receivers must treat it as
            // optional.
            if (getJSONUserInfo() !=null)
                jsonObject.putOpt("user",getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put failed above, the keys added before it are still encoded. Null is returned only
        // when UTF-8 encoding fails.
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public SystemInviteMessage(){

    }

    public SystemInviteMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Every key is optional: a missing key leaves its field at null or 0, and optInt turns
            // a non-numeric id or userId into 0.
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("id")) {
                setId(jsonObject.optInt("id"));
            }
            if (jsonObject.has("clubCode")) {
                setClubCode(jsonObject.optString("clubCode"));
            }
            if (jsonObject.has("userId")) {
                setUserId(jsonObject.optInt("userId"));
            }
            if (jsonObject.has("user")) {
                // getJSONObject throws when "user" is not an object. The catch below still keeps
                // every field already set above, since this key is read last.
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must read in the exact order writeToParcel writes: content, title, id, clubCode, userId,
     * then user info. Reordering either side mixes up the fields.
     */
    private SystemInviteMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readIntFromParcel(in));
        setClubCode(ParcelUtils.readFromParcel(in));
        setUserId(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, content);
        ParcelUtils.writeToParcel(parcel, title);
        ParcelUtils.writeToParcel(parcel, id);
        ParcelUtils.writeToParcel(parcel, clubCode);
        ParcelUtils.writeToParcel(parcel, userId);
        ParcelUtils.writeToParcel(parcel, getUserInfo());

    }

    /**
     * Sets the fields directly; user info and isJoinClub keep their defaults.
     */
    public static SystemInviteMessage obtain(String content, String title, int id,String clubCode,int userId) {
        SystemInviteMessage messageContent = new SystemInviteMessage();
        messageContent.content = content;
        messageContent.title = title;
        messageContent.id = id;
        messageContent.clubCode = clubCode;
        messageContent.userId = userId;
        return messageContent;
    }

    /**
     * Lets Android rebuild instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<SystemInviteMessage> CREATOR = new Parcelable.Creator<SystemInviteMessage>() {
        @Override
        public SystemInviteMessage createFromParcel(Parcel source) {
            return new SystemInviteMessage(source);
        }

        @Override
        public SystemInviteMessage[] newArray(int size) {
            return new SystemInviteMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClubCode() {
        return clubCode;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isJoinClub() {
        return isJoinClub;
    }

    public void setJoinClub(boolean joinClub) {
        isJoinClub = joinClub;
    }
}
