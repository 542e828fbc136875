/*
 * Declares the chat-room view and model. The model covers room settings such as follow, free
 * seating, screen display, heartbeat score, tag, password and background. It also covers
 * membership and moderation (user lists, mute, block, seat locks), the seat queue and seating,
 * dispatched orders, and wallet, gift and bag calls. The view takes callbacks for background, tag,
 * follow state, heartbeat-score mode, seat values and seat actions, and answers queries for
 * ownership, audio channel count and the full-screen gift view. Most model calls return an untyped
 * BaseMessageWrapper.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.opensource.svgaplayer.SVGAImageView;
import com.beltetec.walnut.api.BaseMessageWrapper;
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
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 聊天室
 * </pre>
 */
public interface ChatroomContract {
  //view
  interface View extends IView {
    void changeBackground(String imageUrl);
    void showRoomTag(int roomTag);
    void followRoom(boolean followed);
    void onSwitchHeartbeatScore(boolean score);
    void setSeatValues(List<SeatValue> seatValues);
    void takeSeatAtIndex(int index);
    void seatMute(ChatroomSeatInfo seatInfo, int state);
    void seatkickOut(ChatroomSeatInfo seatInfo);
    /**
     * isOwner and getAudioChannelCount return values to the caller instead of receiving them, so
     * the view also serves as a source of state, not only a target for updates.
     */
    boolean isOwner();
    int getAudioChannelCount();
    /**
     * Hands out the SVGAImageView widget itself, which ties this contract to the SVGA player
     * library.
     */
    SVGAImageView getGiftView();  //全屏礼物浮层
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper> heartbeat(int userId);
    Observable<BaseMessageWrapper> followRoom(int roomId);
    Observable<BaseMessageWrapper> unFollowRoom(int roomId);
    Observable<BaseMessageWrapper> switchTakeSeatFree(int roomId, boolean auth);
    Observable<BaseMessageWrapper> switchShowScreen(int roomId, boolean auth);
    Observable<BaseMessageWrapper> switchHeartbeatScore(int roomId, boolean score);
    Observable<BaseMessageWrapper> setTag(int roomId, int tag);
    /**
     * Unlike the seat calls below, listRoomUser is paged and takes the room id together with a
     * page number and page size.
     */
    Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> listRoomUser(int roomId, int pageNo, int pageSize);
    Observable<BaseMessageWrapper> setRoomPwd(int roomId, String password);
    Observable<BaseMessageWrapper> removeAllSeatQue(int roomId);
    Observable<BaseMessageWrapper> cleanHeartbeatScore(int roomId, int userId);
    Observable<BaseMessageWrapper> blockUser(int roomId, int userId, int banTime);
    Observable<BaseMessageWrapper> stopLive(int roomId);
    Observable<BaseMessageWrapper> startLive(int roomId);
    Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfoInRoom(int roomId, int userId);
    Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int userId);
    /**
     * seatQueue and cancelSeatQue return a RankInfo, while removeSeatQue, takeSeat and leaveSeat
     * return untyped wrappers. These seat calls take a seat index and, except for cancelSeatQue, a
     * user id, but none of them takes a room id.
     */
    Observable<BaseMessageWrapper<RankInfo>> seatQueue(int seatIndex, int userId);
    Observable<BaseMessageWrapper<RankInfo>> cancelSeatQue(int seatIndex);
    Observable<BaseMessageWrapper> removeSeatQue(int seatIndex, int userId);
    Observable<BaseMessageWrapper> takeSeat(int seatIndex, int userId);
    Observable<BaseMessageWrapper> leaveSeat(int seatIndex, int userId);
    Observable<BaseMessageWrapper> leaveChatroom(int roomId);
    Observable<BaseMessageWrapper> unmuteUser(int roomId, int userId);
    Observable<BaseMessageWrapper> muteUser(int roomId, int userId);
    Observable<BaseMessageWrapper> unblockUser(int roomId, int userId);
    /**
     * Seat blocking, unlike the seat-queue calls, passes the room id together with the seat index.
     */
    Observable<BaseMessageWrapper> blockRoomSeat(int roomId, int seatIndex);
    Observable<BaseMessageWrapper> unblockRoomSeat(int roomId, int seatIndex);
    Observable<BaseMessageWrapper<List<Skill>>> listSystemSkill();
    /**
     * guardSeat and guardSeatQry share the same parameter list of seat index, guard user id, room
     * id and skill id, and both return untyped wrappers.
     */
    Observable<BaseMessageWrapper> guardSeat(int seatIndex, int guardUserId, int roomId, int skillId);
    Observable<BaseMessageWrapper> guardSeatQry(int seatIndex, int guardUserId, int roomId, int skillId);
    /**
     * Returns a ResponseObj payload. stopDispatchOrder identifies a dispatch by a dispatchId
     * together with the room id.
     */
    Observable<BaseMessageWrapper<ResponseObj>> dispatchOrder(int orderType, int orderAccountNum, int roomId, int serviceType, String orderRemark);
    Observable<BaseMessageWrapper> stopDispatchOrder(int dispatchId, int roomId);
    Observable<BaseMessageWrapper<List<SeatValue>>> listSeatIncoming(int roomId);
    Observable<BaseMessageWrapper> changeRoomBgImage(int roomId, String bgImage);
    Observable<BaseMessageWrapper<List<ListRoomBgImagesResp>>> listRoomBgImages(int type);
    Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> listSeatQue(int roomId);
    Observable<BaseMessageWrapper<UserEWallet>> myWallet();
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList();
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList();
    /**
     * brushGifts and giveBagGift share one signature: a single seatIndex alongside ArrayList lists
     * of seat indexes and user ids, plus an int balancePayFlag. The ChatContract version of
     * brushGifts has neither list.
     */
    Observable<BaseMessageWrapper> brushGifts(int seatIndex, int giftId, int giftCount, int roomId, int balancePayFlag, ArrayList<Integer> seatIndexes, ArrayList<Integer> userIds);
    Observable<BaseMessageWrapper> giveBagGift(int seatIndex, int giftId, int giftCount, int roomId, int balancePayFlag, ArrayList<Integer> seatIndexes, ArrayList<Integer> userIds);
  }
}
