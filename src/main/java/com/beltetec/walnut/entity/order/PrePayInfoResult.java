/*
 * Holds prepay parameters: an Alipay signature string and a nested object of WeChat Pay fields.
 * Gson maps JSON keys onto these fields by name, except for the one field renamed with an
 * annotation.
 */
package com.beltetec.walnut.entity.order;

import com.google.gson.annotations.SerializedName;

/**
 * <B>功能描述：</B>预支付信息
 */
public class PrePayInfoResult {
    private String alisign;// 支付宝签名串
    /**
     * Null when never set or when the JSON lacks the key, so callers should check it before
     * reading its fields.
     */
    private Wxsign wxsign;// 微信支付参数

    public String getAlisign() {
        return alisign;
    }

    public void setAlisign(String alisign) {
        this.alisign = alisign;
    }

    public Wxsign getWxsign() {
        return wxsign;
    }

    public void setWxsign(Wxsign wxsign) {
        this.wxsign = wxsign;
    }

    /**
     * <B>功能描述：</B>微信支付参数
     */
    public static class Wxsign {
        private String appid;// 应用ID
        private String partnerid;// 商户号
        private String prepayid;// 预支付交易会话ID
        /**
         * package is a Java keyword and cannot name a field, so the annotation makes Gson read and
         * write the JSON key package as packageX.
         */
        @SerializedName("package")
        private String packageX;// 扩展字段
        private String noncestr;// 随机字符串
        /**
         * The timestamp is kept as a String, so it is passed on exactly as received, with no
         * numeric conversion.
         */
        private String timestamp;// 时间戳
        private String sign;// 签名

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
