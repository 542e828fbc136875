/*
 * Wraps four order calls on ClubMgmtServicve: fetching one chat order's details, paying for it,
 * finishing it and cancelling it. Each method builds a fresh parameter map, obtains the service
 * from the repository manager held by BaseModel and returns the service's Observable without
 * subscribing. As a result, each request is sent only when the caller subscribes, and the methods
 * share no state.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.model_contract.contract.OrderDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<ChatOrderDetailResp>> chatOrderDetail(String orderNo) {
        Map<String ,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).chatOrderDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper> payAgoraChatOrder(String orderNo, int agoraId) {
        Map<String ,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // The agoraId argument is sent under the key userId.
        params.put("userId",agoraId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).payAgoraChatOrder(params);
    }

    @Override
    public Observable<BaseMessageWrapper> finishTakeOrder(String orderNo, String chatMessage,int agoraId) {
        Map<String ,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // The chatMessage argument is sent under the key serviceTime, and agoraId again goes out
        // as userId. For example, finishTakeOrder("A1", "30", 7) sends {orderNo=A1,
        // serviceTime=30, userId=7}.
        params.put("serviceTime",chatMessage);
        params.put("userId",agoraId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).finishTakeOrder(params);
    }


    @Override
    public Observable<BaseMessageWrapper> cancelAgoraChatOrder(String orderNo) {
        // Only the order number is sent here, whereas the pay and finish calls also send userId.
        Map<String ,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).cancelAgoraChatOrder(params);
    }
}
