/*
 * Wraps the WeChat SDK in a lazily created singleton for login, payment and share requests and for
 * routing callback intents. Every call builds a new IWXAPI from the application context instead of
 * keeping one. All calls except wxLogin register the app id on that object first. Each send checks
 * that the WeChat app is installed and shows a toast if it is not. Responses come back later
 * through the entry activities, which call handleIntent.
 */
package com.beltetec.walnut.wxapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.beltetec.walnut.app.MyApplication;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.utils.ToastUtils;

/**
 * @Description: 微信登录、支付、分享工具类
 */
public class WXManager {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created on the first call to getWxManager. The class holds no other instance state, so it
     * serves only as a shared entry point.
     */
    private static WXManager wxManager; // 工具类单例

    private WXManager() {

    }

    /**
     * 方法描述：getInstance方法, 实例化对象
     *
     * @return WXManager : 实例化对象
     * 使用单例双重校验锁式
     */
    public static WXManager getWxManager() {
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (wxManager == null) {
            synchronized (WXManager.class) {
                if (wxManager == null) {
                    wxManager = new WXManager();
                }
            }
        }
        return wxManager;
    }

    /**
     * 初始化微信SDK
     *
     * @return IWXAPI
     */
    private IWXAPI initWXApi() {
        // The third argument turns on the SDK's signature check, and registerApp runs on each new
        // object before it is used.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /*-----------------------------------微信登录,支付,分享公共初始化------------------------------------*/

    /***
     * 微信登录、支付、分享初始化,注册到微信
     *
     * @param intent 微信回调的Intent
     * @return boolean
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        // Returns the SDK's handleIntent result; both entry activities ignore it.
        return initWXApi().handleIntent(intent, iwxapiEventHandler);
    }

    /*-----------------------------------微信登录------------------------------------*/

    /**
     * 登录,向微信申请code，返回微信授权码和微信状态码
     *
     * @param state 微信状态码
     */
    public void wxLogin(String state) {
        // This object is created without registerApp, unlike the objects used by the other calls.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), APP_ID);
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";// 应用授权作用域"snsapi_userinfo"，"snsapi_base"
            // The SDK returns this state in the auth response, and WXEntryActivity forwards it in
            // the EventWx.
            req.state = state;
            api.sendReq(req);
        } else {
            ToastUtils.showToast(MyApplication.getContext(), "请先安装微信应用");
        }
    }

    /*-----------------------------------微信支付------------------------------------*/

    /**
     * 微信支付
     *
     * @param wxsign wxsign
     */
    public void wxPay(Context context, PrePayInfoResult.Wxsign wxsign) {
        IWXAPI api = initWXApi();
        if (api.isWXAppInstalled()) {
            // Any exception while reading the sign fields or sending, including a null wxsign, is
            // caught and reported with the order-info failure toast.
            try {
                PayReq payReq = new PayReq();
                // The app id comes from this class; every other field is copied from wxsign.
                payReq.appId = APP_ID;
                payReq.partnerId = wxsign.getPartnerid();
                payReq.prepayId = wxsign.getPrepayid();
                payReq.nonceStr = wxsign.getNoncestr();
                payReq.timeStamp = wxsign.getTimestamp();
                payReq.packageValue = wxsign.getPackageX();
                payReq.sign = wxsign.getSign();
                api.sendReq(payReq);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(context, "获取订单信息失败");
            }
        } else {
            ToastUtils.showToast(context, "请先安装微信应用");
        }
    }

    /*-----------------------------------微信分享------------------------------------*/

    /**
     * 微信分享
     *
     * @param context context
     * @param req     req
     */
    public void wxShare(Context context, BaseReq req) {
        IWXAPI api = initWXApi();
        if (api.isWXAppInstalled()) {
            // The request is sent as given, so the caller must build its content, transaction and
            // scene.
            api.sendReq(req);
        } else {
            ToastUtils.showToast(context, "请先安装微信应用");
        }
    }
}
