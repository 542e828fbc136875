/*
 * Declares the contract for exchanging diamonds for gold. The Model queries exchange info with or
 * without a goldId and performs an exchange, all three returning UserGoldExchangeResp. The View
 * refreshes gold and diamond together, or gold alone.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.UserGoldExchangeResp;

import io.reactivex.Observable;

public interface ExchangeForGoldContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void refreshInfo(int gold, int diamond);

        void refreshGold(int gold);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry(int goldId);

        /**
         * This overload takes no goldId; both overloads share one name, so the argument count
         * picks the query.
         */
        Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchangeQry();

        Observable<BaseMessageWrapper<UserGoldExchangeResp>> userGoldExchange(int goldId, int diamond);
    }
}
