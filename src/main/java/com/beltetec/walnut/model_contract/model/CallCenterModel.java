/*
 * Both methods build a new HashMap body per call, get UserService from the repository manager
 * inherited from BaseModel and hand back its Observable unsubscribed. The map keys must match the
 * field names the service expects, so renaming a key changes the request.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ApplyGrabOrderResp;
import com.beltetec.walnut.entity.message.GrabOrderResp;
import com.beltetec.walnut.model_contract.contract.CallCenterContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 抢单大厅: 我的抢单与申请抢单
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class CallCenterModel extends BaseModel implements CallCenterContract.Model {

    @Inject
    public CallCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/listMyGrabOrder
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<GrabOrderResp>>> listMyGrabOrder(int pageNo, int pageSize) {
        // No range check on the paging values; e.g. pageNo 1 with pageSize 10 is sent as
        // {pageNo=1, pageSize=10}.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyGrabOrder(body);
    }

    /**
     * user/applyGrabOrder
     */
    @Override
    public Observable<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder(int grabOrderId) {
        // Only one key, grabOrderId. The typed ApplyGrabOrderResp payload is taken as the service
        // declares it and is not inspected here.
        Map<String, Object> body = new HashMap<>();
        body.put("grabOrderId", grabOrderId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).applyGrabOrder(body);
    }
}
