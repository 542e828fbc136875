/*
 * Implements the chat-room contract with one method per service call. Each call builds a fresh
 * HashMap body from its arguments, gets ChatroomService, or UserService for the user and wallet
 * calls, from the inherited repository manager, and returns that Observable without subscribing.
 * Primitive arguments are boxed into the map and lists are stored by reference. Methods with no
 * arguments still pass an empty map. The class keeps no state between calls, so methods can be
 * called in any order; sequencing such as queueing before taking a seat is left to the caller.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.ListRoomBgImagesResp;
import com.beltetec.walnut.entity.ResponseObj;
import com.beltetec.walnut.entity.chatroom.ChatroomUserInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.chatroom.RankInfo;
import com.beltetec.walnut.entity.chatroom.SeatUserInfoResp;
import com.beltetec.walnut.entity.chatroom.SeatValue;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.ChatroomContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 聊天室
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class ChatroomModel extends BaseModel implements ChatroomContract.Model {

    /**
     * Injected constructor; the repository manager kept by BaseModel is the only field any method
     * below uses.
     */
    @Inject
    public ChatroomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * chatroom/heartbeat
     */
    @Override
    public Observable<BaseMessageWrapper> heartbeat(int userId) {
        // Sends only userId, no roomId. This method builds a single request, so repeating it on a
        // timer is up to the caller.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).heartbeat(body);
    }

    /**
     * chatroom/followRoom
     */
    @Override
    public Observable<BaseMessageWrapper> followRoom(int roomId) {
        // The body is just roomId; unFollowRoom below sends the identical body to a different
        // service method.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).followRoom(body);
    }

    /**
     * chatroom/unFollowRoom
     */
    @Override
    public Observable<BaseMessageWrapper> unFollowRoom(int roomId) {
        // The same one-key body as followRoom; the result carries no typed payload.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unFollowRoom(body);
    }

    /**
     * chatroom/switchTakeSeatFree
     */
    @Override
    public Observable<BaseMessageWrapper> switchTakeSeatFree(int roomId, boolean takeSeatFree) {
        // The boolean is boxed and sent as the explicit state rather than a request to flip it;
        // e.g. room 12 with false gives {roomId=12, takeSeatFree=false}.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("takeSeatFree", takeSeatFree);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).switchTakeSeatFree(body);
    }

    /**
     * chatroom/switchShowScreen
     */
    @Override
    public Observable<BaseMessageWrapper> switchShowScreen(int roomId, boolean showScreen) {
        // The same pattern as switchTakeSeatFree with the key showScreen.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("showScreen", showScreen);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).switchShowScreen(body);
    }

    /**
     * chatroom/switchHeartbeatScore
     */
    @Override
    public Observable<BaseMessageWrapper> switchHeartbeatScore(int roomId, boolean heartbeatScore) {
        // The same pattern again with the key heartbeatScore; cleanHeartbeatScore below resets a
        // single seat instead.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("heartbeatScore", heartbeatScore);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).switchHeartbeatScore(body);
    }

    /**
     * chatroom/setTag
     */
    @Override
    public Observable<BaseMessageWrapper> setTag(int roomId, int tagId) {
        // tagId is sent as given, with no check against any known tag list.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("tagId", tagId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).setTag(body);
    }

    /**
     * chatroom/listRoomUser
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> listRoomUser(int roomId, int pageNo, int pageSize) {
        // Adds roomId to the paging pair; e.g. room 5, page 1, size 30 gives {roomId=5, pageNo=1,
        // pageSize=30}.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomUser(body);
    }

    /**
     * chatroom/setPwd
     */
    @Override
    public Observable<BaseMessageWrapper> setRoomPwd(int roomId, String password) {
        // The password goes in unchanged; a null is stored in the map as a null value, since
        // HashMap allows one.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("password", password);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).setRoomPwd(body);
    }

    /**
     * chatroom/removeAllSeatQue
     */
    @Override
    public Observable<BaseMessageWrapper> removeAllSeatQue(int roomId) {
        // Only roomId, no seat or user, unlike removeSeatQue, which names one user.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).removeAllSeatQue(body);
    }

    /**
     * chatroom/cleanHeartbeatScore
     */
    @Override
    public Observable<BaseMessageWrapper> cleanHeartbeatScore(int roomId, int seatIndex) {
        // Targets one seat by seatIndex, sent as the caller numbers it.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).cleanHeartbeatScore(body);
    }

    /**
     * chatroom/blockUser
     */
    @Override
    public Observable<BaseMessageWrapper> blockUser(int roomId, int userId, int banTime) {
        // banTime is passed through as an int with no range check; its unit is not defined here.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        body.put("banTime", banTime);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).blockUser(body);
    }

    /**
     * chatroom/stopLive
     */
    @Override
    public Observable<BaseMessageWrapper> stopLive(int roomId) {
        // Only roomId; startLive below sends the identical body to its own service method.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).stopLive(body);
    }

    /**
     * chatroom/startLive
     */
    @Override
    public Observable<BaseMessageWrapper> startLive(int roomId) {
        // The same one-key body as stopLive.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).startLive(body);
    }

    /**
     * user/getUserInfoInRoom
     */
    @Override
    public Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfoInRoom(int roomId, int userId) {
        // Goes through UserService rather than ChatroomService and sends both roomId and userId.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoInRoom(body);
    }

    /**
     * user/getUserInfo
     */
    @Override
    public Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int userId) {
        // Also on UserService, with userId only and no room context.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(body);
    }

    /**
     * chatroom/seatQueue
     */
    @Override
    public Observable<BaseMessageWrapper<RankInfo>> seatQueue(int roomId, int seatIndex) {
        // The body is roomId plus seatIndex; the RankInfo payload is returned as the service
        // declares it.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).seatQueue(body);
    }

    /**
     * chatroom/cancelSeatQue
     */
    @Override
    public Observable<BaseMessageWrapper<RankInfo>> cancelSeatQue(int roomId) {
        // Needs only roomId, with no user or seat, and is also typed with RankInfo.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).cancelSeatQue(body);
    }

    /**
     * chatroom/removeSeatQue
     */
    @Override
    public Observable<BaseMessageWrapper> removeSeatQue(int roomId, int userId) {
        // Names the user to remove with userId, unlike cancelSeatQue, which sends only the room.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).removeSeatQue(body);
    }

    /**
     * chatroom/takeSeat
     */
    @Override
    public Observable<BaseMessageWrapper> takeSeat(int roomId, int seatIndex) {
        // roomId plus seatIndex; leaveSeat below sends the same pair.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).takeSeat(body);
    }

    /**
     * chatroom/leaveSeat
     */
    @Override
    public Observable<BaseMessageWrapper> leaveSeat(int roomId, int seatIndex) {
        // The same body as takeSeat; only the service method differs.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).leaveSeat(body);
    }

    /**
     * chatroom/leave
     */
    @Override
    public Observable<BaseMessageWrapper> leaveChatroom(int roomId) {
        // Only roomId; it names no seat, so it is separate from leaveSeat.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).leaveChatroom(body);
    }

    /**
     * chatroom/unmuteUser
     */
    @Override
    public Observable<BaseMessageWrapper> unmuteUser(int roomId, int userId) {
        // Identical keys to ChatroomManageModel.unmuteUser; both reach the same service method.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unmuteUser(body);
    }

    /**
     * chatroom/muteUser
     */
    @Override
    public Observable<BaseMessageWrapper> muteUser(int roomId, int userId) {
        // The counterpart of unmuteUser with the same roomId/userId body.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).muteUser(body);
    }

    /**
     * chatroom/unblockUser
     */
    @Override
    public Observable<BaseMessageWrapper> unblockUser(int roomId, int userId) {
        // Identical keys to ChatroomManageModel.unblockUser.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unblockUser(body);
    }

    /**
     * chatroom/blockRoomSeat
     */
    @Override
    public Observable<BaseMessageWrapper> blockRoomSeat(int roomId, int seatIndex) {
        // Acts on a seat, not a user: the body is roomId plus seatIndex.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).blockRoomSeat(body);
    }

    /**
     * chatroom/unblockRoomSeat
     */
    @Override
    public Observable<BaseMessageWrapper> unblockRoomSeat(int roomId, int seatIndex) {
        // The same body as blockRoomSeat; only the service method differs.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unblockRoomSeat(body);
    }

    /**
     * user/listSystemSkill
     */
    @Override
    public Observable<BaseMessageWrapper<List<Skill>>> listSystemSkill() {
        // The map stays empty; the UserService method still takes it as its body.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listSystemSkill(body);
    }

    /**
     * clubmgmt/guardSeat
     */
    @Override
    public Observable<BaseMessageWrapper> guardSeat(int roomId, int guardId, int userId, int seatIndex) {
        // Four keys: roomId, guardId, userId and seatIndex; e.g. room 5, guard 2, user 42, seat 3
        // gives {roomId=5, guardId=2, userId=42, seatIndex=3}.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("guardId", guardId);
        body.put("userId", userId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).guardSeat(body);
    }

    /**
     * clubmgmt/guardSeatQry
     */
    @Override
    public Observable<BaseMessageWrapper> guardSeatQry(int roomId, int guardId, int userId, int seatIndex) {
        // Builds exactly the same body as guardSeat; only the service method differs.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("guardId", guardId);
        body.put("userId", userId);
        body.put("seatIndex", seatIndex);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).guardSeatQry(body);
    }

    /**
     * chatroom/dispatchOrder
     */
    @Override
    public Observable<BaseMessageWrapper<ResponseObj>> dispatchOrder(int roomId, int userId, int sex, int skillId, String remark) {
        // The ints are sent as given and the remark string unchanged, including null; the
        // ResponseObj payload is returned uninspected.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("userId", userId);
        body.put("sex", sex);
        body.put("skillId", skillId);
        body.put("remark", remark);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).dispatchOrder(body);
    }

    /**
     * chatroom/stopDispatchOrder
     */
    @Override
    public Observable<BaseMessageWrapper> stopDispatchOrder(int roomId, int dispatchId) {
        // dispatchId names a single dispatch to stop within the room.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("dispatchId", dispatchId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).stopDispatchOrder(body);
    }

    /**
     * chatroom/listSeatIncoming
     */
    @Override
    public Observable<BaseMessageWrapper<List<SeatValue>>> listSeatIncoming(int roomId) {
        // Only roomId; the List<SeatValue> payload is returned as declared.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listSeatIncoming(body);
    }

    /**
     * chatroom/changeRoomBgImage
     */
    @Override
    public Observable<BaseMessageWrapper> changeRoomBgImage(int roomId, String bgImage) {
        // bgImage is sent as the given string, with no format check.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("bgImage", bgImage);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).changeRoomBgImage(body);
    }

    /**
     * chatroom/listRoomBgImages
     */
    @Override
    public Observable<BaseMessageWrapper<List<ListRoomBgImagesResp>>> listRoomBgImages(int type) {
        // type is passed through as given, with no range check.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomBgImages(body);
    }

    /**
     * chatroom/listSeatQue
     */
    @Override
    public Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> listSeatQue(int roomId) {
        // Only roomId; returns List<SeatUserInfoResp>, where seatQueue above returns RankInfo.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listSeatQue(body);
    }

    /**
     * cashout/myEWalletQry
     */
    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> myWallet() {
        // An empty body on UserService; the UserEWallet payload is returned uninspected.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(body);
    }

    /**
     * clubmgmt/qryGiftList
     */
    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList() {
        // An empty body, with the same List<SysChatGift> result type as qryBagList below.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).qryGiftList(body);
    }

    /**
     * present/qryBagList
     */
    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList() {
        // An empty body on a different service method, with the same result type as qryGiftList.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).qryBagList(body);
    }

    /**
     * clubmgmt/brushGifts
     */
    @Override
    public Observable<BaseMessageWrapper> brushGifts(int roomId, int giftClass, int giftId, int gold, int quantity, ArrayList<Integer> userIds, ArrayList<Integer> seatIndexes) {
        // Seven keys; the two ArrayLists are put by reference, not copied, so the caller should
        // not change them before the request is built. E.g. room 5, giftId 3, quantity 2, userIds
        // [42], seatIndexes [1].
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("giftClass", giftClass);
        body.put("giftId", giftId);
        body.put("gold", gold);
        body.put("quantity", quantity);
        body.put("userIds", userIds);
        body.put("seatIndexes", seatIndexes);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).brushGifts(body);
    }

    /**
     * present/giveBagGift
     */
    @Override
    public Observable<BaseMessageWrapper> giveBagGift(int roomId, int giftClass, int giftId, int gold, int quantity, ArrayList<Integer> userIds, ArrayList<Integer> seatIndexes) {
        // Exactly the same keys and values as brushGifts; only the service method differs.
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("giftClass", giftClass);
        body.put("giftId", giftId);
        body.put("gold", gold);
        body.put("quantity", quantity);
        body.put("userIds", userIds);
        body.put("seatIndexes", seatIndexes);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).giveBagGift(body);
    }
}
