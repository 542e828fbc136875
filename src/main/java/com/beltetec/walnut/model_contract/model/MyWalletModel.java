/*
 * Gets the user's e-wallet for the wallet screen's presenter by sending an empty body to the user
 * API service; the only other member logs on pause.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.MyWalletContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class MyWalletModel extends BaseModel implements MyWalletContract.Model {
    @Inject
    public MyWalletModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    /**
     * The body is declared as a HashMap rather than a Map, but like the other empty bodies it is
     * sent with no entries.
     */
    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> myWallet() {
        HashMap<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.UserService.class)
                .myWallet(body);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
