/*
 * Serves both the room-info and the room-management contracts from one class. Every method builds
 * a new HashMap body keyed by roomId, plus userId or typeId where needed, and returns the matching
 * ChatroomService Observable unsubscribed. The list queries return List<AppUserInfoBasic>. The two
 * add calls are typed with a String payload, while the delete, unblock, unmute and setType calls
 * return the raw wrapper. The class holds no state beyond the inherited repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.ChatroomInfoContract;
import com.beltetec.walnut.model_contract.contract.ChatroomManageContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 聊天室信息与管理 (主持/管理员/禁言/踢出)
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class ChatroomManageModel extends BaseModel implements ChatroomInfoContract.Model, ChatroomManageContract.Model {

    @Inject
    public ChatroomManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * chatroom/statSpecialUser
     */
    @Override
    public Observable<BaseMessageWrapper<StatSpecialUserResp>> statSpecialUser(int roomId) {
        // Only roomId is sent; the StatSpecialUserResp payload is passed back as the service
        // declares it.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).statSpecialUser(body);
    }

    /**
     * chatroom/setType
     */
    @Override
    public Observable<BaseMessageWrapper> setType(int roomId, int typeId) {
        // typeId is sent as given, with no check against any list of room types.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("typeId", typeId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).setType(body);
    }

    /**
     * chatroom/listRoomPublisher
     */
    @Override
    public Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomPublisher(int roomId) {
        // Body holds just roomId; the same one-key shape is used by the other list calls below.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomPublisher(body);
    }

    /**
     * chatroom/addRoomPublisher
     */
    @Override
    public Observable<BaseMessageWrapper<String>> addRoomPublisher(int roomId, int userId) {
        // Typed with a String payload, unlike deleteRoomPublisher; e.g. room 7 and user 42 give
        // {roomId=7, userId=42}.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).addRoomPublisher(body);
    }

    /**
     * chatroom/deleteRoomPublisher
     */
    @Override
    public Observable<BaseMessageWrapper> deleteRoomPublisher(int roomId, int userId) {
        // The same body as addRoomPublisher; the result has no typed payload.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).deleteRoomPublisher(body);
    }

    /**
     * chatroom/listRoomManager
     */
    @Override
    public Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomManager(int roomId) {
        // Only roomId; returns the room's manager users as List<AppUserInfoBasic>.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomManager(body);
    }

    /**
     * chatroom/listMutedUser
     */
    @Override
    public Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listMutedUser(int roomId) {
        // Only roomId; the list type is the same as for managers and publishers.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMutedUser(body);
    }

    /**
     * chatroom/listBlockedUser
     */
    @Override
    public Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listBlockedUser(int roomId) {
        // Only roomId; pairs with unblockUser below, which takes the same roomId plus a userId.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listBlockedUser(body);
    }

    /**
     * chatroom/addRoomManager
     */
    @Override
    public Observable<BaseMessageWrapper<String>> addRoomManager(int roomId, int userId) {
        // Typed with a String payload, like addRoomPublisher; keys are roomId and userId.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).addRoomManager(body);
    }

    /**
     * chatroom/deleteRoomManager
     */
    @Override
    public Observable<BaseMessageWrapper> deleteRoomManager(int roomId, int userId) {
        // Mirrors addRoomManager's body; the result carries no typed payload.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).deleteRoomManager(body);
    }

    /**
     * chatroom/unblockUser
     */
    @Override
    public Observable<BaseMessageWrapper> unblockUser(int roomId, int userId) {
        // The same keys as ChatroomModel.unblockUser, sent through the same service method.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unblockUser(body);
    }

    /**
     * chatroom/unmuteUser
     */
    @Override
    public Observable<BaseMessageWrapper> unmuteUser(int roomId, int userId) {
        // The same keys as ChatroomModel.unmuteUser, sent through the same service method.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unmuteUser(body);
    }
}
