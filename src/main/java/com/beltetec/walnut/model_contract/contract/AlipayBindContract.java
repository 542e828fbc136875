/*
 * Pairs a view that takes a MyStatisticResp to refresh with a model whose single call sends a card
 * number and returns an untyped BaseMessageWrapper Observable.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.MyStatisticResp;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 支付宝绑定
 * </pre>
 */
public interface AlipayBindContract {
  //view
  interface View extends IView {
    void refreshMyStatistic(MyStatisticResp statisticResp);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper> iccardBind(String iccard_no);
  }
}
