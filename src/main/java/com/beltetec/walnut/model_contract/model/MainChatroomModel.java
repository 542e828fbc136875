/*
 * Fetches a ranking list for the main chatroom view with one call that sends an empty map to
 * ChatroomService and returns an AppUserRankResp wrapper. The class is FragmentScope, so one
 * instance is shared per scoped fragment graph.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.AppUserRankResp;
import com.beltetec.walnut.model_contract.contract.MainChatroomContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

@FragmentScope
public class MainChatroomModel extends BaseModel implements MainChatroomContract.Model {

    @Inject
    public MainChatroomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * On ON_PAUSE of the observed lifecycle this only logs a debug line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserRankResp>> getYesterdayRichCharmList() {
        // No filters are sent; which list and day are returned is decided by the endpoint alone.
        HashMap<String, Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class)
                .getYesterdayRichCharmList(params);
    }
}
