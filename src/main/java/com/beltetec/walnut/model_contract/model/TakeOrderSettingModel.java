/*
 * Wraps the UserService calls behind the order-taking settings. It reads the user's statistics,
 * their paged skills and the price levels, updates one skill's pricing and dispatch flag, and
 * switches dispatch as a whole. Every method fetches UserService from the repository manager on
 * each call and returns the Observable without subscribing. The two parameterless reads still pass
 * an empty map rather than null, and changeMyUserSkill sends a list body holding one entry.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ChangeMyUserSkillParams;
import com.beltetec.walnut.entity.message.PriceLevelResp;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.entity.user.MyUserSkillResp;
import com.beltetec.walnut.model_contract.contract.TakeOrderSettingContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class TakeOrderSettingModel extends BaseModel implements TakeOrderSettingContract.Model {

    @Inject
    public TakeOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic() {
        // The service method takes a map, so an empty one is passed; this side adds no query
        // parameters.
        HashMap<String, Object> hashMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(hashMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> listMyUserSkill(int pageNo, int pageSize) {
        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyUserSkill(data);
    }

    @Override
    public Observable<BaseMessageWrapper<List<PriceLevelResp>>> listPriceLevel() {
        // The same empty-map call pattern as getMyStatistic; the result is a plain list, not a
        // PageInfo page.
        HashMap<String, Object> hashMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listPriceLevel(hashMap);
    }

    @Override
    public Observable<BaseMessageWrapper> changeMyUserSkill(boolean canDispatch, int currentPriceLevel, double currentPriceFactor, int userSkillId) {
        // The service takes a list of ChangeMyUserSkillParams, so the single change is wrapped in
        // a one-element list; updating several skills at once would mean adding more entries here.
        List<ChangeMyUserSkillParams> params = new ArrayList<>();
        ChangeMyUserSkillParams change = new ChangeMyUserSkillParams();
        change.setCanDispatch(canDispatch);
        // The level and factor are copied as given with no range check, so, for example, level 3
        // and factor 1.2 reach the server unchanged.
        change.setCurrentPriceFactor(currentPriceFactor);
        change.setCurrentPriceLevel(currentPriceLevel);
        change.setUserSkillId(userSkillId);
        params.add(change);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyUserSkill(params);
    }

    @Override
    public Observable<BaseMessageWrapper> switchCanDispatch(boolean canDispatch) {
        Map<String, Object> data = new HashMap<>();
        // The boolean goes under the key "status", the same key TeenModeSettingModel uses; only
        // the endpoint tells the two switches apart.
        data.put("status", canDispatch);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchCanDispatch(data);
    }
}
