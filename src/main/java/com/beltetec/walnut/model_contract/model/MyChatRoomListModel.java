/*
 * Supplies the "my chatrooms" screen with request Observables to page through the user's own
 * rooms, create a room and join one. Each method builds a new body map from its arguments and
 * passes it to the chatroom API service from the inherited repository manager. The class keeps no
 * state between calls.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.model_contract.contract.MyChatRoomListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * One instance per activity scope, built by Dagger with the repository manager passed to
 * BaseModel.
 */
@ActivityScope
public class MyChatRoomListModel extends BaseModel implements MyChatRoomListContract.Model {
    @Inject
    public MyChatRoomListModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyRoom(int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .listMyRoom(body);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> createChatroom(String title, int labelId, int typeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", title);
        body.put("tagId", labelId);
        if (typeId > 0) {
            body.put("typeId", typeId);
        }

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .createChatroom(body);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId) {
        Map<String, Object> body = new HashMap<>();
        if (!TextUtils.isEmpty(password)) {
            body.put("password", password);
        }
        body.put("roomId", roomId);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .joinChatroom(body);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
