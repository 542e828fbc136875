/*
 * Three list queries and one join call, each building its own HashMap body and calling the
 * ChatroomService method of the same name. The list calls share the pageNo/pageSize pair, and
 * listRoomByTab adds a tabId. All of them return PageInfo<ListRoomInfo>, so one adapter type can
 * display any of them. Nothing here subscribes, caches or merges pages; paging state belongs to
 * the caller.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.model_contract.contract.ChatroomListContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 聊天室列表 (关注/热门/分类)
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class ChatroomListModel extends BaseModel implements ChatroomListContract.Model {

    @Inject
    public ChatroomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * chatroom/listMyFollowingRoom
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyFollowingRoom(int pageNo, int pageSize) {
        // Paging values go through unchecked; e.g. pageNo 3 with pageSize 20 becomes {pageNo=3,
        // pageSize=20}.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMyFollowingRoom(body);
    }

    /**
     * chatroom/listHotRoom
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listHotRoom(int pageNo, int pageSize) {
        // The same body as listMyFollowingRoom; only the service method differs.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listHotRoom(body);
    }

    /**
     * chatroom/listRoomByTab
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listRoomByTab(int pageNo, int pageSize, int tabId) {
        // Adds tabId to the paging pair; e.g. tab 4, page 1, size 20 gives {pageNo=1, pageSize=20,
        // tabId=4}.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("tabId", tabId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomByTab(body);
    }

    /**
     * chatroom/join
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId) {
        // The password is put in unchanged, so a null or empty one is sent as such. The typed
        // JoinChatroomInfo payload is returned to the caller uninspected.
        Map<String, Object> body = new HashMap<>();
        body.put("password", password);
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(body);
    }
}
