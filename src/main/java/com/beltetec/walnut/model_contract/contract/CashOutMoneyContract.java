/*
 * Ties the cash-out view to three model calls, all returning a UserCashoutResp. The view has
 * separate refresh methods for user info and for cash-out results, and both take that same
 * response type.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.UserCashoutResp;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 提现系统
 * </pre>
 */
public interface CashOutMoneyContract {
  //view
  interface View extends IView {
    void refreshUserInfo(UserCashoutResp userCashoutResp);
    void refreshUserCashout(UserCashoutResp userCashoutResp);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper<UserCashoutResp>> userCashoutQry();
    /**
     * Overloads the no-argument query with the same account id and amount that userCashout takes.
     */
    Observable<BaseMessageWrapper<UserCashoutResp>> userCashoutQry(int accountId, double amount);
    Observable<BaseMessageWrapper<UserCashoutResp>> userCashout(int accountId, double amount);
  }
}
