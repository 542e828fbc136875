/*
 * Declares a Retrofit interface for voice-room calls: seats and seat queues, order dispatch, room
 * settings, member moderation, room listings and gifts. Each method sends a POST to a path
 * relative to the Retrofit instance's base URL, mostly under "chatroom/" with some under
 * "common/", "present/" and "clubmgmt/". The caller's map is serialized as the request body, so
 * every parameter, including paging fields, goes in that map; there are no query or path
 * parameters. Retrofit generates the implementation and the interface holds no state. With the
 * RxJava2 call adapter, a request is only sent when its Observable is subscribed, so callers
 * decide when each call runs.
 */
package com.beltetec.walnut.api.service;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.ListRoomBgImagesResp;
import com.beltetec.walnut.entity.ResponseObj;
import com.beltetec.walnut.entity.chatroom.AppUserRankResp;
import com.beltetec.walnut.entity.chatroom.ChatroomTab;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.chatroom.ChatroomUserInfo;
import com.beltetec.walnut.entity.chatroom.DispatchOrderResp;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.chatroom.RankInfo;
import com.beltetec.walnut.entity.chatroom.SeatUserInfoResp;
import com.beltetec.walnut.entity.chatroom.SeatValue;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods returning a raw BaseMessageWrapper declare no payload type, so the converter binds no
 * response data to a specific class. Methods with a type argument, such as JoinChatroomInfo or
 * PageInfo, have that class built from the response.
 */
public interface ChatroomService {
    /**
     * The current and yesterday ranking calls differ only in endpoint path and share
     * AppUserRankResp, so one result-handling path serves both.
     */
    @POST("chatroom/getUserRichCharmList")
    Observable<BaseMessageWrapper<AppUserRankResp>> getUserRichCharmList(@Body Map<String, Object> reqData);

    @POST("chatroom/getYesterdayRichCharmList")
    Observable<BaseMessageWrapper<AppUserRankResp>> getYesterdayRichCharmList(@Body Map<String, Object> reqData);
    /**
     * 预分配房间软IM
     *
     * @param reqData
     * @return
     */
    @POST("chatroom/create")
    Observable<BaseMessageWrapper<JoinChatroomInfo>> createChatroom(@Body Map<String, Object> reqData);

    /**
     * 加入语音房
     *
     * @param reqData
     * @return
     */
    @POST("chatroom/join")
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(@Body Map<String, Object> reqData);


    /**
     * takeSeat declares no payload, so callers can only read the wrapper's own fields to learn the
     * outcome.
     */
    @POST("chatroom/takeSeat")
    Observable<BaseMessageWrapper> takeSeat(@Body Map<String, Object> reqData);

    /**
     * dispatchOrder returns a ResponseObj payload, while the matching stopDispatchOrder below
     * returns a raw wrapper.
     */
    @POST("chatroom/dispatchOrder")
    Observable<BaseMessageWrapper<ResponseObj>> dispatchOrder(@Body Map<String, Object> reqData);

    @POST("chatroom/stopDispatchOrder")
    Observable<BaseMessageWrapper> stopDispatchOrder(@Body Map<String, Object> reqData);

    /**
     * History comes back as a PageInfo of DispatchOrderResp, and any page number or size must be
     * placed in the request map.
     */
    @POST("chatroom/dispatchOrderHistory")
    Observable<BaseMessageWrapper<PageInfo<DispatchOrderResp>>> dispatchOrderHistory(@Body Map<String, Object> reqData);

    @POST("chatroom/setPwd")
    Observable<BaseMessageWrapper> setRoomPwd(@Body Map<String, Object> reqData);

    /**
     * listSeatIncoming returns SeatValue entries rather than the SeatUserInfoResp used by
     * listSeatQue.
     */
    @POST("chatroom/listSeatIncoming")
    Observable<BaseMessageWrapper<List<SeatValue>>> listSeatIncoming(@Body Map<String, Object> reqData);

    @POST("chatroom/leaveSeat")
    Observable<BaseMessageWrapper> leaveSeat(@Body Map<String, Object> reqData);

    @POST("chatroom/startLive")
    Observable<BaseMessageWrapper> startLive(@Body Map<String, Object> reqData);

    @POST("chatroom/stopLive")
    Observable<BaseMessageWrapper> stopLive(@Body Map<String, Object> reqData);

