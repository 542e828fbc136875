/*
 * Wraps a single recharge number string, which its getter returns exactly as its setter stored it.
 */
package com.beltetec.walnut.entity.order;

/**
 * <B>功能描述：</B>充值订单
 */
public class RechargeOrder {
    private String rechargeNo;// 充值单号

    public String getRechargeNo() {
        return rechargeNo;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }
}
