/*
 * Backs the discover feed. Three paged queries load followed sharings, hot sharings or one user's
 * sharings, and three actions like, unlike or block a single sharing by id. Every method builds a
 * fresh body map, gets DiscoverService from the repository manager and returns its observable, and
 * the three actions also map each emitted wrapper through asStringWrapper so that callers see a
 * String-typed wrapper. The methods share no state beyond the inherited manager, so they can be
 * called in any order.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.discover.UserSharingListInfo;
import com.beltetec.walnut.model_contract.contract.DiscoverListContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 发现: 动态列表, 点赞, 屏蔽
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class DiscoverListModel extends BaseModel implements DiscoverListContract.Model {

    @Inject
    public DiscoverListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * user/listFollowedSharing
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listFollowedSharing(int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listFollowedSharing(body);
    }

    /**
     * user/listHotSharing
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listHotSharing(int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listHotSharing(body);
    }

    /**
     * user/listSharing
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listSharing(int userId, int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        // listSharing differs from the other two queries only by the userId key, which picks whose
        // sharings are listed.
        body.put("userId", userId);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listSharing(body);
    }

    /**
     * user/likeSharing
     */
    @Override
    public Observable<BaseMessageWrapper<String>> likeSharing(int sharingId) {
        Map<String, Object> body = new HashMap<>();
        body.put("sharingId", sharingId);
        // map re-types each emitted item, and the wrapper object itself passes through unchanged.
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeSharing(body)
                .map(DiscoverListModel::asStringWrapper);
    }

    /**
     * user/unlikeSharing
     */
    @Override
    public Observable<BaseMessageWrapper<String>> unlikeSharing(int sharingId) {
        Map<String, Object> body = new HashMap<>();
        body.put("sharingId", sharingId);
        // Unlike uses the same sharingId key and the same conversion as like, so the two calls
        // look alike to the caller.
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeSharing(body)
                .map(DiscoverListModel::asStringWrapper);
    }

    /**
     * user/blockSharing
     */
    @Override
    public Observable<BaseMessageWrapper<String>> blockSharing(int sharingId) {
        Map<String, Object> body = new HashMap<>();
        body.put("sharingId", sharingId);
        // Block has the same shape: one id goes in, and the server's wrapper comes back re-typed
        // to String.
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).blockSharing(body)
                .map(DiscoverListModel::asStringWrapper);
    }

    /**
     * Generics are erased, so the cast changes only the static type and checks nothing at runtime,
     * and the data field is first treated as a String where callers read it.
     */
    @SuppressWarnings("unchecked")
    private static BaseMessageWrapper<String> asStringWrapper(BaseMessageWrapper wrapper) {
        return (BaseMessageWrapper<String>) wrapper;
    }
}
