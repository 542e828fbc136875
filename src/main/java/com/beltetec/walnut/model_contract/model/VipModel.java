/*
 * Data layer for the VIP level screen. getVipLevelDetail sends an empty request body to the user
 * service's Retrofit interface and returns the wrapped VIP detail as an Observable that the caller
 * subscribes to.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.VipDetailResp;
import com.beltetec.walnut.model_contract.contract.VipContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * VIP等级
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class VipModel extends BaseModel implements VipContract.Model {

    /**
     * Dagger supplies the repository manager, which the base class holds as mRepositoryManager for
     * looking up Retrofit services.
     */
    @Inject
    public VipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/getVipLevelDetail
     */
    @Override
    public Observable<BaseMessageWrapper<VipDetailResp>> getVipLevelDetail() {
        // The map stays empty because this request sends no parameters, and a new map is made on
        // each call.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVipLevelDetail(body);
    }
}
