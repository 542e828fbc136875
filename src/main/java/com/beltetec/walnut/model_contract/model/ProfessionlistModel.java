/*
 * Saves the chosen profession: changeMyProfession posts the profession id through UserService and
 * returns an untyped wrapper observable that the presenter subscribes to.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.ProfessionlistContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 职业选择
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class ProfessionlistModel extends BaseModel implements ProfessionlistContract.Model {

    @Inject
    public ProfessionlistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/changeMyProfession
     */
    @Override
    public Observable<BaseMessageWrapper> changeMyProfession(int professionId) {
        Map<String, Object> body = new HashMap<>();
        // The id is boxed into the map as an Integer and sent unchecked, so whatever id the caller
        // picks, zero included, reaches the server as is.
        body.put("professionId", professionId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyProfession(body);
    }
}
