/*
 * Queries the paged list of take-orders and accepts or refuses a single one, each through
 * ClubMgmtServicve obtained from the repository manager. Every method packs its arguments into a
 * new map and returns the service's Observable untouched, so the caller's subscription triggers
 * the request and receives the wrapped result. addTakeOrder and refuseTakeOrder send the same two
 * keys and differ only in the service method they call.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;
import com.beltetec.walnut.model_contract.contract.OrderMessageContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderMessageModel extends BaseModel implements OrderMessageContract.Model {

    @Inject
    public OrderMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryTakeOrderList(int orderSource, int pageNum, int pageSize) {
        // Example: qryTakeOrderList(1, 2, 10) sends {orderSource=1, pageNo=2, pageSize=10}, with
        // the pageNum argument renamed to pageNo in the map.
        Map<String,Object> params = new HashMap<>();
        params.put("orderSource",orderSource);
        params.put("pageNo",pageNum);
        params.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryTakeOrderList(params);
    }

    @Override
    public Observable<BaseMessageWrapper> addTakeOrder(String orderNo, int userId) {
        Map<String,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // userId is autoboxed. A null orderNo still goes into the map, because HashMap accepts
        // null values.
        params.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).addTakeOrder(params);
    }

    @Override
    public Observable<BaseMessageWrapper> refuseTakeOrder(String orderNo, int userId) {
        Map<String,Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).refuseTakeOrder(params);
    }
}
