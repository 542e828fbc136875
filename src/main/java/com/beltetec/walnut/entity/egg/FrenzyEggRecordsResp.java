/*
 * Groups one day's crazy-egg prize records by hammer tier, holding a separate HammarRewards for
 * the copper, silver and gold hammers alongside the day string. Each tier reference stays null
 * until set, so readers should expect a missing tier to come back as null rather than empty.
 */
package com.beltetec.walnut.entity.egg;

/** 返回疯狂砸蛋记录 */
public class FrenzyEggRecordsResp {

    /** 铜锤记录 */
    private HammarRewards copperRewards;

    /** 获得奖品的日期 */
    private String day;

    /** 金锤记录 */
    private HammarRewards goldRewards;

    /** 银锤记录 */
    private HammarRewards silverRewards;

    public HammarRewards getCopperRewards() {
        return copperRewards;
    }

    public void setCopperRewards(HammarRewards copperRewards) {
        this.copperRewards = copperRewards;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public HammarRewards getGoldRewards() {
        return goldRewards;
    }

    public void setGoldRewards(HammarRewards goldRewards) {
        this.goldRewards = goldRewards;
    }

    public HammarRewards getSilverRewards() {
        return silverRewards;
    }

    public void setSilverRewards(HammarRewards silverRewards) {
        this.silverRewards = silverRewards;
    }
}
