/*
 * Receives the WeChat SDK's payment callback in a transparent activity, shows a toast for the
 * outcome, and posts an EventWx with code PAY_CODE on the simple EventBus rather than the RxBus
 * used for login. Intents from creation and from reuse both go through WXManager.handleIntent,
 * which calls onResp here. The activity then finishes.
 */
package com.beltetec.walnut.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.event.EventWx;

import org.simple.eventbus.EventBus;

/**
 * @Description: 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_transparent);
        WXManager.getWxManager().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXManager.getWxManager().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Success gives 0, cancel gives -2, and ERR_COMM or any other code gives -1. For example,
        // an auth-denied response shows the failure toast and posts -1.
        int result = -2; // -2  -1  0
        // A response of any other type posts nothing and only finishes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    result = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
                    result = -2;
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                    result = -1;
                    break;
                default:
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                    result = -1;
                    break;
            }
            // Runs once per pay response, after the toast.
            onPayResultCallBack(result);
        }
        finish();
    }

    /**
     * onPayResultCallBack 支付结果回调
     *
     * @param result result
     */
    private void onPayResultCallBack(int result) {
        EventWx eventWx = new EventWx(EventWx.PAY_CODE);
        eventWx.setResult(result);
        EventBus.getDefault().post(eventWx);
    }
}
