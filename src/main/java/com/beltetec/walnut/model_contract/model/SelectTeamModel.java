/*
 * Starts and stops order grabbing for a skill. startMyGrabOrder posts the skill id and returns a
 * wrapper holding a ResponseObj, and stopMyGrabOrder posts a grab-order id together with a reason
 * code. The class holds no grab state, so the caller has to keep the id that the stop call needs.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.entity.ResponseObj;
import com.beltetec.walnut.model_contract.contract.SelectTeamContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 开始/停止抢单
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class SelectTeamModel extends BaseModel implements SelectTeamContract.Model {

    @Inject
    public SelectTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/startMyGrabOrder
     */
    @Override
    public Observable<BaseMessageWrapper<ResponseObj>> startMyGrabOrder(int skillId) {
        Map<String, Object> body = new HashMap<>();
        body.put("skillId", skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).startMyGrabOrder(body);
    }

    /**
     * user/stopMyGrabOrder
     */
    @Override
    public Observable<BaseMessageWrapper> stopMyGrabOrder(int grabOrderId, int reason) {
        Map<String, Object> body = new HashMap<>();
        body.put("grabOrderId", grabOrderId);
        // reason is an int code sent with no check, and its values are agreed with the server
        // rather than defined here.
        body.put("reason", reason);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).stopMyGrabOrder(body);
    }
}
