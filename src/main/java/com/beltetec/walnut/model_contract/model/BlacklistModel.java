/*
 * Builds a fresh HashMap request body on each call and gets UserService from the injected
 * repository manager. It returns that service's Observable without subscribing, so the caller must
 * subscribe to get a result. The two methods differ only in the keys they put and the service
 * method they call.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoFriendly;
import com.beltetec.walnut.model_contract.contract.BlacklistContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 黑名单
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class BlacklistModel extends BaseModel implements BlacklistContract.Model {

    @Inject
    public BlacklistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/listBlacklist
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> listBlacklist(int pageNo, int pageSize) {
        // Paging values are passed through unchecked; e.g. page 2 of size 20 gives the body
        // {pageNo=2, pageSize=20}.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listBlacklist(body);
    }

    /**
     * user/unBlacklistSomeone
     */
    @Override
    public Observable<BaseMessageWrapper> unBlacklistSomeone(int userId) {
        // The result is the raw wrapper with no typed payload; the id goes in under the key
        // userId.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unBlacklistSomeone(body);
    }
}
