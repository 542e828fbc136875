/*
 * Declares an order detail screen: chatOrderDetail fetches a ChatOrderDetailResp that
 * refreshOrderDetail can display, and the pay, finish and cancel calls each act on an order id.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;

import io.reactivex.Observable;

public interface OrderDetailContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void refreshOrderDetail(ChatOrderDetailResp data);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<ChatOrderDetailResp>> chatOrderDetail(String orderId);

    Observable<BaseMessageWrapper> payAgoraChatOrder(String orderId, int paymentType);

    /**
     * Besides the order id, finishing also needs the chat key and an int remarkLevel.
     */
    Observable<BaseMessageWrapper> finishTakeOrder(String orderId, String chatKey, int remarkLevel);

    Observable<BaseMessageWrapper> cancelAgoraChatOrder(String orderId);
  }
}
