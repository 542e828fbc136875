/*
 * Drives a password reset through two calls on UserService: mobileSms requests an SMS code, and
 * resetPwd sends the new password together with that code. Both return the service's Observable
 * unsubscribed, so the caller decides when each request goes out. Each builds its own map, and
 * nothing is stored between the two calls.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.PasswordResetContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class PasswordResetModel extends BaseModel implements PasswordResetContract.Model {

    @Inject
    public PasswordResetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> mobileSms() {
        Map<String ,Object> params = new HashMap<>();
        // The fixed type value 2 is the only parameter. PhoneVerificationModel calls the same
        // sendSms with 5, so this value is what distinguishes the two requests.
        params.put("type",2);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(params);
    }

    @Override
    public Observable<BaseMessageWrapper> resetPwd(String password, String smsCode) {
        Map<String,Object> params = new HashMap<>();
        params.put("password",password);
        params.put("smsCode",smsCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPwd(params);
    }
}
