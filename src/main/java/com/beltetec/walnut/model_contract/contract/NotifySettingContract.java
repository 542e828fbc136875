/*
 * Declares two notification toggles, each mirrored on both sides: a Model call sends the new
 * boolean, and a View method with the same name takes a boolean to show the switch state.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;

import io.reactivex.Observable;

public interface NotifySettingContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void switchPublisherLiveNotify(boolean b);

    void switchNewFollowerNotify(boolean b);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper> switchPublisherLiveNotify(boolean isLiveNotify);

    Observable<BaseMessageWrapper> switchNewFollowerNotify(boolean isFollowNotify);
  }
}
