/*
 * Serves the "mine" tab's network calls through UserService on the inherited repository manager.
 * getUserInfoDetail sends a userCode and returns detailed user data, getMyStatistic sends an empty
 * map and returns MyStatisticResp, and test sends fixed values and returns an untyped wrapper.
 * Each call returns its Observable unsubscribed, and no state is kept between calls.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.model_contract.contract.MainMineContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MainMineModel extends BaseModel implements MainMineContract.Model {

    @Inject
    public MainMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * On pause of the observed lifecycle it writes one debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> test() {
        // Both values are constants, so every call sends the same request.
        Map<String, Object> params = new HashMap<>();
        params.put("id", 234);
        params.put("type", 1);

        return mRepositoryManager.obtainRetrofitService(UserService.class).test(params);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userCode) {
        // Same request shape as in MainMessageModel: a single boxed userCode.
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic() {
        // No parameters are sent; the server decides whose statistics to return.
        HashMap<String, Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(params);
    }
}
