/*
 * Model that asks the discover service to stop one of the user's grab orders. It maps the order id
 * and the stop cause into a parameter map and returns the Retrofit Observable from
 * DiscoverService. The caller subscribes to run the request.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.model_contract.contract.CancelOrderContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class CancelOrderModel extends BaseModel implements CancelOrderContract.Model {

    @Inject
    public CancelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> stopMyGrabOrder(int grabOrderId, int stopCause) {
        Map<String, Object> params = new HashMap<>();
        params.put("grabOrderId", grabOrderId);
        // The stopCause argument travels under the key reason, not stopCause, so the server reads
        // it by that name.
        params.put("reason", stopCause);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class)
                .stopMyGrabOrder(params);
    }

    /**
     * Fires on the pause event of an observed lifecycle; it logs a debug line and nothing more.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
