/*
 * Model that fetches one page of the user's cash-out records. cashoutUserList puts the page number
 * and page size into a parameter map and returns the Retrofit Observable from CashoutServicve,
 * typed as a PageInfo of CashoutMgmtResp. Paging is left to the caller, who passes the next pageNo
 * for each further page.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.CashoutServicve;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.CashoutMgmtResp;
import com.beltetec.walnut.model_contract.contract.CashOutListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class CashOutListModel extends BaseModel implements CashOutListContract.Model {

    @Inject
    public CashOutListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>> cashoutUserList(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // pageNo and pageSize are sent as given; for example, pageNo 2 with pageSize 20 asks the
        // server for the second block of 20 records.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class)
                .cashoutUserList(params);
    }

    /**
     * Called on the pause event of an observed lifecycle; its only effect is a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
