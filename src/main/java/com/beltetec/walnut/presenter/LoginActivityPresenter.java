/*
 * Runs login for the login screens through five routes: QQ, WeChat, an SMS code, carrier one-tap
 * verification and phone number plus code. Each route shows a loading dialog, makes a LoginModel
 * request off the main thread and hands the user-info reply to loginResult, which caches the user,
 * posts a login event and picks the next screen. WeChat is split in two: wxLogin fetches a state
 * value and opens the WeChat client, and the outcome comes back later as an EventWx on RxBus,
 * caught by the subscription the constructor opens. initParam must run before qqLogin, because it
 * creates the Tencent instance.
 */
package com.beltetec.walnut.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mob.secverify.datatype.VerifyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.event.EventWx;
import com.beltetec.walnut.app.utils.RxBus;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.MobTechSecVerifyUtils;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.LoginContract;
import com.beltetec.walnut.model_contract.model.LoginModel;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.LoginPhoneActivity;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.ui.mian.RegistActivity;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;
import com.beltetec.walnut.wxapi.WXManager;
import com.beltetec.walnut.zego.data.ZegoDataCenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class LoginActivityPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    /**
     * Set by field injection only after the constructor returns, so the constructor must not use
     * it; it is handed to every ErrorHandleSubscriber and to PermissionUtil, and onDestroy sets it
     * to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private Activity activity;
    private RxPermissions rxPermissions;
    private Tencent mTencent;
    /**
     * Set through setJumpToMainp and read in loginResult: true opens MainActivity after login,
     * false returns RESULT_OK and closes the page, and the value is passed on as the "jumptomain"
     * extra when RegistActivity opens.
     */
    private boolean jumpToMain;
    /**
     * Holds the RxBus subscription for WeChat results outside addDispose, so onDestroy disposes it
     * by hand.
     */
    private Disposable wxLoginDisposable;

    @Inject
    public LoginActivityPresenter(LoginModel model, Activity activity) {
        // The view and model are attached only for a LoginBaseActivity or LoginPhoneActivity; the
        // FragmentActivity cast below also needs the activity to be a FragmentActivity, or
        // construction throws ClassCastException.
        if (activity instanceof LoginBaseActivity) {
            this.setViewAndModel(model, (LoginBaseActivity) activity);
        } else if (activity instanceof LoginPhoneActivity) {
            this.setViewAndModel(model, (LoginPhoneActivity) activity);
        }
        rxPermissions = new RxPermissions((FragmentActivity) activity);
        this.activity = activity;
        // Subscribing once here, rather than in wxLogin, gives one WeChat listener per presenter
        // that handles a result posted at any time while the presenter lives.
        registerWxLogin();
    }

    /**
     * 初始化本机号码一键登录
     */
    public void initParam() {
        // Pre-fetching the number and granting the policy result here means a later
        // localPhoneLogin only has to call verify.
        preVerify();
        /* 初始化QQ登录 */
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.activity.getApplicationContext());
    }

    //QQ登录授权回调
    public void handleResultData(Intent data) {
        // Passes the QQ result Intent to loginListener, which checks the reply and then reads the
        // token, expiry and openid from it.
        Tencent.handleResultData(data, loginListener);
    }

    public void qqLogin(View view) {
        // With no valid session, starts QQ authorization with scope "all". With a valid session,
        // it only logs out and starts nothing, so a second tap is needed to log in. mTencent is
        // null until initParam runs and again after onDestroy.
        if (!mTencent.isSessionValid()) {
            DialogUtil.getInstance().showLoadingDialog(this.activity);
            DialogUtil.getInstance().setLoadingMessage("登录中,请稍候...");
            mTencent.login(this.activity, "all", loginListener, true);
        } else {
            mTencent.logout(activity);
        }
    }

    /**
     * getString throws JSONException when a key is missing, and the catch logs it and closes the
     * dialog. The token is stored on mTencent only when all three values are non-empty, but
     * startQQLogin runs either way.
     */
    private IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            try {
                // optString is used for the log line, so logging alone never throws when openid is
                // absent.
                LogUtil.e("result", "openid: " + values.optString("openid"));
                String token = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openId = values.getString("openid");
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(openId);
                }
                // The dialog opened in qqLogin stays up; startQQLogin shows it again and leaves
                // closing it to loginResult or onError.
                startQQLogin(token,openId);
            } catch (Exception e) {
                LogUtil.e(e.toString());
                DialogUtil.getInstance().dismissDialog();
            }
        }
    };

    /**
     * Two chained requests: getQQState returns a server state string, and flatMap passes it with
     * the token and openId to qqLogin. Only the reply to the second request reaches onNext.
     * Binding to the view's lifecycle stops the chain when the view is destroyed.
     */
    private void startQQLogin(String token,String openId){
        DialogUtil.getInstance().showLoadingDialog(this.activity);
        mModel.getQQState()
                .flatMap(new Function<BaseMessageWrapper<String>, ObservableSource<BaseMessageWrapper<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseMessageWrapper<UserInfo>> apply(BaseMessageWrapper<String> stringBaseMessageWrapper) throws Exception {
                        if (stringBaseMessageWrapper != null){
                            String state = stringBaseMessageWrapper.getData();
                            return mModel.qqLogin(token,openId,state);
                        }else{
                            ToastUtils.showToast(activity, "获取参数异常,请稍后重试.");
                        }
                        return null;
                    }
                }).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<UserInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<UserInfo> userInfoBaseMessageWrapper) {
                                loginResult(userInfoBaseMessageWrapper);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // super.onError hands the error to RxErrorHandler; the dialog is
                                // closed here because loginResult will not run.
                                super.onError(t);
                                DialogUtil.getInstance().dismissDialog();
                            }
                        }
                );
    }

    /**
     * Shared QQ callback: onComplete rejects a null or empty JSON reply with a "登录失败" toast and
     * passes any other reply to doComplete, which loginListener overrides. A reply that is not a
     * JSONObject makes the cast throw. onError and onCancel only log and close the dialog.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                DialogUtil.getInstance().dismissDialog();
                ToastUtils.showToast(activity, "登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse.length() == 0) {
                DialogUtil.getInstance().dismissDialog();
                ToastUtils.showToast(activity, "登录失败");
                return;
            }
            doComplete((JSONObject) response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            LogUtil.e("onError: " + e.errorDetail);
            DialogUtil.getInstance().dismissDialog();
        }

        @Override
        public void onCancel() {
            LogUtil.e("onCancel: ");
            DialogUtil.getInstance().dismissDialog();
        }
    }

    /**
     * Must be called before a login reply arrives for the flag to change where loginResult goes.
     */
    public void setJumpToMainp (boolean jumpToMain){
        this.jumpToMain = jumpToMain;
    }

    /**
     * 注册微信事件监听
     */
    private void registerWxLogin() {
        wxLoginDisposable = RxBus.getDefault()
                .toFlowable(EventWx.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(
                        eventWx -> {
                            // Only events with the LOGIN_CODE flag and a result of 1 start the
                            // server login; other flags and results are ignored.
                            if (eventWx.getFlag() == EventWx.LOGIN_CODE) {
                                if (eventWx.getResult() == 1) {
                                    wxLoginSuccess(eventWx.getCode(), eventWx.getState());
                                }
                            }
                        }, throwable -> {
                            // An error ends the stream, so registerWxLogin runs again to open a
                            // new subscription, and wxLoginDisposable is replaced with it.
                            registerWxLogin();
                        }
                );
    }

    /**
     * Trades the WeChat code and state for user info, with the same dialog and error handling as
     * the other routes.
     */
    private void wxLoginSuccess(String code, String state) {
        DialogUtil.getInstance().showLoadingDialog(this.activity);
        DialogUtil.getInstance().setLoadingMessage("登录中,请稍候...");
        mModel.wxLogin(code, state)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<UserInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<UserInfo> userInfoBaseMessageWrapper) {
                                loginResult(userInfoBaseMessageWrapper);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                DialogUtil.getInstance().dismissDialog();
                            }
                        }
                );

    }

    /**
     * The countdown and the SMS request run on their own, so the countdown keeps going even if the
     * request fails.
     */
    @SuppressLint("CheckResult")
    public void mobileLoginSms(String phone, TextView tvCount) {
        ((LoginContract.View) mRootView).enableSendSms(false);
        // interval(0, 1s) emits 0 at once and then one value a second, and take(60) stops after 60
        // values, so the label reads 60, 59 … 1 over about a minute. doFinally turns the send
        // button back on after completion, error or disposal, and addDispose ties the timer to the
        // presenter.
        addDispose(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(60)
                        .compose(RxUtils.rxSchedulerIoToMain())
                        .doFinally(() -> ((LoginContract.View) mRootView).enableSendSms(true))
                        .subscribe(aLong -> tvCount.setText(activity.getString(R.string.auth_code_countdown,
                                60 - aLong)), throwable -> LogUtil.e(throwable.toString()))
        );
        // The reply is only logged; failures go to RxErrorHandler and do not cut the countdown
        // short.
        mModel.mobileLoginSms(phone)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper baseMessageWrapper) {
                                if (baseMessageWrapper!=null){
                                    LogUtil.e("发送状态:"+baseMessageWrapper.getSuccess());
                                }
                            }
                        }
                );
    }

    public void loginMobile(View view, String mobile, String code) {

        DialogUtil.getInstance().showLoadingDialog(this.activity);
        DialogUtil.getInstance().setLoadingMessage("登录中,请稍候...");

        // The button stays unclickable and unselected while the request runs, and doFinally
        // restores it after success, error or disposal, so repeated taps cannot start a second
        // request.
        view.setClickable(false);
        view.setSelected(false);
        mModel.mobilePhone(mobile, code)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    view.setClickable(true);
                    view.setSelected(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<UserInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<UserInfo> userInfoBaseMessageWrapper) {
                                loginResult(userInfoBaseMessageWrapper);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                DialogUtil.getInstance().dismissDialog();
                            }
                        }
                );

    }

    /**
     * 设置本机号码一键登录
     */
    private void preVerify() {
        //预取号
        MobTechSecVerifyUtils.preVerify(this.activity);
        //是否同意权限授权框
        MobTechSecVerifyUtils.submitPolicyGrantResult(true);
    }

    /**
     * verify runs only after external storage read permission is granted; if permission is
     * refused, with or without "never ask again", nothing happens and no message is shown.
     */
    public void localPhoneLogin() {
        PermissionUtil.externalStorageRead(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MobTechSecVerifyUtils.verify(activity);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * Handles VerifyResult events posted under "tag_mobtech_code" and trades their op token,
     * operator and token for user info through mobLogin.
     */
    @Subscriber(tag = "tag_mobtech_code")
    public void onEventLogin(VerifyResult verifyResult) {
        LogUtil.e("收到一键登录code==>" + verifyResult.getOperator());
        DialogUtil.getInstance().showLoadingDialog(this.activity);
        DialogUtil.getInstance().setLoadingMessage("登录中,请稍候...");
        mModel.mobLogin(verifyResult.getOpToken(), verifyResult.getOperator(), verifyResult.getToken())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<UserInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<UserInfo> userInfoBaseMessageWrapper) {
                                loginResult(userInfoBaseMessageWrapper);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                DialogUtil.getInstance().dismissDialog();
                            }
                        }
                );
    }

    private void loginResult(BaseMessageWrapper<UserInfo> userInfoBaseMessageWrapper) {
        // The dialog is closed first, so it closes for every reply, including a null or failed
        // one; a null reply does nothing more.
        DialogUtil.getInstance().dismissDialog();
        if (userInfoBaseMessageWrapper != null) {
            if (userInfoBaseMessageWrapper.getSuccess()) {
                UserInfo userInfo = userInfoBaseMessageWrapper.getData();
                LogUtil.e("onNext==> " + userInfoBaseMessageWrapper);
                // Caching, Zego data setup and the "tag_login_success" post all happen before any
                // navigation on every successful reply.
                CacheCenter.login(userInfo);//登录完成后缓存用户信息
                ZegoDataCenter.initData(mRootView.getActivity().getApplication());
                EventBus.getDefault().post(userInfo, "tag_login_success");
                // A sex value of 3 opens RegistActivity and passes jumpToMain along. Any other
                // value opens MainActivity when jumpToMain is true; otherwise it sets RESULT_OK on
                // the view's activity and closes the page with closePage for a LoginBaseActivity,
                // or onBackPressed for any other activity.
                if (userInfo.getSex() == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("jumptomain", jumpToMain);
                    RegistActivity.startInstance(this.activity, intent);
                }else {
                    if (jumpToMain){
                        MainActivity.startInstance(this.activity, null);
                    }else{
                        mRootView.getActivity().setResult(Activity.RESULT_OK);
                        if (this.activity instanceof LoginBaseActivity){
                            ((LoginBaseActivity)activity).closePage();
                        }else{
                            this.activity.onBackPressed();
                        }
                    }
                }
            } else {
                // On a failed reply the server's error message is shown and the user stays on the
                // page.
                ToastUtils.showToast(this.activity, userInfoBaseMessageWrapper.getErrorMessage());
            }
        }
    }


    /**
     * 微信登录
     */
    public void wxLogin(View view) {
        DialogUtil.getInstance().showLoadingDialog(this.activity);
        DialogUtil.getInstance().setLoadingMessage("登录中,请稍候...");
        view.setClickable(false);
        // Only the state is fetched here; the login itself goes on when the EventWx result arrives
        // through registerWxLogin.
        mModel.getState().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<String>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<String> userInfoBaseMessageWrapper) {
                                if (userInfoBaseMessageWrapper != null) {
                                    String data = userInfoBaseMessageWrapper.getData();
                                    // The button and dialog are restored right after WeChat is
                                    // launched, so no dialog is open while the user is in WeChat.
                                    WXManager.getWxManager().wxLogin(data);
                                } else {
                                    ToastUtils.showToast(activity, "获取参数异常,请稍后重试.");
                                }
                                view.setClickable(true);
                                DialogUtil.getInstance().dismissDialog();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                view.setClickable(true);
                                DialogUtil.getInstance().dismissDialog();
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then the WeChat bus subscription is ended and the handler,
        // permissions and Tencent fields are cleared, so qqLogin cannot be used after this.
        super.onDestroy();
        if (wxLoginDisposable != null) {
            wxLoginDisposable.dispose();
            wxLoginDisposable = null;
        }
        mErrorHandler = null;
        rxPermissions = null;
        mTencent = null;
    }
}
