/*
 * Persists a user's profile, balances, settings and tokens as a local database row through
 * LitePal, which maps the fields to columns and supplies save and query methods through
 * LitePalSupport. Most accessors read and write their field directly, but the getters for avatar,
 * avatarUpdate, videoAvatar and videoAvatarUpdate return the stored path passed through
 * ImageUrlConfig.getGlobalUrl. The configId column is unique and defaults to 1, which limits the
 * table to one row per configId value. toString prints raw field values and covers only part of
 * the fields.
 */
package com.beltetec.walnut.entity.user;

import com.beltetec.walnut.common.ImageUrlConfig;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>用户详细信息
 */
public class UserInfo extends LitePalSupport {
    /**
     * Persisted as a plain column together with refreshToken; toString leaves both out, though it
     * does include rongCloudToken.
     */
    private String accessToken;
    private int age;// 年龄
    private String avatar;// 头像
    private String avatarUpdate;// 头像审核信息
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<Integer> blacklistCodes;// 用户已拉黑码
    private boolean clubManager;// 是否是公会管理员
    /**
     * Changing diamond or gold in memory does not touch the stored row until the entity is saved
     * again through LitePal.
     */
    private int diamond;// 钻石
    private int gold;// 金币
    /**
     * hasPwd and the other settings flags that follow share names and types with MyStatisticResp,
     * so a statistics response can be copied in field by field before saving.
     */
    private boolean hasPwd;// 是否设置支付密码
    private boolean hideFootprint;// 是否隐藏足迹
    private boolean iccardBind;// 是否绑定了青少年：true=绑定，false=没有
    private boolean invisibleChatroom;// 是否隐身房间
    private boolean invisibleOnline;// 是否隐身在线
    private String invitationCode;// 个人邀请码
    private String mobile;// 手机号
    private boolean newFollowerNotify;// 新粉丝通知
    private boolean newUser;// 是否是新用户
    private String nickname;// 昵称
    private String nicknameUpdate;// 昵称审核信息
    private boolean publisherLiveNotify;// 关注的人开播通知
    private boolean realNameVerified;// 实名认证： true-已认证，false-未认证
    private String rongCloudToken;// 融云token
    /**
     * A plain int code; no mapping from values to meanings is defined here.
     */
    private int sex;// 性别
    private String signature;// 签名
    private String signatureUpdate;// 签名审核信息
    private int superiorId;// 上级ID
    private boolean teenType;// 是否为青少年模式
    /**
     * userCode and userShowCode are two distinct int fields with separate accessors; nothing here
     * derives one from the other.
     */
    private int userCode;// 用户码
    private String videoAvatar;// 视频头像
    private String videoAvatarUpdate;// 视频头像审核信息
    /**
     * nobilityLevel and vipLevel use 0 for no status, which is also the int default, so a new
     * instance reads as having neither until the setters run.
     */
    private int nobilityLevel;// 贵族等级 0-无贵族身份
    private int vipLevel;// VIP等级 0-无VIP身份
    private String videoAvatarCover;// 视频头像封面
    private String videoAvatarCoverUpdate;// 视频头像封面审核信息
    /**
     * Int code for the stranger private chat setting; its allowed values are not defined in this
     * class.
     */
    private int strangeMsgShowType;// 陌生人私聊设置
    private int numberOfSkills;// 技能个数
    private int userShowCode;// 用户展示码

    /**
     * Unique with default 1, so every row saved without calling setConfigId gets configId 1, and
     * the table can hold only one such row; a second row needs a different configId. The class
     * defines a setter for this field but no getter.
     */
    @Column(defaultValue = "1", unique = true)
    private int configId;

    /**
     * Call before saving when the row should use a configId other than the default 1.
     */
    public void setConfigId(int configId) {
        this.configId = configId;
    }

