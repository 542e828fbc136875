/*
 * Handles account actions through UserService: fetching the user's statistics, requesting an SMS
 * code, deleting the account with a code, and logging out. Every method builds a fresh parameter
 * map and returns the service Observable without subscribing. Nothing here links mobileSms to
 * deleteAccount, so the caller has to pass in the code it received.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.model_contract.contract.SettingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic() {
        // getMyStatistic and logout both send an empty map and add no parameters.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyStatistic(params);
    }

    @Override
    public Observable<BaseMessageWrapper> mobileSms() {
        Map<String, Object> params = new HashMap<>();
        // The type value 4 is fixed, so every SMS request from this model carries the same type,
        // and no phone number is added here.
        params.put("type", 4);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(params);
    }

    @Override
    public Observable<BaseMessageWrapper> deleteAccount(String smsCode) {
        Map<String, Object> params = new HashMap<>();
        // The code is sent as given, with no format or empty check before the deletion request.
        params.put("smsCode", smsCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteAccount(params);
    }

    @Override
    public Observable<BaseMessageWrapper> logout() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout(params);
    }
}
