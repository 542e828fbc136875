/*
 * Declares the contract for paged lists of related users. The Model has three calls, for
 * following, friends and followers, and each takes pageNum and pageSize and returns a PageInfo of
 * AppUserInfoBasic. Because all three share this shape, they can be swapped without changing
 * argument handling. The View switches load-more and reports load errors.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;

import io.reactivex.Observable;

public interface FriendListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadMoreEnabled(boolean enable);

        void loadComplete(boolean isError);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollowing(int pageNum, int pageSize);

        Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFriend(int pageNum, int pageSize);

        Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollower(int pageNum, int pageSize);
    }
}
