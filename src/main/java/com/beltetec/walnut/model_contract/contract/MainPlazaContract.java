/*
 * Declares the contract for the plaza page. The Model pages recently online users as
 * ListUserRecommendedResp, loads one HomePageResp with no arguments, and joins a chatroom by
 * password and roomId. The View toggles load-more and reports load errors.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.HomePageResp;
import com.beltetec.walnut.entity.plaza.ListUserRecommendedResp;

import io.reactivex.Observable;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface MainPlazaContract {
    interface View extends IView {
        void loadMoreEnabled(boolean enabled);

        void loadComplete(boolean isError);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Only this call takes paging arguments; the home page and join calls are unpaged.
         */
        Observable<BaseMessageWrapper<PageInfo<ListUserRecommendedResp>>> getRecentlyOnlineUser(int pageNum, int pageSize);

        Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId);

        Observable<BaseMessageWrapper<HomePageResp>> getHomePage();
    }
}
