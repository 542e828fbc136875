package com.beltetec.walnut.common.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.beltetec.walnut.app.event.EventAli;
import com.beltetec.walnut.utils.LogUtil;

import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 支付宝支付
 * <p>
 * Runs PayTask.payV2 on a background thread (the SDK blocks and must not run on the main thread),
 * then posts an EventAli on the main thread through the org.simple EventBus, untagged, where
 * InvestMoneyPresenter#onAliPay listens. Codes: 0 paid (resultStatus "9000"), -2 cancelled by the
 * user ("6001"), -1 any other outcome.
 */
public class Alipay {

    private static final String TAG = "Alipay";
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;
    public static final int CODE_CANCEL = -2;

    private final Activity activity;

    public Alipay(Activity activity) {
        this.activity = activity;
    }

    /**
     * 发起支付
     *
     * @param orderInfo 服务端签名后的订单信息
     */
    public void startPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                try {
                    PayTask payTask = new PayTask(activity);
                    Map<String, String> result = payTask.payV2(orderInfo, true);
                    LogUtil.e(TAG, "payV2 result==>" + result);
                    code = toCode(result == null ? null : result.get("resultStatus"));
                } catch (Exception e) {
                    LogUtil.e(TAG, "payV2 error==>" + e);
                    code = CODE_FAILED;
                }
                final int finalCode = code;
                // 回到主线程通知支付结果
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventAli(finalCode));
                    }
                });
            }
        }, "alipay-pay").start();
    }

    static int toCode(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            return CODE_SUCCESS;
        } else if ("6001".equals(resultStatus)) {
            return CODE_CANCEL;
        }
        return CODE_FAILED;
    }
}
