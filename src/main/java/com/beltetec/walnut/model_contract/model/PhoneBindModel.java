/*
 * Binds a mobile number in two steps. mobileSms asks the server to send a code to the number, then
 * bindMobile posts the number, the received code and a password. Both calls return untyped wrapper
 * observables and keep no state, so the caller has to carry the code from the first call to the
 * second.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.PhoneBindContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定手机
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class PhoneBindModel extends BaseModel implements PhoneBindContract.Model {

    @Inject
    public PhoneBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/sendSmsForBindMobile
     */
    @Override
    public Observable<BaseMessageWrapper> mobileSms(String mobile) {
        // Only one string value is stored, so a String-to-String map is enough for this body.
        Map<String, String> body = new HashMap<>();
        body.put("mobile", mobile);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSmsForBindMobile(body);
    }

    /**
     * user/bindMobile
     */
    @Override
    public Observable<BaseMessageWrapper> bindMobile(String mobile, String smsCode, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("smsCode", smsCode);
        // All three values are sent as given, and empty or null strings are not checked here.
        body.put("password", password);
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindMobile(body);
    }
}
