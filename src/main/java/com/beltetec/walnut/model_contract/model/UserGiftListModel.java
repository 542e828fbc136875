/*
 * Builds the request for one user's paged gift wall and passes it to the Retrofit UserService,
 * which it gets through the repository manager. The model keeps no state of its own. Each call
 * makes a fresh parameter map and returns the service's Observable without scheduling it, so the
 * caller chooses the threads and the lifecycle binding.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.GiftWallResp;
import com.beltetec.walnut.model_contract.contract.UserGiftListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserGiftListModel extends BaseModel implements UserGiftListContract.Model {
    @Inject
    public UserGiftListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs when the bound lifecycle pauses; it only logs, because the model holds nothing to
     * release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<GiftWallResp>>> myGiftWall(int currPage, int pageSize, int userId) {
        // Keys are the query names the service expects, and the page argument goes under "pageNo".
        // For example, (2, 20, 7) sends pageNo=2, pageSize=20, userId=7.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", currPage);
        params.put("pageSize", pageSize);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(UserService.class).myGiftWall(params);
    }
}
