/*
 * Sends user complaints, uploads files and requests authorization. One complain overload reports a
 * room and posts to CommonService. The other reports a sharing item and a user and posts to
 * DiscoverService. Both overloads leave out the screenshot key when it is empty. uploadFile and
 * authorize pass straight through to CommonService. No method here calls another.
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
import com.beltetec.walnut.model_contract.contract.ReportContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

@ActivityScope
public class ReportModel extends BaseModel implements ReportContract.Model {

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> complain(
            int roomId, int publisherCode, String content, String screenshot, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("content", content);
        params.put("publisherCode", publisherCode);
        // TextUtils.isEmpty is true for null or "", so complain(12, 34, "spam", "", 1) sends only
        // roomId 12, content, publisherCode 34 and type 1.
        if (!TextUtils.isEmpty(screenshot)) {
            params.put("screenshot", screenshot);
        }
        params.put("type", type);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).complain(params);
    }

    @Override
    public Observable<BaseMessageWrapper> complain(String content, String screenshot, int sharingId, int type, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // Same optional rule as the room overload, while content is put even when null.
        if (!TextUtils.isEmpty(screenshot)) {
            params.put("screenshot", screenshot);
        }
        params.put("sharingId", sharingId);
        params.put("type", type);
        params.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).complain(params);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> uploadFile(File[] files) {
        // The form name "file" is fixed here, and the array goes to HttpHelper as is, so any order
        // or empty-array handling depends on that helper.
        MultipartBody.Part[] parts = HttpHelper.getRequestParts("file", files);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(parts);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> authorize() {
        // A fresh empty map is sent on each call.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(params);
    }
}
