/*
 * Switches two notification settings on or off for the notification settings presenter. Both
 * methods send the same body, a single status flag, and differ only in which user API service
 * endpoint they call, so the endpoint decides which setting changes. Each returns an Observable of
 * the untyped response wrapper, and nothing is stored between calls.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.NotifySettingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class NotifySettingModel extends BaseModel implements NotifySettingContract.Model {
    @Inject
    public NotifySettingModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> switchPublisherLiveNotify(boolean flag) {
        Map<String, Object> body = new HashMap<>();
        body.put("status", flag);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.UserService.class)
                .switchPublisherLiveNotify(body);
    }

    @Override
    public Observable<BaseMessageWrapper> switchNewFollowerNotify(boolean flag) {
        Map<String, Object> body = new HashMap<>();
        body.put("status", flag);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.UserService.class)
                .switchNewFollowerNotify(body);
    }
}
