/*
 * Declares the private-chat view and model. The model covers user detail, the last chat order,
 * following, accepting or refusing a club binding, a set of order calls keyed by a uuid string,
 * and wallet, gift and bag queries plus gift sending. The view is refreshed with a user detail
 * paired with an order detail, a following flag, and an order id with a confirmation flag.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.SysChatGift;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.entity.user.UserEWallet;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 私信
 * </pre>
 */
public interface ChatContract {
  //view
  interface View extends IView {
    /**
     * Takes both responses in one call, so the user detail and the last chat order detail arrive
     * together rather than in separate refreshes.
     */
    void refreshUserDetail(AppUserInfoDetail userInfoDetail, ChatOrderDetailResp chatOrderDetail);
    void refreshFollowingUI(boolean following);
    void refreshOrderUI(int orderId, boolean orderUserConfirm);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userId);
    Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(int orderId);
    Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(int userId);
    Observable<BaseMessageWrapper> confirmJoinClub(int accountId, String bindingName, int bindingAccount);
    /**
     * The take-order calls from here through finishTakeOrderTask identify the order by a uuid
     * string, while lastChatOrderDetail uses an int order id.
     */
    Observable<BaseMessageWrapper> addTakeOrder(String uuid, int paytype);
    Observable<BaseMessageWrapper> cancelAgoraChatOrder(String uuid);
    Observable<BaseMessageWrapper> refuseTakeOrder(String uuid, int refusestatus);
    Observable<BaseMessageWrapper> chattingTakeOrder(String uuid, int tryplay);
    Observable<BaseMessageWrapper> finishTakeOrder(String uuid, String remark, int type);
    Observable<BaseMessageWrapper> finishTakeOrderTask(String uuid, String remark);
    Observable<BaseMessageWrapper> refuseJoinClub(int accountId, String bindingName, int bindingAccount);
    Observable<BaseMessageWrapper<UserEWallet>> myWallet();
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList();
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList();
    Observable<BaseMessageWrapper> brushGifts(int seatIndex, int giftId, int counts, int roomId, int pay);
  }
}
