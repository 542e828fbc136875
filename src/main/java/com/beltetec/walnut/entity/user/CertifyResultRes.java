/*
 * Carries the result of a real-name certification: the name and certificate number used, a
 * certification serial number and a certification URL. All four are Strings with plain accessors,
 * null until set.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>实名认证结果
 */
public class CertifyResultRes {
    private String certName;// 姓名
    private String certNo;// 证件号
    private String authSeqNo;// 认证流水号
    private String certifyUrl;// 认证地址

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getAuthSeqNo() {
        return authSeqNo;
    }

    public void setAuthSeqNo(String authSeqNo) {
        this.authSeqNo = authSeqNo;
    }

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }
}
