/*
 * Requests an SMS code through UserService.sendSms and submits a received code through
 * UserService.changeMobileVerifySms. Each call builds a one-key map and returns the service's
 * Observable for the caller to subscribe to. Neither call depends on state kept by the other.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.PhoneVerificationContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneVerificationModel extends BaseModel implements PhoneVerificationContract.Model {

    @Inject
    public PhoneVerificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> mobileSms() {
        Map<String, Object> params = new HashMap<>();
        // The fixed type value 5 is the only parameter, compared with the 2 that
        // PasswordResetModel sends to the same sendSms endpoint.
        params.put("type",5);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(params);
    }

    @Override
    public Observable<BaseMessageWrapper> changeMobileVerifySms(String smsCode) {
        Map<String,Object> params = new HashMap<>();
        // The code is passed unchecked, so an empty or null smsCode still reaches the service.
        params.put("smsCode",smsCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMobileVerifySms(params);
    }
}
