/*
 * Pairs a use count for one hammer kind with the list of prizes it won; the getter returns the
 * list as stored, which is null until set.
 */
package com.beltetec.walnut.entity.egg;

import java.util.List;

/** 某种锤子的中奖记录 */
public class HammarRewards {

    /** 次数 */
    private int count;

    /** 奖品记录 */
    private List<FrenzyEggRewardsResp> rewards;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FrenzyEggRewardsResp> getRewards() {
        return rewards;
    }

    public void setRewards(List<FrenzyEggRewardsResp> rewards) {
        this.rewards = rewards;
    }
}
