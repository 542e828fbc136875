/*
 * Declares the income screen's contract: Model.myWallet emits a UserEWallet inside a
 * BaseMessageWrapper, and View.showUserEWallet takes that same type, unwrapped, for display.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.UserEWallet;

import io.reactivex.Observable;

public interface MyIncomeContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showUserEWallet(UserEWallet userEWallet);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<UserEWallet>> myWallet();
  }
}
