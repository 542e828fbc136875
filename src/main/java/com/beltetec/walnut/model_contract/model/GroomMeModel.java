/*
 * Lists the user's dress-up items and equips one. listMyDressUp posts an empty map and returns the
 * item list, while dressUp posts the chosen id and returns an untyped wrapper whose payload
 * callers read without a type.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.ListMyDressUpResp;
import com.beltetec.walnut.model_contract.contract.GroomMeContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的装扮
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class GroomMeModel extends BaseModel implements GroomMeContract.Model {

    @Inject
    public GroomMeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/listMyDressUp
     */
    @Override
    public Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> listMyDressUp() {
        // The map stays empty but is still passed, so the service method that takes a body map
        // gets an empty one instead of null.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyDressUp(body);
    }

    /**
     * user/dressUp
     */
    @Override
    public Observable<BaseMessageWrapper> dressUp(int dressUpId) {
        Map<String, Object> body = new HashMap<>();
        // Nothing ties this id to the items listMyDressUp returned, and it is posted as given.
        body.put("dressUpId", dressUpId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(body);
    }
}
