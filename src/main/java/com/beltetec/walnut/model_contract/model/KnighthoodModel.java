/*
 * Fetches nobility level detail: getNobilityLevelDetail posts an empty map through UserService and
 * returns the typed wrapper observable for the presenter.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.NobilityDetailResp;
import com.beltetec.walnut.model_contract.contract.KnighthoodContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 贵族等级
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class KnighthoodModel extends BaseModel implements KnighthoodContract.Model {

    @Inject
    public KnighthoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/getNobilityLevelDetail
     */
    @Override
    public Observable<BaseMessageWrapper<NobilityDetailResp>> getNobilityLevelDetail() {
        // The method takes no parameters, so the map is empty, but passing it keeps the service's
        // body argument non-null.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNobilityLevelDetail(body);
    }
}
