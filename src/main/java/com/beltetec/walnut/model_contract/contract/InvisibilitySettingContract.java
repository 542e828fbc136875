/*
 * Declares the contract for three privacy switches: online invisibility, chatroom invisibility and
 * hidden footprint. Each Model call sends one boolean and returns a raw wrapper. Each has a
 * same-named View method that takes the same boolean to update the screen.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;

import io.reactivex.Observable;

public interface InvisibilitySettingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void switchInvisibleOnline(boolean cb);

        void switchInvisibleChatroom(boolean cb);

        void switchHideFootprint(boolean cb);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper> switchInvisibleOnline(boolean cb);

        Observable<BaseMessageWrapper> switchInvisibleChatroom(boolean cb);

        Observable<BaseMessageWrapper> switchHideFootprint(boolean cb);
    }
}
