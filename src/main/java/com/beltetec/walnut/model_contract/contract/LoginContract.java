/*
 * Declares the login contract. The Model offers qqLogin, wxLogin, mobilePhone and mobLogin, all
 * returning UserInfo. It can also send a login SMS, set sex and fetch two state strings. The View
 * toggles SMS sending and exposes its Activity. Only qqLogin, wxLogin and mobLogin take a channel
 * string; mobilePhone takes just mobile and code.
 */
package com.beltetec.walnut.model_contract.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.user.UserInfo;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void enableSendSms(boolean isRun);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseMessageWrapper<UserInfo>> qqLogin(String qqOpenId, String qqAccessToken, String channel);

        Observable<BaseMessageWrapper<UserInfo>> wxLogin(String code, String channel);

        Observable<BaseMessageWrapper<UserInfo>> mobilePhone(String mobile, String code);
        Observable<BaseMessageWrapper<UserInfo>> mobLogin(String phone, String code, String channel);

        Observable<BaseMessageWrapper> mobileLoginSms(String mobile);

        Observable<BaseMessageWrapper> changeMySex(int sex);

        Observable<BaseMessageWrapper<String>> getState();

        Observable<BaseMessageWrapper<String>> getQQState();
    }
}
