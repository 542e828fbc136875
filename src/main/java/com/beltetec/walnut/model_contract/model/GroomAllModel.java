/*
 * Loads the full list of dress-up items from the user service. The call returns a plain List
 * rather than a PageInfo page.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.ListDressUpResp;
import com.beltetec.walnut.model_contract.contract.GroomAllContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GroomAllModel extends BaseModel implements GroomAllContract.Model {

    @Inject
    public GroomAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListDressUpResp>>>  listAllDressUp() {
        // No parameters are sent. The empty map still has to be passed because the service method
        // takes one.
        HashMap<String, Object>map=new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listAllDressUp(map);
    }

    /**
     * Runs on an ON_PAUSE event of an observed lifecycle and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
