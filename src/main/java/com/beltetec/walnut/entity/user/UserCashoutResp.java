/*
 * Gathers what a cash-out view needs: balances, exchange terms, the minimum amount, binding and
 * real-name state, and rule and protocol text, with plain accessors and no logic. No amount is
 * checked here against minDefAmount or the balances; that comparison is left to the caller.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>用户提现
 */
public class UserCashoutResp {
    /**
     * Money values are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round before
     * comparing with minDefAmount or displaying.
     */
    private double amount;// 当前用户可提现余额
    private String cashRule;// 规则，包含提现流程与规则
    private int diamond;// 当前用户钻石余额
    private double exchAmt;// 兑换需要金额
    /**
     * Held as a double while the diamond balance is an int, so comparing the two promotes the
     * diamond balance to double.
     */
    private double exchFeeamt;// 兑换所需钻石数量
    /**
     * An int flag rather than a boolean; this class defines no mapping from values to bound or
     * unbound, so the caller must use the producer's convention when testing it.
     */
    private int isBind;// 是否绑定
    private double minDefAmount;// 最低开始提现金额
    private String protocol;// 实名协议链接
    private String realName;// 姓名
    private boolean realNameVerified;// 实名认证：true-已认证，false-未认证

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCashRule() {
        return cashRule;
    }

    public void setCashRule(String cashRule) {
        this.cashRule = cashRule;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public double getExchAmt() {
        return exchAmt;
    }

    public void setExchAmt(double exchAmt) {
        this.exchAmt = exchAmt;
    }

    public double getExchFeeamt() {
        return exchFeeamt;
    }

    public void setExchFeeamt(double exchFeeamt) {
        this.exchFeeamt = exchFeeamt;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public double getMinDefAmount() {
        return minDefAmount;
    }

    public void setMinDefAmount(double minDefAmount) {
        this.minDefAmount = minDefAmount;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }

}
