/*
 * One cash-out record: the diamonds withdrawn, the money amount, a status code and the creation
 * time as text. Fields are only set and read through plain accessors, with no validation and no
 * conversion between diamonds and amount.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>提现记录
 */
public class CashoutMgmtResp {
    private int id;// 记录ID
    private int diamond;// 钻石
    /**
     * Held as a double while diamond is an int, and each is set on its own.
     */
    private double amount;// 金额
    private int status;// 状态
    private String createdTime;// 时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
