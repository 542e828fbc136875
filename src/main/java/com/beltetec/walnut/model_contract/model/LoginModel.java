/*
 * Gathers the login-related network calls. These cover requesting an SMS code, fetching state
 * strings for third-party sign-in, and the four login routes: QQ, one-tap operator login, WeChat
 * and phone plus SMS code. A call to set the user's sex is also here. Each login method fills a
 * parameter map, then calls HttpHelper.addDeviceParams on it, then sends it. Each login returns a
 * UserInfo wrapper. The state values from getState and getQQState are strings that a caller can
 * later pass as the state argument of wxLogin and qqLogin. The class is ActivityScope, so the
 * scoped graph shares one instance with the activity.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.HttpHelper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.LoginContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Writes a debug log line when the observed lifecycle pauses and does no other work.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> mobileLoginSms(String mobile) {
        // This map is typed String to String, unlike the Object maps in the other methods, so only
        // string values can be put into it.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);

        return mRepositoryManager.obtainRetrofitService(UserService.class).mobileLoginSms(
                params);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> getState() {
        // Sent empty; the state string comes entirely from the server.
        HashMap<String, Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(UserService.class).getState(params);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> getQQState() {
        HashMap<String, Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(UserService.class).getQQState(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserInfo>> qqLogin(String accessToken, String openId,
            String state) {
        // The three third-party values are put under fixed keys, and the state is expected to be
        // the one obtained from getQQState.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("openId", openId);
        params.put("state", state);
        // Called after the login fields are in the map, so the helper works on the filled map
        // before it is sent.
        HttpHelper.addDeviceParams(params);

        return mRepositoryManager.obtainRetrofitService(UserService.class).qqLogin(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserInfo>> mobLogin(String opToken, String operator,
            String token) {
        // The three tokens from the one-tap provider are put under their own keys; none are
        // checked or changed before sending.
        Map<String, Object> params = new HashMap<>();
        params.put("opToken", opToken);
        params.put("operator", operator);
        params.put("token", token);
        // Same ordering as the other logins: fields first, device parameters last.
        HttpHelper.addDeviceParams(params);

        return mRepositoryManager.obtainRetrofitService(UserService.class).mobLogin(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserInfo>> wxLogin(String code, String state) {
        // code and state are sent together; state pairs with the value from getState.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("state", state);
        HttpHelper.addDeviceParams(params);

        return mRepositoryManager.obtainRetrofitService(UserService.class).wxLogin(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserInfo>> mobilePhone(String mobile, String smsCode) {
        // mobile should be the same number used for mobileLoginSms, whose SMS code becomes smsCode
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        HttpHelper.addDeviceParams(params);

        return mRepositoryManager.obtainRetrofitService(UserService.class).mobilePhone(params);
    }

    @Override
    public Observable<BaseMessageWrapper> changeMySex(int sex) {
        // sex is sent as a boxed Integer with no range check; any int the caller passes goes out
        // as is.
        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);


        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMySex(params);
    }

}
