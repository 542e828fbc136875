/*
 * Fetches one page of income and expense records from the recharge service for a gold list. It
 * passes the page number and size in a map to the Retrofit service from the inherited repository
 * manager.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.RechargeServicve;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.InOutcomeRecordResp;
import com.beltetec.walnut.model_contract.contract.GoldListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class GoldListModel extends BaseModel implements GoldListContract.Model {

    @Inject
    public GoldListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>>  listInComeAndOut(int pageNo, int pageSize) {
        // Page values go out unchanged: listInComeAndOut(3, 15) sends pageNo=3, pageSize=15, and
        // the result arrives wrapped in a PageInfo.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).listInComeAndOut(map);
    }

    /**
     * Runs on an ON_PAUSE event of an observed lifecycle and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
