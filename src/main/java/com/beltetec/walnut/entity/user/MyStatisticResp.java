/*
 * Bundles the user's profile state, relationship counts, privacy toggles and notification toggles
 * into one flat object with plain accessors and no logic. Each getter returns its field as stored
 * and each setter overwrites it, so no field depends on another and no call order is needed. A
 * freshly built instance reads false for every flag, 0 for every count and null for every string,
 * and callers cannot tell these defaults apart from a real false, zero or absent value.
 */
package com.beltetec.walnut.entity.user;

/**
 * <b>功能描述：</b>我的数据
 */
public class MyStatisticResp {

    /**
     * profileCompleted and profileSubmitCompleted are separate flags; nothing here ties one to the
     * other, so any pairing rule must be kept by the code that fills them.
     */
    private boolean profileCompleted;// 档案填写完成
    private boolean profileSubmitCompleted;// 档案需要再次提交
    private boolean canDispatch;// 是否可以接单
    /**
     * The four counts are plain ints with no clamp; the class holds no relation between them, and
     * a negative value is stored as given.
     */
    private int countFollower;// 关注Ta的粉丝数量
    private int countFollowing;// 我关注的人的数量
    private int countFriend;// 好友数量
    private int countLatestVisitor;// 最新访客数量
    /**
     * hasPwd, hideFootprint, iccardBind, invisibleChatroom, invisibleOnline, mobile,
     * newFollowerNotify, publisherLiveNotify, realNameVerified and teenType all have same-named,
     * same-typed fields in UserInfo, so values can be copied between the two objects field by
     * field.
     */
    private boolean hasPwd;// 是否设置支付密码
    private boolean hideFootprint;// 是否隐藏足迹
    private boolean iccardBind;// 是否绑定了青少年：true=绑定，false=没有
    /**
     * idCardNumber and realName have no counterpart in UserInfo, so of the two classes only this
     * one carries them; both stay null until set.
     */
    private String idCardNumber;// 身份证号
    private boolean invisibleChatroom;// 是否隐身房间
    private boolean invisibleOnline;// 是否隐身在线
    private String mobile;// 手机号
    private boolean newFollowerNotify;// 新粉丝通知
    private boolean publisherLiveNotify;// 关注的人开播通知
    private String realName;// 真实姓名
    private boolean realNameVerified;// 实名认证
    /**
     * Kept apart from iccardBind; the class applies no rule linking the mode to the binding state,
     * so the caller sets each one explicitly.
     */
    private boolean teenType;// 是否为青少年模式

    public boolean isProfileCompleted() {
        return profileCompleted;
    }

    public void setProfileCompleted(boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public boolean isProfileSubmitCompleted() {
        return profileSubmitCompleted;
    }

    public void setProfileSubmitCompleted(boolean profileSubmitCompleted) {
        this.profileSubmitCompleted = profileSubmitCompleted;
    }

    public boolean isCanDispatch() {
        return canDispatch;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public int getCountFollower() {
        return countFollower;
    }

    public void setCountFollower(int countFollower) {
        this.countFollower = countFollower;
    }

    public int getCountFollowing() {
        return countFollowing;
    }

    public void setCountFollowing(int countFollowing) {
        this.countFollowing = countFollowing;
    }

    public int getCountFriend() {
        return countFriend;
    }

    public void setCountFriend(int countFriend) {
        this.countFriend = countFriend;
    }

    public int getCountLatestVisitor() {
        return countLatestVisitor;
    }

    public void setCountLatestVisitor(int countLatestVisitor) {
        this.countLatestVisitor = countLatestVisitor;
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

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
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

    public boolean isPublisherLiveNotify() {
        return publisherLiveNotify;
    }

    public void setPublisherLiveNotify(boolean publisherLiveNotify) {
        this.publisherLiveNotify = publisherLiveNotify;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }

    public boolean isTeenType() {
        return teenType;
    }

    public void setTeenType(boolean teenType) {
        this.teenType = teenType;
    }
}
