/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): pays a signed order through Alipay.
 * Alipay's cashier and servers can't be had here, so no payment is ever made: payV2 answers every
 * order unpaid - resultStatus "4000" (payment failed) with a memo saying why - the answer a phone
 * gets when the payment can't go through. It must be called off the main thread, like the SDK's.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_SUCCESS = "9000";
    public static final String STATUS_FAILED = "4000";
    public static final String STATUS_CANCELLED = "6001";

    private final Activity mActivity;

    public PayTask(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * @param orderInfo the signed order string from the app's server
     * @return resultStatus, result and memo
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("PayTask.payV2 must not be called on the main thread");
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            result.put("memo", "订单信息为空");
        } else if (mActivity == null) {
            result.put("memo", "无法拉起支付宝收银台");
        } else {
            result.put("memo", "支付宝服务不可用，订单未支付");
        }
        return result;
    }
}
