/*
 * Pairs a paged order-list view with a model that loads PageInfo pages of GrabOrderResp and
 * applies for an order by id. The view has the same two paging callbacks as the other list
 * contracts.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ApplyGrabOrderResp;
import com.beltetec.walnut.entity.message.GrabOrderResp;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 呼单中心
 * </pre>
 */
public interface CallCenterContract {
  //view
  interface View extends IView {
    void loadMoreEnabled(boolean isPullLoad);
    void loadComplete(boolean isComplete);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper<PageInfo<GrabOrderResp>>> listMyGrabOrder(int pageNum, int pageSize);
    /**
     * Unlike most calls in these contracts, this one declares a typed ApplyGrabOrderResp payload
     * for the apply result.
     */
    Observable<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder(int orderId);
  }
}
