/*
 * A chat room gift message content tagged app:roomGiftMsg, counted and persisted. It records who
 * gave which gift and how many, the gift's price, leap, name and three image addresses, and
 * whether the large animation has played. obtain copies the gift's properties from a SysChatGift,
 * and encode and the byte constructor map each field to a JSON key of the same name in UTF-8.
 * writeToParcel and the private Parcel constructor carry the same fields in a fixed order.
 * isPlayedSmall is local state only and travels through neither path.
 */
package com.beltetec.walnut.im.message;

import android.os.Parcel;

import com.beltetec.walnut.entity.chatroom.SysChatGift;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:  聊天室 礼物消息
 */
@MessageTag(value = "app:roomGiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatroomGiftMessage extends MessageContent {

    private String giveUserCode;       //赠送人code
    private String giveUserName;       //赠送人名称
    private int giftType;           //礼物种类（0:普通礼物 1:个性礼物 2:守护礼物 3:全局礼物）
    private int giftCount;          //礼物的数量（个数）
    private int giftId;             //礼物的id
    private int gold;               //礼物的金额
    private int leap;               //礼物的跳跃数
    private String giftName;           //礼物的名字
    private String giftImage;          //礼物原图
    private String giftImageBig;       //动画大图
    private String giftImageSmall;     //静态小图
    private boolean isPlayedBig;       //是否播放大动画 false:没播放大动画 true:播放过大动画
    /**
     * The initializer runs for every constructor, so messages decoded from JSON or a Parcel start
     * with this flag true, as do those built by obtain. Any other value must be set after
     * construction with setPlayedSmall.
     */
    private boolean isPlayedSmall = true;     //主要是给其他用户，用于标记是否播放过小动画，免得动画重复播放（此字段不序列化）

    /**
     * Private, so outside callers build instances through obtain.
     */
    private ChatroomGiftMessage() {
    }

    public ChatroomGiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Keys are read with has and then opt, so only malformed JSON, or a user value that is
            // not an object, raises JSONException. Fields set before the failure stay set, and
            // absent keys leave ints at 0, strings null and isPlayedBig false.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("giveUserCode"))
                setGiveUserCode(jsonObj.optString("giveUserCode"));
            if (jsonObj.has("giveUserName"))
                setGiveUserName(jsonObj.optString("giveUserName"));
            if (jsonObj.has("giftType"))
                setGiftType(jsonObj.optInt("giftType"));
            if (jsonObj.has("giftCount"))
                setGiftCount(jsonObj.optInt("giftCount"));
            if (jsonObj.has("giftId"))
                setGiftId(jsonObj.optInt("giftId"));
            if (jsonObj.has("gold"))
                setGold(jsonObj.optInt("gold"));
            if (jsonObj.has("leap"))
                setLeap(jsonObj.optInt("leap"));
            if (jsonObj.has("giftName"))
                setGiftName(jsonObj.optString("giftName"));
            if (jsonObj.has("giftImage"))
                setGiftImage(jsonObj.optString("giftImage"));
            if (jsonObj.has("giftImageBig"))
                setGiftImageBig(jsonObj.optString("giftImageBig"));
            if (jsonObj.has("giftImageSmall"))
                setGiftImageSmall(jsonObj.optString("giftImageSmall"));
            if (jsonObj.has("isPlayedBig"))
                setPlayedBig(jsonObj.optBoolean("isPlayedBig"));

            //给用户信息设置值
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        // Every gift field is written on each encode. String fields that are null are left out of
        // the JSON because put with null removes the key, and decoding then leaves them null too,
        // so the round trip still holds.
        try {
            jsonObj.put("giveUserCode", getGiveUserCode());
            jsonObj.put("giveUserName", getGiveUserName());
            jsonObj.put("giftType", getGiftType());
            jsonObj.put("giftCount", getGiftCount());
            jsonObj.put("giftId", getGiftId());
            jsonObj.put("gold", getGold());
            jsonObj.put("leap", getLeap());
            jsonObj.put("giftName", getGiftName());
            jsonObj.put("giftImage", getGiftImage());
            jsonObj.put("giftImageBig", getGiftImageBig());
            jsonObj.put("giftImageSmall", getGiftImageSmall());
            jsonObj.put("isPlayedBig", isPlayedBig());
            /** 消息内容(名称, 头像, ID), 一般需要将"user"字段赋值为当前用户信息.  */
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Returns null only if UTF-8 is reported as unsupported, in which case the caller gets
            // no payload.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, giveUserCode);
        ParcelUtils.writeToParcel(dest, giveUserName);
        ParcelUtils.writeToParcel(dest, giftType);
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, gold);
        ParcelUtils.writeToParcel(dest, leap);
        ParcelUtils.writeToParcel(dest, giftName);
        ParcelUtils.writeToParcel(dest, giftImage);
        ParcelUtils.writeToParcel(dest, giftImageBig);
        ParcelUtils.writeToParcel(dest, giftImageSmall);
        // The boolean is written as one byte, 1 for true and 0 for false. The Parcel constructor
        // turns any nonzero byte back into true.
        dest.writeByte((byte) (isPlayedBig ? 1 : 0));

        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Creator<ChatroomGiftMessage> CREATOR = new Creator<ChatroomGiftMessage>() {
        @Override
        public ChatroomGiftMessage createFromParcel(Parcel source) {
            return new ChatroomGiftMessage(source);
        }

        @Override
        public ChatroomGiftMessage[] newArray(int size) {
            return new ChatroomGiftMessage[size];
        }
    };

    /**
     * Reads follow the order of writeToParcel exactly: two strings, five ints, four strings, the
     * played byte, then user info. Reordering either side shifts every later field.
     */
    private ChatroomGiftMessage(Parcel in) {
        giveUserCode = ParcelUtils.readFromParcel(in);
        giveUserName = ParcelUtils.readFromParcel(in);
        giftType = ParcelUtils.readIntFromParcel(in);
        giftCount = ParcelUtils.readIntFromParcel(in);
        giftId = ParcelUtils.readIntFromParcel(in);
        gold = ParcelUtils.readIntFromParcel(in);
        leap = ParcelUtils.readIntFromParcel(in);
        giftName = ParcelUtils.readFromParcel(in);
        giftImage = ParcelUtils.readFromParcel(in);
        giftImageBig = ParcelUtils.readFromParcel(in);
        giftImageSmall = ParcelUtils.readFromParcel(in);
        isPlayedBig = in.readByte() != 0;
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    /**
     * 构造函数
     *
     * @param gift 礼物属性
     */
    public static ChatroomGiftMessage obtain(String giveUserCode, String giveUserName, int giftCount, SysChatGift gift, boolean isPlayedBig) {
        // gift must be non-null because each of its properties is read here. Type, id, gold, leap,
        // name and the three images come from the gift, while giver, count and the played flag
        // come from the caller. gold is the gift's own value and is not multiplied by giftCount.
        // User info is left unset, so encode omits the user key until it is set. For example,
        // obtain(code, name, 3, gift, false) yields giftCount 3 and isPlayedBig false, whatever
        // the gift holds.
        ChatroomGiftMessage model = new ChatroomGiftMessage();
        model.giveUserCode = giveUserCode;
        model.giveUserName = giveUserName;

        model.giftType = gift.getGiftType();
        model.giftCount = giftCount;
        model.giftId = gift.getId();
        model.gold = gift.getGold();
        model.leap = gift.getLeap();
        model.giftName = gift.getName();
        model.giftImage = gift.getImage();
        model.giftImageBig = gift.getImageBig();
        model.giftImageSmall = gift.getImageSmall();
        model.isPlayedBig = isPlayedBig;

        return model;
    }


    public String getGiveUserCode() {
        return giveUserCode;
    }

    public void setGiveUserCode(String giveUserCode) {
        this.giveUserCode = giveUserCode;
    }

    public String getGiveUserName() {
        return giveUserName;
    }

    public void setGiveUserName(String giveUserName) {
        this.giveUserName = giveUserName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getLeap() {
        return leap;
    }

    public void setLeap(int leap) {
        this.leap = leap;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftImageBig() {
        return giftImageBig;
    }

    public void setGiftImageBig(String giftImageBig) {
        this.giftImageBig = giftImageBig;
    }

    public String getGiftImageSmall() {
        return giftImageSmall;
    }

    public void setGiftImageSmall(String giftImageSmall) {
        this.giftImageSmall = giftImageSmall;
    }

    public boolean isPlayedBig() {
        return isPlayedBig;
    }

    public void setPlayedBig(boolean playedBig) {
        isPlayedBig = playedBig;
    }

    public boolean isPlayedSmall() {
        return isPlayedSmall;
    }

    public void setPlayedSmall(boolean playedSmall) {
        isPlayedSmall = playedSmall;
    }
}
