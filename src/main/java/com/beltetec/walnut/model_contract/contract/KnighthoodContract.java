/*
 * Declares the contract for nobility level details. The Model fetches one NobilityDetailResp with
 * no arguments, and the View receives an object of that same type to redraw.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.NobilityDetailResp;

import io.reactivex.Observable;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface KnighthoodContract {
    interface View extends IView {

        void refreshDatail(NobilityDetailResp result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseMessageWrapper<NobilityDetailResp>> getNobilityLevelDetail();
    }
}
