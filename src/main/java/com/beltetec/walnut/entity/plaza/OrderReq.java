/*
 * Carries the fields of one skill order: order number, target user, skill, unit price and unit,
 * quantity, total gold, source and remark. Nothing here computes gold from price and quantity, and
 * each value is stored as set.
 */
package com.beltetec.walnut.entity.plaza;

/**
 * <B>功能描述：</B>下单请求/结果
 */
public class OrderReq {
    private String orderNo;// 订单号
    private int userId;// 接单用户ID
    private int skillId;// 技能ID
    private int feeScale;// 单价
    private String timeScale;// 计量单位
    /**
     * Quantity is a boxed Integer and may be null, and unboxing a null into an int throws a
     * NullPointerException.
     */
    private Integer quantity;// 数量
    /**
     * Not derived: for a price of 30 and a quantity of 2 the caller must set 60 itself, because no
     * setter updates another field.
     */
    private int gold;// 合计金币
    private int orderSource;// 订单来源
    private String remark;// 备注

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public int getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(int feeScale) {
        this.feeScale = feeScale;
    }

    public String getTimeScale() {
        return timeScale;
    }

    public void setTimeScale(String timeScale) {
        this.timeScale = timeScale;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
