/*
 * Builds the paged ranking request for a room's user list through the Retrofit ChatroomService.
 * All five arguments go unchanged into one parameter map. The Observable is returned unscheduled,
 * and the caller subscribes to it on threads of its choice.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.AppUserRankResp;
import com.beltetec.walnut.model_contract.contract.WealthListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class WealthListModel extends BaseModel implements WealthListContract.Model {
    @Inject
    public WealthListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only logs on pause; no resources are held.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserRankResp>> getUserRichCharmList(int listType, int pageNo, int pageSize, int period, int roomId) {
        // Each int becomes a boxed map value under its own name. For example, (1, 1, 20, 0, 305)
        // sends listType=1, pageNo=1, pageSize=20, period=0, roomId=305.
        Map<String, Object> params = new HashMap<>();
        params.put("listType", listType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("period", period);
        params.put("roomId", roomId);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getUserRichCharmList(params);
    }
}
