/*
 * Builds paged requests for the users offering one skill and sends them to the DiscoverService
 * Retrofit interface. Each method returns the Observable without subscribing to it. Both query
 * methods fill the same three-entry map and differ only in which service method receives it. The
 * service comes from the repository manager passed to the constructor, and the @FragmentScope
 * annotation ties the model's lifetime to a fragment component.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.ListUserSkillBySkillResp;
import com.beltetec.walnut.model_contract.contract.SkillListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@FragmentScope
public class SkillListModel extends BaseModel implements SkillListContract.Model {
    @Inject
    public SkillListModel(IRepositoryManager repositoryManager) {
        // The request methods below read the manager back through the inherited mRepositoryManager
        // field, so it must be passed here.
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE only if this model is registered as a lifecycle observer; it logs and
     * releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listNewUserSkill(int pageNo, int pageSize, int skillId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The skill id is sent under the key "id", not "skillId"; the server reads the map keys
        // only.
        map.put("id", skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listNewUserSkill(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listRecommendUserSkill(int pageNo, int pageSize, int skillId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The map has the same shape as in listNewUserSkill, so a change to the paging keys must
        // be made in both methods.
        map.put("id", skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listRecommendUserSkill(map);
    }
}
