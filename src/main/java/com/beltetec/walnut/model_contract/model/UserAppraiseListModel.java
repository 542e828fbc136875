/*
 * Fetches one page of comments left about a user from ClubMgmtServicve and returns the Observable
 * without subscribing. The three request values go into a fresh map on each call, and the ON_PAUSE
 * hook only logs.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.model_contract.contract.UserAppraiseListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserAppraiseListModel extends BaseModel implements UserAppraiseListContract.Model {

    @Inject
    public UserAppraiseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> qryCommentsList(int pageNo, int pageSize, int userCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        // The userCode argument is sent under the key userId, so whatever callers pass as a user
        // code is what the server reads as userId.
        param.put("userId", userCode);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryCommentsList(param);
    }
}
