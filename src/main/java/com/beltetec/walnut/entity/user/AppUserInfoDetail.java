/*
 * Holds a user's full profile page: identity codes, profile text, an optional video avatar, levels
 * and follower count, follow relations in both directions, presence and current room, and four
 * lists for gifts, album, posts and skills. The four lists are typed by nested static classes
 * declared at the end of the file, each a flat record with plain accessors. Every setter stores
 * the given value or list reference as is and every getter returns it, so no field is computed
 * from another and no list is copied or checked.
 */
package com.beltetec.walnut.entity.user;

import java.util.List;

/**
 * <B>功能描述：</B>用户详细资料（个人主页）
 */
public class AppUserInfoDetail {
    private int id;// 用户ID
    private int userCode;// 用户编号
    /**
     * userShowCode is held apart from userCode and id; the three are separate ints, and none is
     * derived from another.
     */
    private int userShowCode;// 用户展示编号
    private String nickname;// 昵称
    private String avatar;// 头像
    /**
     * The video avatar and its cover are separate strings, so either one may be null or set
     * without the other.
     */
    private String videoAvatar;// 视频头像
    private String videoAvatarCover;// 视频头像封面
    private int age;// 年龄
    /**
     * An int that this class maps to nothing, and an unset value reads as 0.
     */
    private int sex;// 性别
    /**
     * Profile text fields such as city, constellation and profession are stored unparsed and stay
     * null until set.
     */
    private String city;// 城市
    private String constellation;// 星座
    private String profession;// 职业
    private String signature;// 签名
    /**
     * Both levels are plain ints that default to 0, and no range is checked.
     */
    private int vipLevel;// VIP等级
    private int nobilityLevel;// 爵位等级
    /**
     * An int count set as given, and changing followed here does not change it.
     */
    private int followerCount;// 粉丝数
    /**
     * The two follow flags are independent booleans, so all four combinations can be stored, and
     * both true means each user follows the other.
     */
    private boolean followed;// 我是否已关注TA
    private boolean follower;// TA是否关注了我
    /**
     * online and the room fields are independent, so nothing clears roomId, roomCode, roomName or
     * roomAvatar when online is false.
     */
    private boolean online;// 是否在线
    /**
     * Room id and room code are both kept, as in the hot-room record, and each is set on its own.
     */
    private int roomId;// 所在房间ID
    private int roomCode;// 所在房间编号
    private String roomName;// 所在房间名称
    private String roomAvatar;// 所在房间头像
    /**
     * Named roomHasPwd here, so its getter is isRoomHasPwd, unlike hasPwd in the list records.
     */
    private boolean roomHasPwd;// 所在房间是否有密码
    /**
     * Top4 and Top3 appear only in the names: no length limit is enforced, and any list, an empty
     * list or null can be set.
     */
    private List<GiftTop4Bean> giftTop4;// 收到的礼物（前四）
    private List<PhotoAlbumBean> photoAlbum;// 相册
    private List<UserSharingTop3Bean> userSharingTop3;// 动态（前三）
    private List<UserSkillsBean> userSkills;// 技能

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public boolean isRoomHasPwd() {
        return roomHasPwd;
    }

    public void setRoomHasPwd(boolean roomHasPwd) {
        this.roomHasPwd = roomHasPwd;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public List<GiftTop4Bean> getGiftTop4() {
        return giftTop4;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to it show through this
     * object, and the other three list setters behave the same way.
     */
    public void setGiftTop4(List<GiftTop4Bean> giftTop4) {
        this.giftTop4 = giftTop4;
    }

    public List<PhotoAlbumBean> getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(List<PhotoAlbumBean> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public List<UserSharingTop3Bean> getUserSharingTop3() {
        return userSharingTop3;
    }

    public void setUserSharingTop3(List<UserSharingTop3Bean> userSharingTop3) {
        this.userSharingTop3 = userSharingTop3;
    }

    public List<UserSkillsBean> getUserSkills() {
        return userSkills;
    }

    public void setUserSkills(List<UserSkillsBean> userSkills) {
        this.userSkills = userSkills;
    }

    /**
     * <B>功能描述：</B>收到的礼物
     */
    public static class GiftTop4Bean {
        /**
         * Each gift entry pairs a gift id, name and image with a count, and the count is an int
         * that defaults to 0 and is not checked to be positive.
         */
        private int giftId;// 礼物ID
        private String name;// 礼物名称
        private String image;// 礼物图片
        private int count;// 数量

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * <B>功能描述：</B>相册
     */
    public static class PhotoAlbumBean {
        /**
         * file and videoFile are both kept, and the video flag is stored separately without
         * clearing either path.
         */
        private int id;// 照片ID
        private String file;// 图片地址
        private String videoFile;// 视频地址
        /**
         * Defaults to false, so an item whose flag was never set reads as not a video.
         */
        private boolean video;// 是否视频

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getVideoFile() {
            return videoFile;
        }

        public void setVideoFile(String videoFile) {
            this.videoFile = videoFile;
        }

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }
    }

    /**
     * <B>功能描述：</B>动态
     */
    public static class UserSharingTop3Bean {
        private int id;// 动态ID
        /**
         * The post type is a bare int that this class maps to nothing, and file holds a single
         * path whatever the type.
         */
        private int type;// 类型
        private String file;// 文件地址

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }

    /**
     * <B>功能描述：</B>用户技能
     */
    public static class UserSkillsBean {
        /**
         * Each skill entry links a per-user skill id to a skill id, name and icon, and adds
         * experience text, a completed-order count, a discounted price, a unit and a voice
         * introduction.
         */
        private int userSkillId;// 用户技能ID
        private int skillId;// 技能ID
        private String skillName;// 技能名称
        private String icon;// 技能图标
        private String remark;// 技能制作经验
        /**
         * Stored as set, and nothing here increments it when an order completes.
         */
        private int numberOfOrders;// 已完成的订单个数
        /**
         * No discount is computed here, and the value is stored exactly as set.
         */
        private int priceAfterDiscount;// 打折之后的价格
        private String unit;// 计量单位
        /**
         * The voice introduction is a string, its length in seconds is kept separately in
         * voiceSeconds, and the two are not checked against each other.
         */
        private String voiceIntroduction;// 语音简介
        /**
         * A count of seconds, such as 15, that reads 0 both when unset and for a zero-length clip.
         */
        private int voiceSeconds;// 语音时长，秒

        public int getUserSkillId() {
            return userSkillId;
        }

        public void setUserSkillId(int userSkillId) {
            this.userSkillId = userSkillId;
        }

        public int getSkillId() {
            return skillId;
        }

        public void setSkillId(int skillId) {
            this.skillId = skillId;
        }

        public String getSkillName() {
            return skillName;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getNumberOfOrders() {
            return numberOfOrders;
        }

        public void setNumberOfOrders(int numberOfOrders) {
            this.numberOfOrders = numberOfOrders;
        }

        public int getPriceAfterDiscount() {
            return priceAfterDiscount;
        }

        public void setPriceAfterDiscount(int priceAfterDiscount) {
            this.priceAfterDiscount = priceAfterDiscount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVoiceIntroduction() {
            return voiceIntroduction;
        }

        public void setVoiceIntroduction(String voiceIntroduction) {
            this.voiceIntroduction = voiceIntroduction;
        }

        public int getVoiceSeconds() {
            return voiceSeconds;
        }

        public void setVoiceSeconds(int voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }
    }
}
