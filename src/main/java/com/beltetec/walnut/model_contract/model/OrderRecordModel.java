/*
 * Fetches two paged lists from ClubMgmtServicve: chat orders and chat refunds. Both methods build
 * the same four-key map from queryFlag, orderSource, page number and page size. Each then hands
 * the map to its own service method and returns that Observable for the caller to subscribe to,
 * keeping no state between calls.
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
import com.beltetec.walnut.model_contract.contract.OrderRecordContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderRecordModel extends BaseModel implements OrderRecordContract.Model {

    @Inject
    public OrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryChatOrderList(int queryFlag, int orderSource, int pageNum, int pageSize) {
        // Example: qryChatOrderList(0, 1, 1, 20) sends {queryFlag=0, orderSource=1, pageNo=1,
        // pageSize=20}. The ints are autoboxed, and the page number travels under the key pageNo.
        Map<String,Object> params = new HashMap<>();
        params.put("queryFlag",queryFlag);
        params.put("orderSource",orderSource);
        params.put("pageNo",pageNum);
        params.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryChatOrderList(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryChatRefundList(int queryFlag, int orderSource, int pageNum, int pageSize) {
        // Uses the same four keys and values as qryChatOrderList; only the service method called
        // differs.
        Map<String,Object> params = new HashMap<>();
        params.put("queryFlag",queryFlag);
        params.put("orderSource",orderSource);
        params.put("pageNo",pageNum);
        params.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryChatRefundList(params);
    }
}
