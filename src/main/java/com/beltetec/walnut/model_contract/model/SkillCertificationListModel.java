/*
 * Fetches the list of system skills from UserService with an empty parameter map and returns the
 * Observable of a Skill list unchanged.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.model_contract.contract.SkillCertificationListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SkillCertificationListModel extends BaseModel implements SkillCertificationListContract.Model {

    @Inject
    public SkillCertificationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Logs only when registered as a lifecycle observer and the lifecycle reaches ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<List<Skill>>> listSystemSkill() {
        // A new empty map is created on each call, so no request state is shared between fetches.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listSystemSkill(params);
    }
}
