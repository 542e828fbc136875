/*
 * Wraps the recharge goods in a single list field. Each nested ListBean pairs a goods id with a
 * money amount and a gold amount, all ints. The getter returns the stored list itself, which is
 * null until set.
 */
package com.beltetec.walnut.entity.user;

import java.util.List;

/**
 * <B>功能描述：</B>充值商品
 */
public class GoodsResultResp {
    private List<ListBean> list;// 商品列表

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * <B>功能描述：</B>充值商品
     */
    public static class ListBean {
        /**
         * All three values are independent ints; nothing here derives gold from amount.
         */
        private int goodId;// 商品ID
        private int amount;// 金额
        private int gold;// 金币

        public int getGoodId() {
            return goodId;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }
    }
}
