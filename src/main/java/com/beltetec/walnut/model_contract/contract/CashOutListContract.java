/*
 * Pairs a paged withdrawal-record view with a model that loads one PageInfo page of
 * CashoutMgmtResp. The view's only callbacks toggle load-more and signal completion.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.CashoutMgmtResp;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 提现记录
 * </pre>
 */
public interface CashOutListContract {
  //view
  interface View extends IView {
    void loadMoreEnabled(boolean isPullLoad);
    void loadComplete(boolean isComplete);
  }
  //model
  interface Model extends IModel {
    /**
     * The parameters are named page and limit, where other list contracts use pageNum and
     * pageSize.
     */
    Observable<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>> cashoutUserList(int page, int limit);
  }
}
