/*
 * Declares the contract for editing the user's profile. The Model loads the editable info and
 * changes the avatar, birthday, city and video avatar. It also saves or deletes photos, uploads
 * File arrays and fetches an AuthorizeResp. The View refreshes either the whole detail or single
 * fields. The upload calls return a String payload, the same type that the URL-taking change calls
 * accept.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.entity.user.AppUserInfoForEditResp;

import io.reactivex.Observable;

import java.io.File;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface InformationEditorContract {
    interface View extends IView {

        void refreshUserDetail(AppUserInfoForEditResp result);

        void refreshUserInfoData();

        void refreshUserBirthday(String birthday);

        /**
         * Receives only the provinceId, not the cityCode that changeMyCity also sends.
         */
        void refreshUserCityUI(int provinceId);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseMessageWrapper<AppUserInfoForEditResp>> getMyInfo();

        Observable<BaseMessageWrapper> changeMyAvatar(String url);

        Observable<BaseMessageWrapper> saveMyPhoto(String url);

        Observable<BaseMessageWrapper> deleteMyPhoto(int id);

        Observable<BaseMessageWrapper> changeMyBirthday(String birthday);

        Observable<BaseMessageWrapper> changeMyCity(int provinceId, int cityCode);

        /**
         * Takes an array, so several files go in one call, yet only one String payload is declared
         * for the result.
         */
        Observable<BaseMessageWrapper<String>> uploadFile(File[] file);
        Observable<BaseMessageWrapper<AuthorizeResp>> authorize();
        Observable<BaseMessageWrapper> changeMyVideoAvatar(String name, String videoUrl);
        Observable<BaseMessageWrapper<String>> uploadFileByVideo(File[] file);
    }
}
