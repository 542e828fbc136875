/*
 * Requests one page of the visitor list from UserService by packing the page number and page size
 * into a parameter map, and returns the service's Observable of a paged AppUserInfoBasic result
 * unchanged.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.RecentVisitListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class RecentVisitListModel extends BaseModel implements RecentVisitListContract.Model {

    @Inject
    public RecentVisitListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE only when this model is registered as a lifecycle observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listVisitor(int pageNo, int pageSize) {
        // The ints are autoboxed into the map as Integer values with no range check, so a pageNo
        // of 0 or a negative pageSize reaches the service as given.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listVisitor(params);
    }
}