    /**
     * Declared apart from the other fields but persisted like them, since LitePal maps fields
     * regardless of where they sit in the class.
     */
    private String refreshToken;// 刷新Token

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns ImageUrlConfig.getGlobalUrl(avatar) rather than the field, while setAvatar stores
     * its argument as given, so passing getAvatar() back into setAvatar stores the converted value
     * instead of the original path.
     */
    public String getAvatar() {
        return ImageUrlConfig.getGlobalUrl(avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Applies the same conversion as getAvatar, to avatarUpdate.
     */
    public String getAvatarUpdate() {
        return ImageUrlConfig.getGlobalUrl(avatarUpdate);
    }

    public void setAvatarUpdate(String avatarUpdate) {
        this.avatarUpdate = avatarUpdate;
    }

    public boolean isClubManager() {
        return clubManager;
    }

    public void setClubManager(boolean clubManager) {
        this.clubManager = clubManager;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public boolean isHideFootprint() {
        return hideFootprint;
    }

    public void setHideFootprint(boolean hideFootprint) {
        this.hideFootprint = hideFootprint;
    }

    public boolean isIccardBind() {
        return iccardBind;
    }

    public void setIccardBind(boolean iccardBind) {
        this.iccardBind = iccardBind;
    }

    public boolean isInvisibleChatroom() {
        return invisibleChatroom;
    }

    public void setInvisibleChatroom(boolean invisibleChatroom) {
        this.invisibleChatroom = invisibleChatroom;
    }

    public boolean isInvisibleOnline() {
        return invisibleOnline;
    }

    public void setInvisibleOnline(boolean invisibleOnline) {
        this.invisibleOnline = invisibleOnline;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isNewFollowerNotify() {
        return newFollowerNotify;
    }

    public void setNewFollowerNotify(boolean newFollowerNotify) {
        this.newFollowerNotify = newFollowerNotify;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returned raw, unlike avatarUpdate; the nickname and signature review fields get no URL
     * conversion.
     */
    public String getNicknameUpdate() {
        return nicknameUpdate;
    }

    public void setNicknameUpdate(String nicknameUpdate) {
        this.nicknameUpdate = nicknameUpdate;
    }

    public boolean isPublisherLiveNotify() {
        return publisherLiveNotify;
    }

    public void setPublisherLiveNotify(boolean publisherLiveNotify) {
        this.publisherLiveNotify = publisherLiveNotify;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignatureUpdate() {
        return signatureUpdate;
    }

    public void setSignatureUpdate(String signatureUpdate) {
        this.signatureUpdate = signatureUpdate;
    }

    public int getSuperiorId() {
        return superiorId;
    }

    public void setSuperiorId(int superiorId) {
        this.superiorId = superiorId;
    }

    public boolean isTeenType() {
        return teenType;
    }

    public void setTeenType(boolean teenType) {
        this.teenType = teenType;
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

    /**
     * videoAvatar goes through the same ImageUrlConfig.getGlobalUrl call as the image avatar
     * fields.
     */
    public String getVideoAvatar() {
        return ImageUrlConfig.getGlobalUrl(videoAvatar);
    }

    public void setVideoAvatar(String videoAvatar) {
        this.videoAvatar = videoAvatar;
    }

    /**
     * Converted like videoAvatar, so copying between these fields through their getters and
     * setters stores converted values.
     */
    public String getVideoAvatarUpdate() {
        return ImageUrlConfig.getGlobalUrl(videoAvatarUpdate);
    }

    public void setVideoAvatarUpdate(String videoAvatarUpdate) {
        this.videoAvatarUpdate = videoAvatarUpdate;
    }

    /**
     * Returns the very list the setter received, not a copy, so changes made through either
     * reference show up in this entity.
     */
    public List<Integer> getBlacklistCodes() {
        return blacklistCodes;
    }

    public void setBlacklistCodes(List<Integer> blacklistCodes) {
        this.blacklistCodes = blacklistCodes;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Unlike videoAvatar, the cover and its update are returned raw, without an
     * ImageUrlConfig.getGlobalUrl call.
     */
    public String getVideoAvatarCover() {
        return videoAvatarCover;
    }

    public void setVideoAvatarCover(String videoAvatarCover) {
        this.videoAvatarCover = videoAvatarCover;
    }

    public String getVideoAvatarCoverUpdate() {
        return videoAvatarCoverUpdate;
    }

    public void setVideoAvatarCoverUpdate(String videoAvatarCoverUpdate) {
        this.videoAvatarCoverUpdate = videoAvatarCoverUpdate;
    }

    public int getStrangeMsgShowType() {
        return strangeMsgShowType;
    }

    public void setStrangeMsgShowType(int strangeMsgShowType) {
        this.strangeMsgShowType = strangeMsgShowType;
    }

    /**
     * A stored count kept apart from any skill list; nothing in this class updates it when skills
     * change.
     */
    public int getNumberOfSkills() {
        return numberOfSkills;
    }

    public void setNumberOfSkills(int numberOfSkills) {
        this.numberOfSkills = numberOfSkills;
    }

    /**
     * Builds the text from raw fields, so the avatar values appear as stored, not as their getters
     * return them, and a null string prints inside the quotes, e.g. nickname='null'. It leaves out
     * accessToken, refreshToken, configId, nobilityLevel, vipLevel, videoAvatarCover,
     * videoAvatarCoverUpdate, strangeMsgShowType, numberOfSkills and userShowCode, but includes
     * mobile and rongCloudToken.
     */
    @Override
    public String toString() {
        return "UserInfo{" + "age=" + age + ", avatar='" + avatar + '\'' + ", avatarUpdate='" + avatarUpdate + '\'' + ", clubManager=" + clubManager + ", diamond=" + diamond + ", gold=" + gold + ", hasPwd=" + hasPwd + ", hideFootprint=" + hideFootprint + ", iccardBind=" + iccardBind + ", invisibleChatroom=" + invisibleChatroom + ", invisibleOnline=" + invisibleOnline + ", invitationCode='" + invitationCode + '\'' + ", mobile='" + mobile + '\'' + ", newFollowerNotify=" + newFollowerNotify + ", newUser=" + newUser + ", nickname='" + nickname + '\'' + ", nicknameUpdate='" + nicknameUpdate + '\'' + ", publisherLiveNotify=" + publisherLiveNotify + ", realNameVerified=" + realNameVerified + ", rongCloudToken='" + rongCloudToken + '\'' + ", sex=" + sex + ", signature='" + signature + '\'' + ", signatureUpdate='" + signatureUpdate + '\'' + ", superiorId=" + superiorId + ", teenType=" + teenType + ", userCode=" + userCode + ", videoAvatar='" + videoAvatar + '\'' + ", videoAvatarUpdate='" + videoAvatarUpdate + '\'' + ", blacklistCodes=" + blacklistCodes + '}';
    }
}
