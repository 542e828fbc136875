/*
 * Declares the two sides of a user-detail screen. The Model returns RxJava Observables of server
 * replies wrapped in BaseMessageWrapper, for profile lookup, joining a chatroom, the latest chat
 * order, blacklisting, and following or unfollowing. The View takes the fetched profile, alone or
 * with the latest chat order.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;

import io.reactivex.Observable;

public interface UserDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updatePageView(AppUserInfoDetail userInfoDetail);
        /**
         * Takes the profile and the latest chat order in one call, so both are shown together.
         */
        void refreshUserDetail(AppUserInfoDetail userInfoDetail, ChatOrderDetailResp chatOrderDetail);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(int userCode);
        Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomCode, int chatClass);
        Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(int userId);

        /**
         * Declared without a payload type, so callers can only inspect the wrapper itself.
         */
        Observable<BaseMessageWrapper> blacklistSomeone(int id);
        Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(int id);
        Observable<BaseMessageWrapper<FollowSomeoneResp>> unFollowSomeone(int id);
    }
}
