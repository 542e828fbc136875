/*
 * Requests three paged lists of users from the user service: friends, followed users and
 * followers. The methods differ only in which service method they call. Each builds the same
 * pageNo and pageSize map and returns the Observable for the caller to subscribe to.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.FriendListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class FriendListModel extends BaseModel implements FriendListContract.Model {

    @Inject
    public FriendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFriend(int pageNo, int pageSize) {
        // Values are boxed and forwarded unchanged: listMyFriend(2, 10) sends pageNo=2,
        // pageSize=10. Zero or negative values are not rejected here.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyFriend(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollowing(int pageNo, int pageSize) {
        // Same parameter keys as listMyFriend. A change to the paging keys has to be made in all
        // three methods.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyFollowing(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>  listMyFollower(int pageNo, int pageSize) {
        // Only the service method differs from the two list calls above.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyFollower(map);
    }

    /**
     * Runs on an ON_PAUSE event of an observed lifecycle and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
