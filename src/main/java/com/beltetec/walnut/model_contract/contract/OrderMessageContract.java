/*
 * Declares a paged order list with accept and refuse actions: qryTakeOrderList returns PageInfo
 * pages of TakeOrderDetailResp selected by an int type. addTakeOrder and refuseTakeOrder each act
 * on one order id.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.TakeOrderDetailResp;

import io.reactivex.Observable;

public interface OrderMessageContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Paging state reaches the View only as these two flags.
     */
    void loadMoreEnabled(boolean enabled);

    void loadComplete(boolean reload);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryTakeOrderList(int type, int pageNum, int pageSize);

    Observable<BaseMessageWrapper> addTakeOrder(String orderId, int type);

    Observable<BaseMessageWrapper> refuseTakeOrder(String orderId, int reason);
  }
}
