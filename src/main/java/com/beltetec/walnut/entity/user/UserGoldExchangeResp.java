/*
 * Result of a diamond-to-gold exchange as three ints with plain accessors; giveGold is stored
 * apart from gold and the class never adds the two together.
 */
package com.beltetec.walnut.entity.user;

/**
 * <B>功能描述：</B>钻石兑换金币实体类
 */
public class UserGoldExchangeResp {
    private int diamond;// 钻石
    private int giveGold;// 赠送的金币
    private int gold;// 兑换得到的金币

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
