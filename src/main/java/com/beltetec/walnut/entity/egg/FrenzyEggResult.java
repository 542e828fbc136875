/*
 * The outcome of one egg-smashing request: a result code, a message and the list of rewards won.
 */
package com.beltetec.walnut.entity.egg;

import java.util.List;

/**
 * <B>功能描述：</B>砸蛋结果
 */
public class FrenzyEggResult {
    private int resultCode;// 结果码：0=成功
    private String resultMsg;// 结果信息
    /**
     * The list is null until set. Check resultCode before reading it, since only 0 is described as
     * success.
     */
    private List<FrenzyEggRewardsResp> list;// 奖品列表

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<FrenzyEggRewardsResp> getList() {
        return list;
    }

    public void setList(List<FrenzyEggRewardsResp> list) {
        this.list = list;
    }
}
