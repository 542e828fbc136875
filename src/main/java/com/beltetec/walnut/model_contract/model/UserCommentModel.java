/*
 * Backs a rating screen. It loads a user's basic profile through UserService and submits a score
 * with a remark for an order through ClubMgmtServicve. Both methods build a new parameter map per
 * call and return the Observable without subscribing.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.UserCommentContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserCommentModel extends BaseModel implements UserCommentContract.Model {
    @Inject
    public UserCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int userCode) {
        Map<String, Object> data = new HashMap<>();
        // Uses getUserInfo with the key userCode, which returns the basic profile type rather than
        // the detailed one other models request.
        data.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(data);
    }

    @Override
    public Observable<BaseMessageWrapper> commentTakeOrder(int anonType, String orderNo, String remark, int score) {
        Map<String, Object> data = new HashMap<>();
        // All four entries are put unconditionally, and HashMap accepts null values, so a null
        // orderNo or remark is placed in the map as null. The anonType and score ints are not
        // range-checked.
        data.put("anonType", anonType);
        data.put("orderNo", orderNo);
        data.put("remark", remark);
        data.put("score", score);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).commentTakeOrder(data);
    }
}
