/*
 * Declares the contract for a paged history of dispatch orders. The Model fetches one page at a
 * time for a publisher id, and the View is told whether more pages may load and whether the last
 * load failed.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.DispatchOrderResp;
import com.beltetec.walnut.entity.chatroom.PageInfo;

import io.reactivex.Observable;

/**
 * 发传单历史记录列表
 *
 */
public interface ChatroomSendFlyerHistoryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadMoreEnabled(boolean enabled);
        void loadComplete(boolean isError);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * pageNum and pageSize select the page and publisherId comes last, so the three int
         * arguments are told apart only by position.
         */
        Observable<BaseMessageWrapper<PageInfo<DispatchOrderResp>>> dispatchOrderHistory(int pageNum, int pageSize, int publisherId);
    }
}
