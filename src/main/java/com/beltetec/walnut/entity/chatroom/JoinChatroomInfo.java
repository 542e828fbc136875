/*
 * Parcelable snapshot of a chat room on joining: room identity and texts, owner details, mode
 * flags, category ids, role and blocked-seat arrays, and audio settings. The no-arg constructor
 * and the setters fill it, writeToParcel flattens it, and CREATOR rebuilds it through the Parcel
 * constructor. That constructor must read the fields in exactly the order writeToParcel writes
 * them. Booleans travel as single bytes, and the two int arrays travel as length-prefixed arrays.
 */
package com.beltetec.walnut.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinChatroomInfo implements Parcelable {
    private int id;
    private int roomCode;// 房间号
    private String name;
    private String avatar;// 头像
    private String currentBgImage;// 房间背景
    private String rule;// 房间规则
    private String welcome;// 房间欢迎语
    private int ownerId;// 房主id
    private boolean startHeartbeatScore;// 是否开启心动值
    private boolean takeSeatFree;
    private boolean entertainmentMode;// 是否开启娱乐模式
    private boolean treasureHuntMode;// 是否开启寻宝模式
    private boolean eggFrenzyMode;// 是否开启砸蛋模式
    private boolean followed;// 是否关注
    private boolean living;// 是否直播中
    private boolean hasPwd;// 是否有密码
    private int typeId;// 房间类型
    private int tabId;// 房间分类
    private int tagId;// 快捷标签
    private int popularity;// 人气值
    private String customToken;// token
    private boolean muted;// 是否全麦禁言
    private boolean clubRoom;// 是否是公会房间
    private boolean showScreen;// 是否开启直播

    private int clubId;// 公会id
    /**
     * roles and blockedSeats are stored and returned by reference, so changes made through a
     * getter's array show up in this object and in whatever is parcelled next; either array may be
     * null.
     */
    private int[] roles;// 自己的身份列表
    private int[] blockedSeats;// 自己被封禁的座位
    /**
     * The defaults 64000, 2 and 4 apply only to instances built with the no-arg constructor; the
     * Parcel constructor overwrites all three with whatever was written, even 0.
     */
    private int audio_bitrate = 64000;// 码率
    private int audio_channel_count = 2;// 声道数
    private int latency_mode = 4;// 声音场景

    /**
     * ownerCode and ownerNickname are declared last but are parcelled among the owner fields,
     * between welcome and the first boolean; declaration order plays no part in the parcel layout.
     */
    private int ownerCode;
    private String ownerNickname;

    /**
     * Used when the object is built field by field through setters: unset ints are 0, booleans
     * false, and strings and arrays null, except for the three audio defaults.
     */
    public JoinChatroomInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCurrentBgImage() {
        return currentBgImage;
    }

    public void setCurrentBgImage(String currentBgImage) {
        this.currentBgImage = currentBgImage;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isStartHeartbeatScore() {
        return startHeartbeatScore;
    }

    public void setStartHeartbeatScore(boolean startHeartbeatScore) {
        this.startHeartbeatScore = startHeartbeatScore;
    }

    public boolean isTakeSeatFree() {
        return takeSeatFree;
    }

    public void setTakeSeatFree(boolean takeSeatFree) {
        this.takeSeatFree = takeSeatFree;
    }

    public boolean isEntertainmentMode() {
        return entertainmentMode;
    }

    public void setEntertainmentMode(boolean entertainmentMode) {
        this.entertainmentMode = entertainmentMode;
    }

    public boolean isTreasureHuntMode() {
        return treasureHuntMode;
    }

    public void setTreasureHuntMode(boolean treasureHuntMode) {
        this.treasureHuntMode = treasureHuntMode;
    }

    public boolean isEggFrenzyMode() {
        return eggFrenzyMode;
    }

    public void setEggFrenzyMode(boolean eggFrenzyMode) {
        this.eggFrenzyMode = eggFrenzyMode;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isLiving() {
        return living;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public String getCustomToken() {
        return customToken;
    }

    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isClubRoom() {
        return clubRoom;
    }

    public void setClubRoom(boolean clubRoom) {
        this.clubRoom = clubRoom;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int[] getRoles() {
        return roles;
    }

    public void setRoles(int[] roles) {
        this.roles = roles;
    }

    public int[] getBlockedSeats() {
        return blockedSeats;
    }

    public void setBlockedSeats(int[] blockedSeats) {
        this.blockedSeats = blockedSeats;
    }

    public int getAudio_bitrate() {
        return audio_bitrate;
    }

    public void setAudio_bitrate(int audio_bitrate) {
        this.audio_bitrate = audio_bitrate;
    }

    public int getAudio_channel_count() {
        return audio_channel_count;
    }

    public void setAudio_channel_count(int audio_channel_count) {
        this.audio_channel_count = audio_channel_count;
    }

    public int getLatency_mode() {
        return latency_mode;
    }

    public void setLatency_mode(int latency_mode) {
        this.latency_mode = latency_mode;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(int ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getOwnerNickname() {
        return ownerNickname;
    }

    public void setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
    }

    public boolean isShowScreen() {
        return showScreen;
    }

    public void setShowScreen(boolean showScreen) {
        this.showScreen = showScreen;
    }

    /**
     * Reads in the exact sequence writeToParcel uses: ints, strings, then ownerCode, ownerId and
     * ownerNickname, eight flag bytes, four ints, the token, three more flags, clubId, two arrays
     * and three audio ints. Any new field needs its read and write at the same position in both
     * methods; otherwise every later field shifts and reads the wrong data or throws.
     */
    protected JoinChatroomInfo(Parcel in) {
        id = in.readInt();
        roomCode = in.readInt();
        name = in.readString();
        avatar = in.readString();
        currentBgImage = in.readString();
        rule = in.readString();
        welcome = in.readString();
        ownerCode = in.readInt();
        ownerId = in.readInt();
        ownerNickname = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0, so true is written as
        // 1 and read back as true.
        startHeartbeatScore = in.readByte() != 0;
        takeSeatFree = in.readByte() != 0;
        entertainmentMode = in.readByte() != 0;
        treasureHuntMode = in.readByte() != 0;
        eggFrenzyMode = in.readByte() != 0;
        followed = in.readByte() != 0;
        living = in.readByte() != 0;
        hasPwd = in.readByte() != 0;
        typeId = in.readInt();
        tabId = in.readInt();
        tagId = in.readInt();
        popularity = in.readInt();
        // readString returns null for a string that was written as null, so a missing token comes
        // back as null.
        customToken = in.readString();
        muted = in.readByte() != 0;
        clubRoom = in.readByte() != 0;
        showScreen = in.readByte() != 0;
        clubId = in.readInt();
        // createIntArray returns null when writeIntArray was given null, and otherwise a new array
        // of the written length, so the rebuilt object never shares arrays with the sender.
        roles = in.createIntArray();
        blockedSeats = in.createIntArray();
        audio_bitrate = in.readInt();
        audio_channel_count = in.readInt();
        latency_mode = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<JoinChatroomInfo> CREATOR = new Creator<JoinChatroomInfo>() {
        @Override
        public JoinChatroomInfo createFromParcel(Parcel in) {
            return new JoinChatroomInfo(in);
        }

        @Override
        public JoinChatroomInfo[] newArray(int size) {
            return new JoinChatroomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(roomCode);
        parcel.writeString(name);
        parcel.writeString(avatar);
        parcel.writeString(currentBgImage);
        parcel.writeString(rule);
        parcel.writeString(welcome);
        parcel.writeInt(ownerCode);
        parcel.writeInt(ownerId);
        parcel.writeString(ownerNickname);
        // The eight flag bytes go in this order, and the reader must match it byte for byte
        // because nothing labels them.
        parcel.writeByte((byte) (startHeartbeatScore ? 1 : 0));
        parcel.writeByte((byte) (takeSeatFree ? 1 : 0));
        parcel.writeByte((byte) (entertainmentMode ? 1 : 0));
        parcel.writeByte((byte) (treasureHuntMode ? 1 : 0));
        parcel.writeByte((byte) (eggFrenzyMode ? 1 : 0));
        parcel.writeByte((byte) (followed ? 1 : 0));
        parcel.writeByte((byte) (living ? 1 : 0));
        parcel.writeByte((byte) (hasPwd ? 1 : 0));
        parcel.writeInt(typeId);
        parcel.writeInt(tabId);
        parcel.writeInt(tagId);
        parcel.writeInt(popularity);
        parcel.writeString(customToken);
        // A second group of three flags is written after the token, apart from the other eight.
        parcel.writeByte((byte) (muted ? 1 : 0));
        parcel.writeByte((byte) (clubRoom ? 1 : 0));
        parcel.writeByte((byte) (showScreen ? 1 : 0));
        parcel.writeInt(clubId);
        // writeIntArray records the length before the elements, or a null marker for a null array,
        // which createIntArray reads to restore null.
        parcel.writeIntArray(roles);
        parcel.writeIntArray(blockedSeats);
        parcel.writeInt(audio_bitrate);
        parcel.writeInt(audio_channel_count);
        parcel.writeInt(latency_mode);
    }
}
