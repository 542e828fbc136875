/*
 * Supplies the two requests an appointment flow uses: a detailed profile lookup through
 * UserService and an order submission through ClubMgmtServicve. Each call obtains its Retrofit
 * interface from the repository manager and returns an Observable the caller must subscribe to.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.plaza.OrderReq;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.model_contract.contract.UserAppointmentContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserAppointmentModel extends BaseModel implements UserAppointmentContract.Model {
    @Inject
    public UserAppointmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userCode) {
        Map<String, Object> data = new HashMap<>();
        // The int userCode is boxed into the map unchanged under the key userCode.
        data.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(data);
    }

    @Override
    public Observable<BaseMessageWrapper<OrderReq>> addAgoraChatOrder(OrderReq orderReq) {
        // The OrderReq is handed straight to the service as the request object, with no checks or
        // added fields, and the response wraps the same OrderReq type.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).addAgoraChatOrder(orderReq);
    }
}
