/*
 * Declares the contract for showing users by skill. The Model returns a list of avatar strings for
 * an int skillId, and the View exposes its recommended-users LinearLayout itself rather than a
 * method that takes data.
 */
package com.beltetec.walnut.model_contract.contract;

import android.widget.LinearLayout;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface CommendSkillContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        LinearLayout getRecommendUsers();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<List<String>>> listUserAvatarBySkill(int skillId);
    }
}
