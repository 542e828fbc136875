/*
 * Model for cashing out diamonds through CashoutServicve. userCashout submits a cash-out of a
 * diamond count for an exchange amount. The two userCashoutQry overloads call the query endpoint,
 * one with no parameters and one with the same diamond and amount keys. Each method builds a fresh
 * parameter map and returns the Retrofit Observable unsubscribed.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.CashoutServicve;
import com.beltetec.walnut.entity.user.UserCashoutResp;
import com.beltetec.walnut.model_contract.contract.CashOutMoneyContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class CashOutMoneyModel extends BaseModel implements CashOutMoneyContract.Model {

    @Inject
    public CashOutMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserCashoutResp>> userCashout(int diamond, double exchAmt) {
        Map<String, Object> params = new HashMap<>();
        // The diamond count is an int while exchAmt is a double, so the amount can carry a
        // fractional part when it is sent.
        params.put("diamond", diamond);
        params.put("exchAmt", exchAmt);

        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class)
                .userCashout(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserCashoutResp>> userCashoutQry() {
        // Sends an empty parameter map, so the query carries no filter of its own.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class)
                .userCashoutQry(params);
    }

    /**
     * Same keys as userCashout, diamond and exchAmt, but sent to the query endpoint rather than
     * the cash-out endpoint.
     */
    @Override
    public Observable<BaseMessageWrapper<UserCashoutResp>> userCashoutQry(int diamond, double exchAmt) {
        Map<String, Object> params = new HashMap<>();
        params.put("diamond", diamond);
        params.put("exchAmt", exchAmt);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class)
                .userCashoutQry(params);
    }

    /**
     * Runs when an observed lifecycle pauses; it writes a debug log only.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
