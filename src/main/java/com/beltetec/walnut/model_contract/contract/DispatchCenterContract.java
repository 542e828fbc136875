/*
 * Declares the contract for the user's own dispatch orders. The Model pages through them with
 * pageNum and pageSize and can join a chatroom by roomId and a password string, which returns
 * JoinChatroomInfo. The View only switches load-more and reports load errors.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.DispatchOrderListResp;

import io.reactivex.Observable;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface DispatchCenterContract {
    interface View extends IView {
        void loadMoreEnabled(boolean enabled);

        void loadComplete(boolean isError);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>> listMyDispatchOrder(int pageNum, int pageSize);

        /**
         * The password comes before roomId here, the reverse of the id-first order used by the
         * user-and-room calls.
         */
        Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId);
    }
}
