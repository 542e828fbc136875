/*
 * Model that sends an account number to the cash-out service for binding. iccardBind packs the
 * number into a parameter map and returns the Retrofit Observable from CashoutServicve.
 * Subscribing and threading are left to the caller.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.CashoutServicve;
import com.beltetec.walnut.model_contract.contract.AlipayBindContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AlipayBindModel extends BaseModel implements AlipayBindContract.Model {

    @Inject
    public AlipayBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> iccardBind(String acctNo) {
        Map<String, Object> params = new HashMap<>();
        // The server reads the account number under the key acctNo.
        params.put("acctNo", acctNo);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class)
                .iccardBind(params);
    }

    /**
     * Runs on the pause event of a lifecycle this model observes; it only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
