package com.beltetec.walnut.app.event;

/**
 * 微信回调事件
 * LOGIN_CODE: 授权登录结果 (RxBus), result 1 = ok, with code and state.
 * PAY_CODE: 支付结果 (EventBus), result 0 = ok, -1 = failed, -2 = cancelled.
 */
public class EventWx {

    /**
     * 微信登录
     */
    public static final int LOGIN_CODE = 1;

    /**
     * 微信支付
     */
    public static final int PAY_CODE = 2;

    private int flag;
    private int result;
    private String code;
    private String state;

    public EventWx(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
