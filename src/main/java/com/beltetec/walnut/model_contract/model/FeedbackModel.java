package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.FeedbackContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 意见反馈
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/saveIdea
     */
    @Override
    public Observable<BaseMessageWrapper> saveIdea(String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveIdea(body);
    }
}
