/*
 * The answer to a grab-order sign-up: one flag that is true when the sign-up limit has been
 * reached, false by default.
 */
package com.beltetec.walnut.entity.message;

/**
 * <B>功能描述：</B>抢单报名结果
 */
public class ApplyGrabOrderResp {
    private boolean reachMax;// 报名人数是否已满

    public boolean isReachMax() {
        return reachMax;
    }

    public void setReachMax(boolean reachMax) {
        this.reachMax = reachMax;
    }
}
