/*
 * Sends a chat order refund request. applyChatRefund packs the order number, reason text and
 * reason type into a map and passes it to ClubMgmtServicve, returning that service's Observable
 * for the caller to subscribe to. onPause only writes a debug log line when it is called as a
 * lifecycle observer.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.model_contract.contract.OrderApplyRefundContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderApplyRefundModel extends BaseModel implements OrderApplyRefundContract.Model {

    @Inject
    public OrderApplyRefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> applyChatRefund(String orderNo, String reasonDesc, int reasonType) {
        // reasonType is autoboxed to Integer. None of the three values is checked, so null strings
        // go into the map unchanged and reach the service as given.
        Map<String,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("reasonDesc",reasonDesc);
        params.put("reasonType",reasonType);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).applyChatRefund(params);
    }
}
