/*
 * Requests one page of the top7DayList ranking for a given skill from DiscoverService, using the
 * service object supplied by the repository manager in BaseModel, and returns the Observable
 * unsubscribed. The class is marked @FragmentScope for the component that injects it, and onPause
 * only writes a debug log line.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.Top7DayResp;
import com.beltetec.walnut.model_contract.contract.RankListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * baseModel   api的service调用
 */

@FragmentScope
public class RankListModel extends BaseModel implements RankListContract.Model {

    @Inject
    public RankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<Top7DayResp>>> top7DayList(int pageNo, int pageSize, int skillId){
        // Example: top7DayList(1, 20, 3) sends {pageNo=1, pageSize=20, skillId=3}, with all three
        // ints autoboxed.
        Map<String ,Object > params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("skillId",skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).top7DayList(params);
    }

}
