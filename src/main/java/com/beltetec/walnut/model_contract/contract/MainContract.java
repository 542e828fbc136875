/*
 * Declares the contract for the main screen. The Model fetches professions, provinces, chatroom
 * types, tags, tabs and start settings. It also joins a chatroom, refreshes the token, and creates
 * recharge and pay orders. The View draws a ripple circle and exposes its Activity. Only
 * joinChatroom and the two payment calls take arguments; the rest take none.
 */
package com.beltetec.walnut.model_contract.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.entity.chatroom.ChatroomTab;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.entity.order.RechargeOrder;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.entity.user.Province;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    interface View extends IView {
        void drawRippleCircle();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseMessageWrapper<List<Profession>>> getProfessions();

        /**
         * The name says cities, but the declared payload is a List of Province.
         */
        Observable<BaseMessageWrapper<List<Province>>> getCities();

        Observable<BaseMessageWrapper<List<ChatroomType>>> listChatroomTypes();

        Observable<BaseMessageWrapper<List<ChatroomTag>>> listChatroomTags();

        Observable<BaseMessageWrapper<List<ChatroomTab>>> listChatroomTabs();

        Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId);

        Observable<BaseMessageWrapper<StartSetting>> getStartSetting();

        Observable<BaseMessageWrapper> refreshTokenByBody();

        /**
         * Shares its name and argument types (double, int, String, String) with
         * InvestMoneyContract's addRecharge. Here the second and third parameters are named type
         * and RechargeId instead of goodsId and channelId.
         */
        Observable<BaseMessageWrapper<RechargeOrder>> addRecharge(double addmoney, int type, String RechargeId, String remark);

        Observable<BaseMessageWrapper<PrePayInfoResult>> createPayOrderForApp(int orderId, String attachIdentity);
    }
}
