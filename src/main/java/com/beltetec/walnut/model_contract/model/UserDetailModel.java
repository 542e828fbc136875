/*
 * Gathers the requests a user profile page issues: the detailed profile, joining a chat room,
 * following, unfollowing and blacklisting the user, and the latest chat order with them. Each
 * method builds a small parameter map and sends it to UserService, ChatroomService or
 * ClubMgmtServicve, each obtained from the repository manager. Each method returns the Observable
 * without subscribing. No state is kept between calls, so the methods can be called in any order.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.model_contract.contract.UserDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDetailModel extends BaseModel implements UserDetailContract.Model {
    @Inject
    public UserDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userCode) {
        Map<String, Object> data = new HashMap<>();
        data.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(data);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId) {
        Map<String, Object> data = new HashMap<>();
        // TextUtils.isEmpty is true for null and for zero-length text, so in those cases the
        // password key is left out and the map holds only roomId; for example, a null password
        // with roomId 12 sends just roomId 12.
        if (!TextUtils.isEmpty(password))data.put("password", password);
        data.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(data);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(int id) {
        Map<String, Object> data = new HashMap<>();
        // Follow, unfollow and blacklist all send the target under the key id; they differ only in
        // the service method called.
        data.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(data);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> unFollowSomeone(int id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(data);
    }

    @Override
    public Observable<BaseMessageWrapper> blacklistSomeone(int id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).blacklistSomeone(data);
    }

    @Override
    public Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(int userId) {
        Map<String, Object> data = new HashMap<>();
        // The target goes under userId here, while the profile lookup uses userCode; each key must
        // match its own endpoint.
        data.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).lastChatOrderDetail(data);
    }
}
