/*
 * Holds the app's startup configuration as a LitePal-persisted row: agreement and FAQ addresses,
 * login and unlock settings, several version strings, a file URL prefix and three more page
 * addresses. Every value is a plain string kept exactly as set, so any structure inside it is
 * parsed by callers. Saving goes through LitePalSupport, and the unique configId column allows one
 * row per id.
 */
package com.beltetec.walnut.entity;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class StartSetting extends LitePalSupport {
    /**
     * Unique, with a column default of 1, so a second record saved under an id already stored is
     * rejected by the unique constraint instead of being added as another row.
     */
    @Column(defaultValue = "1", unique = true)
    private int configId;
    /**
     * 用户使用协议
     */
    private String agreementUrl;
    /**
     * 常见问题地址
     */
    private String feqUrl;
    /**
     * 登录方式配置
     */
    private String loginMethod;
    /**
     * 解锁条件配置
     */
    private String unlockCondition;

    /**
     * 各项配置列表
     */
    private String versionChatroomTabs;
    /**
     * Like the field above, each of these version fields is an opaque string; nothing in this
     * class compares or parses them.
     */
    private String versionChatroomTags;
    private String versionChatroomTypes;
    private String versionCity;
    private String versionDressUp;
    private String versionPriceLevel;
    private String versionProfession;
    private String versionSystemSkills;
    /**
     * 服务器文件url头
     */
    private String fileUrlPrefix;
    /**
     * Stored and returned unchanged; this class never joins them with fileUrlPrefix.
     */
    private String vipUrl;
    private String nobilityUrl;
    private String inviteUrl;

    /**
     * No getter pairs with this setter, so the id cannot be read back from an instance through
     * this class.
     */
    public void setConfigId(int configId) {
        this.configId = configId;
    }

    /**
     * The getters and setters return and replace the stored references directly, with no null
     * checks or trimming; a field that was never set reads as null.
     */
    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    /**
     * The feqUrl spelling is used as it stands; renaming the field would also rename the LitePal
     * column it maps to.
     */
    public String getFeqUrl() {
        return feqUrl;
    }

    public void setFeqUrl(String feqUrl) {
        this.feqUrl = feqUrl;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getUnlockCondition() {
        return unlockCondition;
    }

    public void setUnlockCondition(String unlockCondition) {
        this.unlockCondition = unlockCondition;
    }

    public String getVersionChatroomTabs() {
        return versionChatroomTabs;
    }

    public void setVersionChatroomTabs(String versionChatroomTabs) {
        this.versionChatroomTabs = versionChatroomTabs;
    }

    public String getVersionChatroomTags() {
        return versionChatroomTags;
    }

    public void setVersionChatroomTags(String versionChatroomTags) {
        this.versionChatroomTags = versionChatroomTags;
    }

    public String getVersionChatroomTypes() {
        return versionChatroomTypes;
    }

    public void setVersionChatroomTypes(String versionChatroomTypes) {
        this.versionChatroomTypes = versionChatroomTypes;
    }

    public String getVersionCity() {
        return versionCity;
    }

    public void setVersionCity(String versionCity) {
        this.versionCity = versionCity;
    }

    public String getVersionDressUp() {
        return versionDressUp;
    }

    public void setVersionDressUp(String versionDressUp) {
        this.versionDressUp = versionDressUp;
    }

    public String getVersionPriceLevel() {
        return versionPriceLevel;
    }

    public void setVersionPriceLevel(String versionPriceLevel) {
        this.versionPriceLevel = versionPriceLevel;
    }

    public String getVersionProfession() {
        return versionProfession;
    }

    public void setVersionProfession(String versionProfession) {
        this.versionProfession = versionProfession;
    }

    public String getVersionSystemSkills() {
        return versionSystemSkills;
    }

    public void setVersionSystemSkills(String versionSystemSkills) {
        this.versionSystemSkills = versionSystemSkills;
    }

    public String getFileUrlPrefix() {
        return fileUrlPrefix;
    }

    public void setFileUrlPrefix(String fileUrlPrefix) {
        this.fileUrlPrefix = fileUrlPrefix;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public String getNobilityUrl() {
        return nobilityUrl;
    }

    public void setNobilityUrl(String nobilityUrl) {
        this.nobilityUrl = nobilityUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
