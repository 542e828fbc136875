/*
 * Carries the extra fields attached to a push message: a page address, an order number and a user
 * code, and any of them may be absent.
 */
package com.beltetec.walnut.entity;

/**
 * <B>功能描述：</B>推送附加数据
 */
public class PushData {
    private String h5;// H5地址
    private String orderNo;// 订单号
    /**
     * As an int it defaults to 0 when never set, so 0 cannot be told apart from a missing code.
     */
    private int userCode;// 用户编号

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }
}
