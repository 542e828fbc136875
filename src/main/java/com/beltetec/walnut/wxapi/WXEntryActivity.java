/*
 * Receives the WeChat SDK's share and login callbacks in a transparent activity. Each incoming
 * intent, whether on creation or on reuse, is handed to the SDK, which calls back onResp. A share
 * response only shows a toast. A login response is turned into an EventWx carrying a result code,
 * the authorization code and the state, and is posted on RxBus for listeners. The activity
 * finishes itself after each response.
 */
package com.beltetec.walnut.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.event.EventWx;
import com.beltetec.walnut.app.utils.RxBus;
import com.beltetec.walnut.utils.LogUtil;

/**
 * @Description: 微信登录，分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_transparent);
        // WXManager.handleIntent registers the app, then lets the SDK parse the intent and call
        // onReq or onResp on this activity.
        WXManager.getWxManager().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback intent when the activity is
        // reused.
        setIntent(intent);
        WXManager.getWxManager().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            String result = "";
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "分享取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "分享拒绝";
                    break;
                default:
                    break;
            }
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Only ERR_OK sets command to 1 and fills code and state; every other errCode keeps
            // -10 and empty strings. For example, a cancelled login posts result -10 with an empty
            // code.
            int command = -10; // 默认-10（微信返回错误）
            String code = "";
            String state = "";
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast is made only for an ERR_OK response of type COMMAND_SENDAUTH, for
                    // which the SDK supplies a SendAuth.Resp.
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                    code = sendAuthResp.code;
                    LogUtil.e("COMMAND_SENDAUTH");
                    state = sendAuthResp.state;
                    command = 1;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtil.e(getString(R.string.errcode_cancel));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    LogUtil.e(getString(R.string.errcode_deny));
                    break;
                default:
                    LogUtil.e(getString(R.string.errcode_unknown));
                    break;
            }
            // The event is posted on both success and failure, so listeners must check the result
            // before using the code.
            loginOKAndSendCode(code, state, command);
        }
        // Reached for every response type, including any that neither branch handles.
        finish();
    }

    /**
     * 发送微信登录结果及code值
     *
     * @param code    微信授权码
     * @param state   微信状态码
     * @param command 结果码
     */
    private void loginOKAndSendCode(String code, String state, int command) {
        // 发送微信验证码
        EventWx eventWx = new EventWx(EventWx.LOGIN_CODE);
        eventWx.setResult(command);
        eventWx.setCode(code);
        eventWx.setState(state);
        RxBus.getDefault().post(eventWx);
    }
}
