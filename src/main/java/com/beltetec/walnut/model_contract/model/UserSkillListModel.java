/*
 * Builds the requests behind a user's skill page: the skill detail, paged comments, follow and
 * unfollow, and the latest chat order with that user. Each method makes a fresh parameter map and
 * returns an Observable from one of two Retrofit services, UserService or ClubMgmtServicve, both
 * obtained through the repository manager. No state is kept between calls, and nothing is
 * scheduled here, so callers pick the threads and bind the streams to their lifecycle.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.entity.user.UserSkillDetailResp;
import com.beltetec.walnut.model_contract.contract.UserSkillListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserSkillListModel extends BaseModel implements UserSkillListContract.Model {
    @Inject
    public UserSkillListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only logs on pause; the model holds nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<UserSkillDetailResp>> getUserSkillDetail(int userId) {
        Map<String, Object> params = new HashMap<>();
        // For this endpoint the user id goes under the key "id", not "userId".
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSkillDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> qryCommentsList(int currPage, int pageSize, int userId) {
        // Paging keys match the gift wall: (1, 10, 42) sends pageNo=1, pageSize=10, userId=42.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", currPage);
        params.put("pageSize", pageSize);
        params.put("userId", userId);

        // Comments come from ClubMgmtServicve rather than UserService.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryCommentsList(params);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(int userId) {
        // Follow and unfollow send the same single "id" key; only the service method differs.
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(params);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> unFollowSomeone(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(params);
    }

    @Override
    public Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        // Here the argument named id is sent under "userId".
        params.put("userId", id);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).lastChatOrderDetail(params);
    }
}
