/*
 * Wraps the SecVerify one-tap number verification SDK in static helpers. preVerify warms up number
 * fetching. verify builds a portrait authorization page, hooks its UI events for logging and
 * starts verification. submitPolicyGrantResult reports the user's privacy consent to MobSDK. On
 * success the verify result is posted on EventBus under the tag "tag_mobtech_code". On failure the
 * progress dialog is dismissed, the SDK message is toasted and the cause's message goes to
 * dealWithOppo, as preVerify failures also do. dealWithOppo uses the static value flag to choose a
 * one-time Wi-Fi reconnect first and a settings prompt on every later matching failure.
 */
package com.beltetec.walnut.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.OperationCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.UiLocationHelper;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.core.ResultCallback;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.ui.component.CommonAlertDialog;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MobTechSecVerifyUtils {

    private static final String TAG = "MobTechSecVerifyUtils";

    /**
     * One-shot flag for dealWithOppo, shared by every call in the process. It starts at 1 and is
     * set to -1 on the first matching failure. It is never set back in this class, so the Wi-Fi
     * reconnect happens at most once and every later match shows the dialog instead.
     */
    private static byte value = 1;

    /**
     * 预取号
     *
     * @param activity
     */
    public static void preVerify(final Activity activity) {
        // Timeout and debug mode are set before preVerify is called, so they are in place for this
        // request.
        SecVerify.setTimeOut(5000);
        SecVerify.setDebugMode(false);
        SecVerify.preVerify(new OperationCallback() {
            // Success is ignored here; nothing is stored by this class.
            public void onComplete(Object data) {
            }

            public void onFailure(VerifyException e) {
                // msg stays null when the exception has no cause; dealWithOppo treats that as no
                // match through TextUtils.isEmpty.
                String msg = null;
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    msg = e.getCause().getMessage();
                }
                dealWithOppo(msg, activity); //针对OPPO手机适配
            }
        });
    }

    private static void dealWithOppo(String msg, Activity act) {
        // Only devices whose Build.BRAND equals the tested value, ignoring case, get any recovery;
        // on other devices this method has no effect.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            // Matches three failure fragments in the cause message: a connect IO failure with
            // result 80007, a login timeout with resultCode 200023, and a network access error
            // with status 302002. A null or empty msg never matches.
            if (!TextUtils.isEmpty(msg) && (
                    msg.contains("\"result\":80007,\"msg\":\"IO异常-presdk-Failed to connect to ")
                            || msg.contains("\"resultCode\":\"200023\",\"resultString\":\"登录超时\"")
                            || msg.contains("\"msg\":\"网络访问异常\",\"code\":1,\"response\":null,\"seq\":null,\"status\":302002")
            )) {
                // For example, the first matching failure finds value 1, flips it to -1 and
                // bounces Wi-Fi; a second matching failure finds -1 and falls to the dialog
                // branch.
                if (value == 1) {
                    value = -1;
                    // Disconnect and reconnect are requested back to back on the
                    // application-context WifiManager, without waiting between them.
                    WifiManager wifiManager = (WifiManager) act.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifiManager.disconnect();
                    wifiManager.reconnect();// 重新连接WIFI
                } else {
                    // Every later match shows an alert dialog whose result callback opens the
                    // system data roaming settings from the given Activity.
                    CommonAlertDialog.showProgressDialog(act, "", new ResultCallback() {
                        @Override
                        public void onResult(Object data) {
                            act.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                        }
                    });
                }
            }
        }
    }

    /**
     * Forwards the consent choice to MobSDK; both outcomes are only logged at error level, so
     * callers get no result back.
     */
    public static void submitPolicyGrantResult(boolean grantResult) {
        MobSDK.submitPolicyGrantResult(grantResult, new com.mob.OperationCallback<Void>() {
            public void onComplete(Void data) {
                // 隐私协议授权结果提交成功
                LogUtil.e(TAG, "隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                // 隐私协议授权结果提交失败
                LogUtil.e(TAG, "隐私协议授权结果提交：失败");
            }
        });
    }

    /**
     * 一键登录、号码认证
     *
     * @param activity
     */
    public static void verify(final Activity activity) {
        //授权登录页面UI设置
        final UiSettings portraitSettings = new UiSettings.Builder()
                //沉浸式（全面屏）样式设置
                .setImmersiveTheme(true)
                .setCheckboxDefaultState(true)
                .setAgreementTextSize(R.dimen.sec_verify_demo_text_size_s)
                .setImmersiveStatusTextColorBlack(true)
                .build();
        // Portrait settings are applied and landscape settings are cleared with null before the
        // page opens, so the page uses the portrait layout built above.
        SecVerify.setUiSettings(portraitSettings);
        SecVerify.setLandUiSettings(null);
        // The progress dialog shown here is dismissed in each VerifyCallback branch. On a non-null
        // success it is shown again and this class does not dismiss it afterwards.
        CommonProgressDialog.showProgressDialog(activity);
        // Page event hooks are registered before verify is called, so they are in place when the
        // authorization page opens. Each hook only logs with a millisecond timestamp.
        SecVerify.OtherOAuthPageCallBack(new OAuthPageEventCallback() {
            @Override
            public void initCallback(OAuthPageEventResultCallback cb) {
                // 页面拉起回调
                cb.pageOpenCallback(new PageOpenedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " pageOpened");
                    }
                });

                // 点击登录按钮的回调
                cb.loginBtnClickedCallback(new LoginBtnClickedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " loginBtnClicked");
                    }
                });

                //协议页面关闭回调
                cb.agreementPageClosedCallback(new AgreementPageClosedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " agreementPageClosed");
                    }
                });

                // 协议页面打开回调
                cb.agreementPageOpenedCallback(new AgreementClickedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " agreementPageOpened");
                    }
                });

                // 监听CusAgreement1控件协议的点击回调
                cb.cusAgreement1ClickedCallback(new CusAgreement1ClickedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " cusAgreement1ClickedCallback");
                    }
                });

                // 监听CusAgreement2控件协议的点击回调
                cb.cusAgreement2ClickedCallback(new CusAgreement2ClickedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " cusAgreement2ClickedCallback");
                    }
                });

                // 监听复选框状态的回调，返回Boolean值
                cb.checkboxStatusChangedCallback(new CheckboxStatusChangedCallback() {
                    // isChecked starts from the checked default set by
                    // setCheckboxDefaultState(true) on the builder.
                    @Override
                    public void handle(boolean isChecked) {
                        LogUtil.i(TAG, System.currentTimeMillis() + " current status is " + isChecked);
                    }
                });

                // 页面关闭回调
                cb.pageCloseCallback(new PageClosedCallback() {
                    @Override
                    public void handle() {
                        LogUtil.i(TAG, System.currentTimeMillis() + " pageClosed");
                        // 打印各控件的位置信息
                        HashMap<String, List<Integer>> viewLocations = UiLocationHelper.getInstance().getViewLocations();
                        // A null location map means nothing was recorded, so the hook returns
                        // early. Null or empty lists are skipped in the loop.
                        if (viewLocations == null) {
                            return;
                        }
                        for (String key : viewLocations.keySet()) {
                            List<Integer> locations = viewLocations.get(key);
                            if (locations != null && locations.size() > 0) {
                                for (int location : locations) {
                                    // Each integer is logged on its own line and the key is not
                                    // logged. A four-value list such as 10, 20, 300, 48 gives four
                                    // lines, "10 xywh" through "48 xywh".
                                    LogUtil.i(TAG, location + " xywh");
                                }
                            }
                        }
                    }
                });
            }
        });
        // 发起验证
        SecVerify.verify(new VerifyCallback() {
            // The other-login and cancel branches only dismiss the dialog and log; they do not
            // call finishOAuthPage.
            public void onOtherLogin() {
                //用户点击其他登录方式
                CommonProgressDialog.dismissProgressDialog();
                LogUtil.e("其他方式登录");
            }

            public void onUserCanceled() {
                //用户取消登录
                CommonProgressDialog.dismissProgressDialog();
                LogUtil.e("用户取消登录");
            }

            public void onComplete(VerifyResult data) {
                //本机号码校验成功
                CommonProgressDialog.dismissProgressDialog();
                // Closes the authorization page before handing off. A null result leaves the
                // dialog dismissed and posts nothing.
                SecVerify.finishOAuthPage();
                if (data != null) {
                    LogUtil.e(TAG, data.toJSONString());
                    CommonProgressDialog.showProgressDialog(activity);
                    // Subscribers registered on EventBus for the "tag_mobtech_code" tag receive
                    // the VerifyResult.
                    EventBus.getDefault().post(data, "tag_mobtech_code");
                }
            }

            public void onFailure(VerifyException e) {
                //本机号码校验失败
                CommonProgressDialog.dismissProgressDialog();
                SecVerify.finishOAuthPage();
                LogUtil.e(TAG, "verify failed =>" + e);
                int code = e.getCode();
                String msg = e.getMessage();
                // The SDK message is toasted only when it is non-empty.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(activity, msg);
                }
                String detail = null;
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    detail = throwable.getMessage();
                }
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("错误码: ").append(code).append("\n错误信息: ").append(msg);
                if (!TextUtils.isEmpty(detail)) {
                    msgBuilder.append("\n详细信息: ").append(detail);
                }
                // Logs the SDK message for permission, no-SIM, unsupported-operator and
                // cellular-disabled codes, and the generic unstable-network text for any other
                // code.
                LogUtil.e(TAG, code == VerifyErr.C_LACK_OF_PERMISSIONS.getCode()
                        || code == VerifyErr.C_NO_SIM.getCode()
                        || code == VerifyErr.C_UNSUPPORTED_OPERATOR.getCode()
                        || code == VerifyErr.C_CELLULAR_DISABLED.getCode() ? msg : "当前网络不稳定");
                // Passes the cause's message, not e.getMessage(), so the same fragment matching as
                // preVerify applies. detail is null when there is no cause.
                dealWithOppo(detail, activity);
            }
        });
    }
}
