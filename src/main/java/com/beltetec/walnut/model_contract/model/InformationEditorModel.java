/*
 * Backs a profile editor. It fetches the user's editable info, uploads files as multipart parts,
 * requests an authorize response, and sends small updates for avatar, birthday, city, video avatar
 * and photos. Every method builds a map or a part array, takes the matching Retrofit service from
 * the inherited repository manager and returns its Observable unsubscribed. The update methods
 * return a raw BaseMessageWrapper with no payload type.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.HttpHelper;
import com.beltetec.walnut.api.service.CommonService;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.entity.user.AppUserInfoForEditResp;
import com.beltetec.walnut.model_contract.contract.InformationEditorContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

public class InformationEditorModel extends BaseModel implements InformationEditorContract.Model {

    @Inject
    public InformationEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoForEditResp>> getMyInfo() {
        // Empty map, so the user is not named in the request.
        HashMap<String, Object>map=new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyInfo(map);
    }

    @Override
    public Observable<BaseMessageWrapper<String>>  uploadFile(File[] files) {
        // Each file becomes a part under the form field name file, built by
        // HttpHelper.getRequestParts.
        MultipartBody.Part[] parts = HttpHelper.getRequestParts("file",files);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(parts);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> uploadFileByVideo(File[] files) {
        // Differs from uploadFile only in building the parts with
        // HttpHelper.getRequestPartsByVideo. Both calls post to the same CommonService.uploadFile.
        MultipartBody.Part[] parts = HttpHelper.getRequestPartsByVideo("file",files);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(parts);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>>  authorize() {
        HashMap<String, Object> map=new HashMap<>();
        // Sends an empty map, and the AuthorizeResp comes back in the wrapper.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(map);
    }

    @Override
    public Observable<BaseMessageWrapper>  changeMyAvatar(String avatar) {
        Map<String,Object> map = new HashMap<>();
        // The avatar string is passed unchanged. HashMap accepts null, so a null avatar is not
        // rejected here.
        map.put("avatar",avatar);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyAvatar(map);
    }

    @Override
    public Observable<BaseMessageWrapper>  changeMyBirthday(String birthday) {
        Map<String,Object> map = new HashMap<>();
        // The birthday string is sent as given, with no parsing or format check in this method.
        map.put("birthday",birthday);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyBirthday(map);
    }

    @Override
    public Observable<BaseMessageWrapper>  changeMyCity(int cityId, int provinceId) {
        Map<String,Object> map = new HashMap<>();
        // City and province travel in one call: changeMyCity(10, 2) sends cityId=10, provinceId=2.
        map.put("cityId",cityId);
        map.put("provinceId",provinceId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyCity(map);
    }

    @Override
    public Observable<BaseMessageWrapper>  changeMyVideoAvatar(String avatar, String avatarCover) {
        Map<String,Object> map = new HashMap<>();
        // Reuses the avatar key from changeMyAvatar and adds avatarCover. Both strings are passed
        // through unchanged.
        map.put("avatar",avatar);
        map.put("avatarCover",avatarCover);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyVideoAvatar(map);
    }

    @Override
    public Observable<BaseMessageWrapper>  deleteMyPhoto(int id) {
        Map<String,Object> map = new HashMap<>();
        // Photos are removed by numeric id, while saveMyPhoto adds one by a string under the photo
        // key, so the two calls share no key.
        map.put("id",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteMyPhoto(map);
    }

    @Override
    public Observable<BaseMessageWrapper> saveMyPhoto(String photo) {
        Map<String,Object> map = new HashMap<>();
        map.put("photo",photo);
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveMyPhoto(map);
    }

    /**
     * Runs on an ON_PAUSE event of an observed lifecycle and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
