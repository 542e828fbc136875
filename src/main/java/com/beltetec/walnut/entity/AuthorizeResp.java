/*
 * Holds the upload authorization returned by the server: a set of temporary storage credentials
 * plus the target bucket, endpoint and directory. It only stores and returns values and validates
 * nothing.
 */
package com.beltetec.walnut.entity;

/**
 * <B>功能描述：</B>文件上传授权（OSS 临时凭证）
 */
public class AuthorizeResp {
    private String accessKeyId;// 临时访问密钥ID
    private String accessKeySecret;// 临时访问密钥
    private String securityToken;// 安全令牌
    /**
     * The expiry is kept as raw text and nothing here parses it, so any check on whether the
     * credentials have expired falls to the caller.
     */
    private String expiration;// 过期时间
    private String bucketName;// 存储空间名称
    private String endpoint;// 访问域名
    /**
     * The directory is not joined to anything here, so a caller building an object key must append
     * the file name and any separator itself.
     */
    private String dir;// 上传目录

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
