/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): the reasons one-tap sign-in fails on the
 * device side, each with a code and a message (codes are this stand-in's own).
 */
package com.mob.secverify.exception;

public enum VerifyErr {
    C_LACK_OF_PERMISSIONS(6001001, "缺少必要权限"),
    C_NO_SIM(6001002, "未检测到SIM卡"),
    C_UNSUPPORTED_OPERATOR(6001003, "当前运营商不支持一键登录"),
    C_CELLULAR_DISABLED(6001004, "移动数据网络未开启"),
    C_OPERATOR_SERVICE_UNAVAILABLE(6001005, "运营商认证服务不可用");

    private final int code;
    private final String message;

    VerifyErr(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
