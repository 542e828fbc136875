/*
 * Provides the network calls for creating a sharing entry: uploading image or video files, saving
 * the entry through DiscoverService, and fetching an authorization response from CommonService.
 * Each method builds its request from its arguments alone and returns the service Observable
 * without subscribing. Because of this, any upload-then-save order has to be arranged by the
 * caller.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.HttpHelper;
import com.beltetec.walnut.api.service.CommonService;
import com.beltetec.walnut.api.service.DiscoverService;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.model_contract.contract.SendDynamicContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

@ActivityScope
public class SendDynamicModel extends BaseModel implements SendDynamicContract.Model {

    @Inject
    public SendDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> uploadFile(File[] files) {
        MultipartBody.Part[] parts = HttpHelper.getRequestParts("file", files);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(parts);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> uploadFileByVideo(File[] files) {
        // Differs from uploadFile only in the part builder. Both post to the same
        // CommonService.uploadFile endpoint, so any video-specific handling lies in
        // getRequestPartsByVideo.
        MultipartBody.Part[] parts = HttpHelper.getRequestPartsByVideo("file", files);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(parts);
    }

    @Override
    public Observable<BaseMessageWrapper> saveSharing(String file, String text, String cover, int type) {
        Map<String, Object> params = new HashMap<>();
        // file, text and type are always sent, even when null or empty; cover is added only when
        // non-empty, so saveSharing("a", "b", "", 2) sends three keys.
        params.put("file", file);
        params.put("text", text);
        params.put("type", type);
        if (!TextUtils.isEmpty(cover)) {
            params.put("cover", cover);
        }
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).saveSharing(params);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> authorize() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(params);
    }

    /**
     * Unlike the other models, this sits after the request methods. It still only logs when the
     * lifecycle reaches ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
