/*
 * The View declares no methods, so all of this contract sits in one model call that takes an order
 * id and a grab-order type.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 取消接单
 * </pre>
 */
public interface CancelOrderContract {
  //view
  interface View extends IView {

  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper> stopMyGrabOrder(int orderId, int grabOrderType);
  }
}
