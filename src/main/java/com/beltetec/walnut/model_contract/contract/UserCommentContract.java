/*
 * Declares commenting on an order: getUserInfo takes an int named orderId and returns
 * AppUserInfoBasic for initUserInfo. commentTakeOrder sends content, tag ids joined in one String,
 * and a satisfaction level.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;

import io.reactivex.Observable;

public interface UserCommentContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void initUserInfo(AppUserInfoBasic res);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int orderId);

    Observable<BaseMessageWrapper> commentTakeOrder(int orderId, String content, String tagIds, int satisfactionLevels);
  }
}
