/*
 * Wraps three cashout-service calls for trading diamonds for gold: a query with no amount, a query
 * for a given diamond amount, and the exchange itself. Each method fills a parameter map, takes
 * the service from the inherited repository manager and returns its Observable without
 * subscribing.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.CashoutServicve;
import com.beltetec.walnut.entity.user.UserGoldExchangeResp;
import com.beltetec.walnut.model_contract.contract.ExchangeForGoldContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ExchangeForGoldModel extends BaseModel implements ExchangeForGoldContract.Model {

    @Inject
    public ExchangeForGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry() {
        // The map stays empty, so this calls the same service method as the overload below but
        // sends no diamond field.
        HashMap<String ,Object> map=new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).userGoldExchangeQry(map);
    }

    @Override
    public Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry(int diamond) {
        Map<String,Object>map=new HashMap<>();
        // The amount is sent unchecked: userGoldExchangeQry(100) sends diamond=100.
        map.put("diamond",diamond);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).userGoldExchangeQry(map);
    }

    @Override
    public Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchange(int diamond, int gold) {
        Map<String,Object>map=new HashMap<>();
        // Both amounts are sent as given. Nothing here checks gold against the result of an
        // earlier query.
        map.put("diamond",diamond);
        map.put("gold",gold);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).userGoldExchange(map);
    }

    /**
     * Runs on an ON_PAUSE event of an observed lifecycle and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
