/*
 * Declares order-taking settings: getMyStatistic and listPriceLevel load state, and
 * switchCanDispatch toggles dispatch, with onRefreshUI passing that flag to the View.
 * listMyUserSkill pages the user's skills.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.PriceLevelResp;
import com.beltetec.walnut.entity.user.MyStatisticResp;
import com.beltetec.walnut.entity.user.MyUserSkillResp;

import io.reactivex.Observable;

import java.util.List;

public interface TakeOrderSettingContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void loadMoreEnabled(boolean hasMore);

    void loadComplete(boolean reload);

    void onRefreshUI(boolean canDispatch);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic();

    Observable<BaseMessageWrapper<List<PriceLevelResp>>> listPriceLevel();

    Observable<BaseMessageWrapper> switchCanDispatch(boolean canDispatch);

    Observable<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> listMyUserSkill(int pageNum, int pageSize);

    /**
     * One call both adds and removes: the remove flag selects the action, and the skillId, the
     * price as a double and the remarkLevel go with it.
     */
    Observable<BaseMessageWrapper> changeMyUserSkill(boolean remove, int skillId, double price, int remarkLevel);
  }
}