    @POST("chatroom/setType")
    Observable<BaseMessageWrapper> setType(@Body Map<String, Object> reqData);

    /**
     * This lookup is under "common/" rather than "chatroom/", but it resolves against the same
     * base URL as the rest of the interface.
     */
    @POST("common/listChatroomTypes")
    Observable<BaseMessageWrapper<List<ChatroomType>>> listChatroomTypes(@Body Map<String, Object> reqData);

    @POST("chatroom/setTag")
    Observable<BaseMessageWrapper> setTag(@Body Map<String, Object> reqData);

    /**
     * This is a "common/" lookup like listChatroomTypes, returning a list of ChatroomTag objects.
     */
    @POST("common/listChatroomTags")
    Observable<BaseMessageWrapper<List<ChatroomTag>>> listChatroomTags(@Body Map<String, Object> reqData);

    @POST("chatroom/followRoom")
    Observable<BaseMessageWrapper> followRoom(@Body Map<String, Object> reqData);

    @POST("chatroom/unFollowRoom")
    Observable<BaseMessageWrapper> unFollowRoom(@Body Map<String, Object> reqData);

    /**
     * 语音房离开 软IM
     *
     * @param reqData
     * @return
     */
    @POST("chatroom/leave")
    Observable<BaseMessageWrapper> leaveChatroom(@Body Map<String, Object> reqData);

    /**
     * The muted, blocked, manager and publisher lists all return List<AppUserInfoBasic>, so one
     * item type covers the four lists.
     */
    @POST("chatroom/listMutedUser")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listMutedUser(@Body Map<String, Object> reqData);

    @POST("chatroom/listBlockedUser")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listBlockedUser(@Body Map<String, Object> reqData);

    /**
     * statSpecialUser returns a single StatSpecialUserResp rather than a list.
     */
    @POST("chatroom/statSpecialUser")
    Observable<BaseMessageWrapper<StatSpecialUserResp>> statSpecialUser(@Body Map<String, Object> reqData);

    @POST("chatroom/listRoomManager")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomManager(@Body Map<String, Object> reqData);

    @POST("chatroom/listRoomPublisher")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomPublisher(@Body Map<String, Object> reqData);

    @POST("chatroom/cleanHeartbeatScore")
    Observable<BaseMessageWrapper> cleanHeartbeatScore(@Body Map<String, Object> reqData);

    @POST("chatroom/unblockUser")
    Observable<BaseMessageWrapper> unblockUser(@Body Map<String, Object> reqData);

    @POST("chatroom/muteUser")
    Observable<BaseMessageWrapper> muteUser(@Body Map<String, Object> reqData);

    @POST("chatroom/unmuteUser")
    Observable<BaseMessageWrapper> unmuteUser(@Body Map<String, Object> reqData);

    @POST("chatroom/deleteRoomManager")
    Observable<BaseMessageWrapper> deleteRoomManager(@Body Map<String, Object> reqData);

    @POST("chatroom/blockUser")
    Observable<BaseMessageWrapper> blockUser(@Body Map<String, Object> reqData);

    /**
     * The add calls for managers and publishers return a String payload, while their delete
     * counterparts return a raw wrapper.
     */
    @POST("chatroom/addRoomManager")
    Observable<BaseMessageWrapper<String>> addRoomManager(@Body Map<String, Object> reqData);

    @POST("chatroom/addRoomPublisher")
    Observable<BaseMessageWrapper<String>> addRoomPublisher(@Body Map<String, Object> reqData);

    @POST("chatroom/deleteRoomPublisher")
    Observable<BaseMessageWrapper> deleteRoomPublisher(@Body Map<String, Object> reqData);

    /**
     * Room members come back paged as PageInfo<ChatroomUserInfo>, with paging values supplied in
     * the map.
     */
    @POST("chatroom/listRoomUser")
    Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> listRoomUser(@Body Map<String, Object> reqData);

    @POST("chatroom/listRoomBgImages")
    Observable<BaseMessageWrapper<List<ListRoomBgImagesResp>>> listRoomBgImages(@Body Map<String, Object> reqData);

    @POST("chatroom/changeRoomBgImage")
    Observable<BaseMessageWrapper> changeRoomBgImage(@Body Map<String, Object> reqData);

    @Deprecated
    @POST("chatroom/heartbeat")
    Observable<BaseMessageWrapper> heartbeat(@Body Map<String, Object> reqData);

