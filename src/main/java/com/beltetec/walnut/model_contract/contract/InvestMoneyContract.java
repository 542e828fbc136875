/*
 * Declares the contract for topping up money. The Model reads the wallet and goods list, creates
 * recharge orders and builds a pay order for an order id, and the View shows one int money value.
 * The two recharge calls differ in types. addRecharge takes channelId as a String and returns a
 * RechargeOrder. rechargeGold takes payType and an int channelId and returns PrePayInfoResult
 * directly.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.entity.order.RechargeOrder;
import com.beltetec.walnut.entity.user.GoodsResultResp;
import com.beltetec.walnut.entity.user.UserEWallet;

import io.reactivex.Observable;

public interface InvestMoneyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setMoneyUI(int money);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<UserEWallet>> myWallet();

        Observable<BaseMessageWrapper<GoodsResultResp>> qryGoodsList();

        Observable<BaseMessageWrapper<RechargeOrder>> addRecharge(double amount, int goodsId, String channelId, String remark);

        Observable<BaseMessageWrapper<PrePayInfoResult>> rechargeGold(double amount, int goodsId, int payType, int channelId, String remark);

        /**
         * Takes the order id as an int plus an attachIdentity string, and yields PrePayInfoResult,
         * the same type rechargeGold returns.
         */
        Observable<BaseMessageWrapper<PrePayInfoResult>> createPayOrderForApp(int orderId, String attachIdentity);
    }
}
