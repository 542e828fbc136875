/*
 * Model behind a one-to-one chat screen, turning each call into a parameter map for a Retrofit
 * service and returning that service's Observable. Profile lookup, wallet and follow go to
 * UserService. Gift and bag lists go to ChatroomService. Sending gifts, chat order steps and club
 * join answers go to ClubMgmtServicve. Each method builds its own map and keeps no state, so calls
 * can come in any order. The order in which a chat order moves through its steps is left to the
 * caller and the server.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.api.service.ClubMgmtServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.ChatContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ChatModel extends BaseModel implements ChatContract.Model {

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userCode) {
        Map<String, Object> params = new HashMap<>();
        // The profile is looked up by userCode.
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserInfoDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(int userId) {
        Map<String, Object> params = new HashMap<>();
        // Asks for the latest chat order with the user identified by userId.
        params.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .lastChatOrderDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> myWallet() {
        // The wallet request sends an empty map, so the server picks the wallet without an
        // explicit user key here.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .myWallet(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList() {
        // Empty map: the gift list is requested with no filter.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class)
                .qryGiftList(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList() {
        // Empty map, like qryGiftList, but sent to the bag endpoint.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class)
                .qryBagList(params);
    }

    /**
     * Sends a gift through the chatPresent endpoint. Giving giftClass, giftId, gold, quantity and
     * the receiving userCode as separate keys lets the server read each value on its own.
     */
    @Override
    public Observable<BaseMessageWrapper> brushGifts(int giftClass, int giftId,
                                                     int gold, int quantity,
                                                     int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("giftClass", giftClass);
        params.put("giftId", giftId);
        params.put("gold", gold);
        params.put("quantity", quantity);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .chatPresent(params);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(int id) {
        Map<String, Object> params = new HashMap<>();
        // The user to follow is sent under the plain key id.
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .followSomeone(params);
    }

    /**
     * Accepts the chat order given by orderNo for the user userId.
     */
    @Override
    public Observable<BaseMessageWrapper> addTakeOrder(String orderNo, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .addTakeOrder(params);
    }

    /**
     * Same keys as addTakeOrder, orderNo and userId, sent to the refuse endpoint.
     */
    @Override
    public Observable<BaseMessageWrapper> refuseTakeOrder(String orderNo, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .refuseTakeOrder(params);
    }

    /**
     * Same orderNo and userId keys, sent to the endpoint that moves the order into chatting.
     */
    @Override
    public Observable<BaseMessageWrapper> chattingTakeOrder(String orderNo, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .chattingTakeOrder(params);
    }

    /**
     * Finishes the order task with the service time as a string and no userId, unlike
     * finishTakeOrder.
     */
    @Override
    public Observable<BaseMessageWrapper> finishTakeOrderTask(String orderNo,
                                                              String serviceTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("serviceTime", serviceTime);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .finishTakeOrderTask(params);
    }

    /**
     * Cancels the order identified by orderNo alone.
     */
    @Override
    public Observable<BaseMessageWrapper> cancelAgoraChatOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .cancelAgoraChatOrder(params);
    }

    /**
     * Like finishTakeOrderTask but also sends userId, to the finishTakeOrder endpoint.
     */
    @Override
    public Observable<BaseMessageWrapper> finishTakeOrder(String orderNo, String serviceTime,
                                                          int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("serviceTime", serviceTime);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .finishTakeOrder(params);
    }

    /**
     * The clubRoomCode argument is sent under the key clubCode, so the server sees that name.
     */
    @Override
    public Observable<BaseMessageWrapper> refuseJoinClub(int id, String clubRoomCode, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("clubCode", clubRoomCode);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .refuseJoinClub(params);
    }

    /**
     * Mirrors refuseJoinClub with the same id, clubCode and userId keys, but calls the confirm
     * endpoint.
     */
    @Override
    public Observable<BaseMessageWrapper> confirmJoinClub(int id, String clubRoomCode, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("clubCode", clubRoomCode);
        params.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class)
                .confirmJoinClub(params);
    }

    /**
     * Triggered on the pause event of an observed lifecycle; it only logs at debug level.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
