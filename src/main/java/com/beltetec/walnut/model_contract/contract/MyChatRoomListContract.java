/*
 * Declares the contract for the user's chatrooms. The Model pages them as ListRoomInfo, joins one
 * by password and roomId, and creates one from a title, type and label. The View toggles load-more
 * and reports load errors.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;

import io.reactivex.Observable;

public interface MyChatRoomListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadComplete(boolean isError);

        void loadMoreEnabled(boolean enabled);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyRoom(int pageNum, int pageSize);

        Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId);

        /**
         * Returns JoinChatroomInfo, the same payload type joinChatroom yields.
         */
        Observable<BaseMessageWrapper<JoinChatroomInfo>> createChatroom(String title, int type, int label);
    }
}
