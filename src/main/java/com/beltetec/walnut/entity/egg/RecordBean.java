/*
 * Wraps one row of a crazy-egg record list as a date, a hammer title or a prize entry, tagged by
 * type.
 */
package com.beltetec.walnut.entity.egg;

/** 疯狂砸蛋中奖记录实体类 */
public class RecordBean {

    /** 类型 1：日期，2：锤子属性标题，3：奖品记录 */
    private int type;

    /** 时间 */
    private String date;

    /** 锤子属性标题 */
    private String title;

    /** 奖品记录 */
    private FrenzyEggRewardsResp rewards;

    public RecordBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public FrenzyEggRewardsResp getRewards() {
        return rewards;
    }

    /**
     * Each factory fixes the type and fills only its own field, leaving the other two null, so
     * callers read getType first and then the one matching getter. For example, obtainTitle("x")
     * gives type 2 with a null date and null rewards.
     */
    public static RecordBean obtainDate(String date) {
        RecordBean recordBean = new RecordBean(1);
        recordBean.date = date;
        return recordBean;
    }

    public static RecordBean obtainTitle(String title) {
        RecordBean recordBean = new RecordBean(2);
        recordBean.title = title;
        return recordBean;
    }

    public static RecordBean obtainRewards(FrenzyEggRewardsResp rewards) {
        RecordBean recordBean = new RecordBean(3);
        recordBean.rewards = rewards;
        return recordBean;
    }
}
