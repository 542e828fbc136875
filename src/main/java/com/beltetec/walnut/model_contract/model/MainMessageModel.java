/*
 * Loads one user's detail record for the message screen. getUserInfoDetail puts the numeric
 * userCode into a map and calls UserService through the inherited repository manager, returning an
 * AppUserInfoDetail wrapper as an unsubscribed Observable. The request is the same one
 * MainMineModel makes.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.model_contract.contract.MainMessageContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MainMessageModel extends BaseModel implements MainMessageContract.Model {

    @Inject
    public MainMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only logs a debug line on the observed lifecycle's pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userCode) {
        Map<String, Object> params = new HashMap<>();
        // userCode is boxed to an Integer; zero or negative codes are not checked here and go to
        // the server unchanged.
        params.put("userCode", userCode);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(params);
    }
}
