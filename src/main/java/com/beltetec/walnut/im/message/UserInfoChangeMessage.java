/*
 * Carries changed profile fields as a custom IM message: an avatar, a video avatar with its cover,
 * a nickname and a signature. Its tag flag of 0 marks it as neither stored nor counted. encode
 * turns the fields and optional sender info into UTF-8 JSON, and the byte[] constructor parses
 * them back. writeToParcel and the private Parcel constructor copy the same fields in one fixed
 * order. obtain builds an instance to send, and toString prints the five profile fields.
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
 *  修改用户信息自定义消息
 */
@MessageTag(value = "SYS:UserInfoChangePassed", flag = 0)
public class UserInfoChangeMessage extends MessageContent {

    /**
     * Each field may be null: obtain takes whatever is passed, and decoding sets only the keys
     * present in the JSON.
     */
    private String avatar;
    private String videoAvatar;
    private String videoAvatarCover;
    private String nickname;
    private String signature;

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("avatar", getAvatar());
            jsonObject.put("videoAvatar", getVideoAvatar());
            jsonObject.put("videoAvatarCover", getVideoAvatarCover());
            jsonObject.put("nickname", getNickname());
            jsonObject.put("signature", getSignature());
            // Sender info is written under "user" only when it exists, so readers must not require
            // that key.
            if (getJSONUserInfo() !=null)
                jsonObject.putOpt("user",getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keys put before a failed put are still encoded. Null comes back only if UTF-8 encoding
        // is unavailable.
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public UserInfoChangeMessage(){

    }

    public UserInfoChangeMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Keys are checked one by one, so a partial update such as {"nickname":"A"} sets only
            // nickname and leaves the other fields null.
            if (jsonObject.has("avatar")) {
                setAvatar(jsonObject.optString("avatar"));
            }
            if (jsonObject.has("videoAvatar")) {
                setVideoAvatar(jsonObject.optString("videoAvatar"));
            }
            if (jsonObject.has("videoAvatarCover")) {
                setVideoAvatarCover(jsonObject.optString("videoAvatarCover"));
            }
            if (jsonObject.has("nickname")) {
                setNickname(jsonObject.optString("nickname"));
            }
            if (jsonObject.has("signature")) {
                setSignature(jsonObject.optString("signature"));
            }
            // This key is read last, so if "user" is not a JSON object the exception is caught
            // after all profile fields are already set.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in the order writeToParcel writes: avatar, videoAvatar, videoAvatarCover, nickname,
     * signature, then user info. The two methods must change together.
     */
    private UserInfoChangeMessage(Parcel in) {
        setAvatar(ParcelUtils.readFromParcel(in));
        setVideoAvatar(ParcelUtils.readFromParcel(in));
        setVideoAvatarCover(ParcelUtils.readFromParcel(in));
        setNickname(ParcelUtils.readFromParcel(in));
        setSignature(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, avatar);
        ParcelUtils.writeToParcel(parcel, videoAvatar);
        ParcelUtils.writeToParcel(parcel, videoAvatarCover);
        ParcelUtils.writeToParcel(parcel, nickname);
        ParcelUtils.writeToParcel(parcel, signature);
        ParcelUtils.writeToParcel(parcel, getUserInfo());

    }

    /**
     * Signature goes into the signature field. User info stays unset until setUserInfo is called.
     */
    public static UserInfoChangeMessage obtain(String avatar, String videoAvatar, String videoAvatarCover, String nickname, String Signature) {
        UserInfoChangeMessage messageContent = new UserInfoChangeMessage();
        messageContent.avatar = avatar;
        messageContent.videoAvatar = videoAvatar;
        messageContent.videoAvatarCover = videoAvatarCover;
        messageContent.nickname = nickname;
        messageContent.signature = Signature;
        return messageContent;
    }

    /**
     * Used by Android to rebuild instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<UserInfoChangeMessage> CREATOR = new Parcelable.Creator<UserInfoChangeMessage>() {
        @Override
        public UserInfoChangeMessage createFromParcel(Parcel source) {
            return new UserInfoChangeMessage(source);
        }

        @Override
        public UserInfoChangeMessage[] newArray(int size) {
            return new UserInfoChangeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVideoAvatar() {
        return videoAvatar;
    }

    public void setVideoAvatar(String videoAvatar) {
        this.videoAvatar = videoAvatar;
    }

    public String getVideoAvatarCover() {
        return videoAvatarCover;
    }

    public void setVideoAvatarCover(String videoAvatarCover) {
        this.videoAvatarCover = videoAvatarCover;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Prints only the five profile fields; user info is left out.
     */
    @Override
    public String toString() {
        return "UserInfoChangeMessage{" +
                "avatar='" + avatar + '\'' +
                ", videoAvatar='" + videoAvatar + '\'' +
                ", videoAvatarCover='" + videoAvatarCover + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
