/*
 * Contract for a paged ranking list. The Model fetches one page of AppUserRankResp for a rank
 * type, date type and room id. The View is told when loading ends and whether loading more stays
 * enabled.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.AppUserRankResp;

import io.reactivex.Observable;

public interface WealthListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadComplete(boolean hasData);
        void loadMoreEnabled(boolean enabled);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * All five filters and paging values are plain ints, with pageNo and pageSize choosing the
         * page.
         */
        Observable<BaseMessageWrapper<AppUserRankResp>> getUserRichCharmList(int rankType, int dateType,
                                                                             int pageNo, int pageSize,
                                                                             int roomId);
    }
}
