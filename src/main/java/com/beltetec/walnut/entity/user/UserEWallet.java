/*
 * Snapshot of the user's wallet balances and exchange terms with plain accessors and no logic;
 * amount, diamond, exchAmt and exchFeeamt share names and types with UserCashoutResp, so they can
 * be copied across field by field.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>我的钱包
 */
public class UserEWallet {
    private double amount;// 可提现余额
    private int diamond;// 钻石
    private double exchAmt;// 兑换需要金额
    private double exchFeeamt;// 兑换所需钻石数量
    /**
     * Gold is the one balance here that UserCashoutResp does not carry.
     */
    private int gold;// 金币

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
