/*
 * Declares the contract for feeds of shared posts. Three Model calls return PageInfo pages of
 * UserSharingListInfo: from followed users, from the hot list, or for one userId. Three more calls
 * each take a single int id to like, unlike or block an entry. The View only toggles load-more and
 * reports whether a load failed, so no list data passes through this View interface.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.discover.UserSharingListInfo;

import io.reactivex.Observable;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface DiscoverListContract {
    interface View extends IView {
        void loadMoreEnabled(boolean enabled);

        void loadComplete(boolean isError);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //关注用户的动态
        Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listFollowedSharing(int pageNum, int pageSize);

        //热门动态
        Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listHotSharing(int pageNum, int pageSize);

        /**
         * Unlike the two feeds above, this one adds a userId after the paging arguments.
         */
        Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listSharing(int pageNum, int pageSize, int userId);

        /**
         * like, unlike and block act on a sharing id, not a user id; their payload is at most a String.
         */
        Observable<BaseMessageWrapper<String>> likeSharing(int id);

        Observable<BaseMessageWrapper<String>> unlikeSharing(int id);

        Observable<BaseMessageWrapper<String>> blockSharing(int id);
    }
}
