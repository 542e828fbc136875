/*
 * Describes one post in the discover feed. It holds the author's profile and online state, the
 * post's text or file with an optional cover, and its like count. It also records whether the
 * current user liked it and when it was posted.
 */
package com.beltetec.walnut.entity.discover;

/**
 * <B>功能描述：</B>动态列表
 */
public class UserSharingListInfo {
    private int id;// 动态ID
    /**
     * There are three identifiers: id belongs to the post, while userId and userCode both point at
     * the author, so id must not be mixed up with userId.
     */
    private int userId;// 用户ID
    private int userCode;// 用户编号
    private String nickname;// 昵称
    private String avatar;// 头像
    private int age;// 年龄
    private int sex;// 性别
    private int vipLevel;// VIP等级
    /**
     * online and last_online_time are stored independently, and nothing here keeps them
     * consistent.
     */
    private boolean online;// 是否在线
    /**
     * This is the only snake_case field, and its accessors keep the underscore, so any name-based
     * mapping sees the name exactly as written.
     */
    private String last_online_time;// 最后在线时间
    /**
     * type is an int code whose values are not defined in this class.
     */
    private int type;// 类型
    private String text;// 文字内容
    private String file;// 文件地址
    /**
     * The cover is described only as a video cover, so it can be null for other posts.
     */
    private String cover;// 视频封面
    /**
     * likes and liked are independent, and setting one does not update the other, so a like toggle
     * must set both.
     */
    private int likes;// 点赞数
    private boolean liked;// 是否已点赞
    /**
     * The creation time is text, so ordering posts by time requires parsing it.
     */
    private String createdTime;// 发布时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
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

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getLast_online_time() {
        return last_online_time;
    }

    public void setLast_online_time(String last_online_time) {
        this.last_online_time = last_online_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
