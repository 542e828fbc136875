/*
 * A chat room message content tagged app:roomEmojiMsg, counted and persisted, that carries an
 * action type, an emoji id, a seat number, a play result and optional sender info. It round-trips
 * through UTF-8 JSON via encode and the byte constructor. It also round-trips through a Parcel via
 * writeToParcel and the private Parcel constructor, which must read the fields in the same order.
 * Because the no-argument constructor is private, the two obtain factories are the public way to
 * build one.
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
 * Description:  聊天室表情消息
 */
@MessageTag(value = "app:roomEmojiMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatroomEmojiMessage extends MessageContent {
    private int type; // 消息类型：0-进入麦序;1-退出麦序;2-轰炸,聊天室消息（同普通文本消息）3-普通表情;4-丢东西;5-播放
    private String emojiId;       //表情id（从后台下载）
    private int seat;  //麦序号
    private int playResult; //是否播放成功 0 未播放 1 播放成功 2 播放失败

    private ChatroomEmojiMessage(){
    }

    public ChatroomEmojiMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each field is set only when its key is present. Missing ints stay 0 and a missing
            // emojiId stays null, so a payload without playResult decodes as 0, the not-played
            // value.
            if (jsonObj.has("type"))
                setType(jsonObj.optInt("type"));
            if (jsonObj.has("emojiId"))
                setEmojiId(jsonObj.optString("emojiId"));
            if (jsonObj.has("seat"))
                setSeat(jsonObj.optInt("seat"));
            if (jsonObj.has("playResult"))
                setPlayResult(jsonObj.optInt("playResult"));
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All four fields are written on every call. A null emojiId is passed to JSONObject.put, which
     * removes the key instead of storing null, and decoding then leaves it null again. The user
     * key is added only when sender info is set.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", getType());
            jsonObj.put("emojiId", getEmojiId());
            jsonObj.put("seat", getSeat());
            jsonObj.put("playResult", getPlayResult());
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding is reported as unsupported.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, emojiId);
        ParcelUtils.writeToParcel(dest, seat);
        ParcelUtils.writeToParcel(dest, playResult);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Creator<ChatroomEmojiMessage> CREATOR = new Creator<ChatroomEmojiMessage>() {
        @Override
        public ChatroomEmojiMessage createFromParcel(Parcel source) {
            return new ChatroomEmojiMessage(source);
        }

        @Override
        public ChatroomEmojiMessage[] newArray(int size) {
            return new ChatroomEmojiMessage[size];
        }
    };

    /**
     * The read order mirrors writeToParcel exactly: type, emojiId, seat, playResult, then user
     * info. A mismatch would shift every later value.
     */
    private ChatroomEmojiMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        emojiId = ParcelUtils.readFromParcel(in);
        seat = ParcelUtils.readIntFromParcel(in);
        playResult = ParcelUtils.readIntFromParcel(in);
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    /**
     * Leaves playResult at 0, the not-played value, so use obtainPlay when a result must be sent.
     * For example, obtain(3, id, 2) encodes type 3, seat 2 and playResult 0.
     */
    public static ChatroomEmojiMessage obtain(int type, String emojiId, int seat_num) {
        ChatroomEmojiMessage model = new ChatroomEmojiMessage();
        model.type = type;
        model.emojiId = emojiId;
        model.seat = seat_num;
        return model;
    }

    public static ChatroomEmojiMessage obtainPlay(int type, String emojiId, int seat_num, int play_result) {
        ChatroomEmojiMessage model = new ChatroomEmojiMessage();
        model.type = type;
        model.emojiId = emojiId;
        model.seat = seat_num;
        model.playResult = play_result;
        return model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getPlayResult() {
        return playResult;
    }

    public void setPlayResult(int playResult) {
        this.playResult = playResult;
    }
}
