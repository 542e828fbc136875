/*
 * Holds the profile data shown when a user edits their profile: nickname, avatar, sex, birthday,
 * province, city and profession ids, signature, and an album of photos. Each photo is a nested
 * PhotoAlbumBean with its own id and image address. The class only stores values through plain
 * getters and setters and does no checking. Until they are set, the int fields read 0 and the
 * String and List fields read null.
 */
package com.beltetec.walnut.entity.user;

import java.util.List;

/**
 * <B>功能描述：</B>编辑资料用的用户信息
 */
public class AppUserInfoForEditResp {
    private String nickname;// 昵称
    private String avatar;// 头像
    private int sex;// 性别
    private String birthday;// 生日
    private int provinceId;// 省份ID
    private int cityId;// 城市ID
    private int professionId;// 职业ID
    private String signature;// 签名
    /**
     * The setter keeps the list it is given and the getter returns that same reference, so changes
     * a caller makes to the list are seen through this object. The field is null, not an empty
     * list, until it is set.
     */
    private List<PhotoAlbumBean> photoAlbum;// 相册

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<PhotoAlbumBean> getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(List<PhotoAlbumBean> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    /**
     * <B>功能描述：</B>相册
     */
    public static class PhotoAlbumBean {
        /**
         * Pairs a photo id with its image address; until set they read 0 and null.
         */
        private int id;// 照片ID
        private String file;// 图片地址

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
    }
}
