/*
 * Loads the avatar strings of the users under one skill by posting the skill id in a one-entry map
 * to DiscoverService and passing back its observable of a string list.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.model_contract.contract.CommendSkillContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 技能推荐页: 技能下的用户头像
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class CommendSkillModel extends BaseModel implements CommendSkillContract.Model {

    @Inject
    public CommendSkillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/listUserAvatarBySkill
     */
    @Override
    public Observable<BaseMessageWrapper<List<String>>> listUserAvatarBySkill(int skillId) {
        Map<String, Object> body = new HashMap<>();
        // The id is boxed to an Integer in the map, so the body carries a number, not text, and a
        // zero or negative id is sent as is, with no check here.
        body.put("skillId", skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listUserAvatarBySkill(body);
    }
}
