/*
 * Sends the teen-mode switch to UserService as a one-entry map and returns the resulting
 * Observable without subscribing; the ON_PAUSE hook only logs.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.TeenModeSettingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class TeenModeSettingModel extends BaseModel implements TeenModeSettingContract.Model {
    @Inject
    public TeenModeSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> switchTeenType(boolean status) {
        Map<String, Object> data = new HashMap<>();
        // The flag is sent as-is under "status", the key switchCanDispatch also uses, so the
        // endpoint alone decides which setting changes.
        data.put("status", status);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchTeenType(data);
    }
}
