/*
 * Loads diamond income records one page at a time. listInDiamondRecord puts pageNo and pageSize in
 * a map, posts it through CashoutServicve and returns the paged wrapper observable for the
 * presenter to subscribe to.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.CashoutServicve;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.DiamondRecordResp;
import com.beltetec.walnut.model_contract.contract.DiamondListContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 钻石收入明细
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class DiamondListModel extends BaseModel implements DiamondListContract.Model {

    @Inject
    public DiamondListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * cashout/listInDiamondRecord
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<DiamondRecordResp>>> listInDiamondRecord(int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        // No range check is made, so the page values reach the server as given, and whether pages
        // count from zero or one is left to the caller and the server.
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).listInDiamondRecord(body);
    }
}
