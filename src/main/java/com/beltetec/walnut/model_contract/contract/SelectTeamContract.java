/*
 * Declares a grab-order start and stop pair keyed by skill id: startMyGrabOrder returns a
 * ResponseObj, and stopMyGrabOrder also takes an int timeStatrtAt. The View draws a countdown from
 * milliseconds and a ripple.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.ResponseObj;

import io.reactivex.Observable;

public interface SelectTeamContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void updateCountDown(long millis);

    void drawRippleCircle();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<ResponseObj>> startMyGrabOrder(int skillId);

    Observable<BaseMessageWrapper> stopMyGrabOrder(int skillId, int timeStatrtAt);
  }
}
