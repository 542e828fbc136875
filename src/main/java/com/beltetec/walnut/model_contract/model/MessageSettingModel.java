/*
 * Changes how messages from strangers are shown. changeStrangeMsgShowType posts the chosen show
 * type through UserService and returns an untyped wrapper observable, and the request goes out
 * only once that observable is subscribed.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.MessageSettingContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 消息设置
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class MessageSettingModel extends BaseModel implements MessageSettingContract.Model {

    @Inject
    public MessageSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/changeStrangeMsgShowType
     */
    @Override
    public Observable<BaseMessageWrapper> changeStrangeMsgShowType(int showType) {
        Map<String, Object> body = new HashMap<>();
        // showType is an int code passed through with no check, and the values it may take are
        // settled between the caller and the server, not in this class.
        body.put("showType", showType);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeStrangeMsgShowType(body);
    }
}