    /**
     * 切换佛光
     *
     * @param reqData
     * @return
     */
    @POST("chatroom/switchShowScreen")
    Observable<BaseMessageWrapper> switchShowScreen(@Body Map<String, Object> reqData);

    @POST("chatroom/switchHeartbeatScore")
    Observable<BaseMessageWrapper> switchHeartbeatScore(@Body Map<String, Object> reqData);

    @POST("chatroom/unblockRoomSeat")
    Observable<BaseMessageWrapper> unblockRoomSeat(@Body Map<String, Object> reqData);

    @POST("chatroom/blockRoomSeat")
    Observable<BaseMessageWrapper> blockRoomSeat(@Body Map<String, Object> reqData);

    /**
     * 排麦
     *
     * @param reqData
     * @return
     */
    @POST("chatroom/seatQueue")
    Observable<BaseMessageWrapper<RankInfo>> seatQueue(@Body Map<String, Object> reqData);

    /**
     * cancelSeatQue returns the same RankInfo payload as seatQueue, so callers can handle joining
     * and leaving the queue with one result type.
     */
    @POST("chatroom/cancelSeatQue")
    Observable<BaseMessageWrapper<RankInfo>> cancelSeatQue(@Body Map<String, Object> reqData);

    @POST("chatroom/removeSeatQue")
    Observable<BaseMessageWrapper> removeSeatQue(@Body Map<String, Object> reqData);

    /**
     * removeAllSeatQue differs from removeSeatQue only by endpoint; any target the server needs
     * must be in the map.
     */
    @POST("chatroom/removeAllSeatQue")
    Observable<BaseMessageWrapper> removeAllSeatQue(@Body Map<String, Object> reqData);

    @POST("chatroom/switchTakeSeatFree")
    Observable<BaseMessageWrapper> switchTakeSeatFree(@Body Map<String, Object> reqData);

    /**
     * The queue listing returns SeatUserInfoResp items.
     */
    @POST("chatroom/listSeatQue")
    Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> listSeatQue(@Body Map<String, Object> reqData);

    /**
     * The hot, my-room, following and by-tab listings all return PageInfo<ListRoomInfo>, so a
     * single paged list handler can serve each of them.
     */
    @POST("chatroom/listHotRoom")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listHotRoom(@Body Map<String, Object> reqData);

    @POST("chatroom/listMyRoom")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyRoom(@Body Map<String, Object> reqData);

    @POST("chatroom/listMyFollowingRoom")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyFollowingRoom(@Body Map<String, Object> reqData);

    @POST("chatroom/listRoomByTab")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listRoomByTab(@Body Map<String, Object> reqData);

    /**
     * Tabs are fetched from "common/" and come back as a plain, unpaged list.
     */
    @POST("common/listChatroomTabs")
    Observable<BaseMessageWrapper<List<ChatroomTab>>> listChatroomTabs(@Body Map<String, Object> reqData);

    @POST("chatroom/setName")
    Observable<BaseMessageWrapper> chatroomSetName(@Body Map<String, Object> reqData);

    @POST("chatroom/setRule")
    Observable<BaseMessageWrapper> chatroomSetRule(@Body Map<String, Object> reqData);

    @POST("chatroom/setWelcome")
    Observable<BaseMessageWrapper> chatroomSetWelcome(@Body Map<String, Object> reqData);

    /**
     * Bag gifts use the "present/" prefix, while the gift list and brushGifts below use
     * "clubmgmt/". Both lists return SysChatGift items.
     */
    @POST("present/qryBagList")
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList(@Body Map<String, Object> reqData);

    @POST("present/giveBagGift")
    Observable<BaseMessageWrapper> giveBagGift(@Body Map<String, Object> reqData);

    @POST("clubmgmt/qryGiftList")
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList(@Body Map<String, Object> reqData);

    @POST("clubmgmt/brushGifts")
    Observable<BaseMessageWrapper> brushGifts(@Body Map<String, Object> reqData);

    /**
     * guardSeatQry returns a raw wrapper, so any queried data is not typed for the caller.
     */
    @POST("clubmgmt/guardSeatQry")
    Observable<BaseMessageWrapper> guardSeatQry(@Body Map<String, Object> reqData);

    @POST("clubmgmt/guardSeat")
    Observable<BaseMessageWrapper> guardSeat(@Body Map<String, Object> reqData);
}
