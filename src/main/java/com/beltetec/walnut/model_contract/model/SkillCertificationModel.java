/*
 * Provides three independent requests. uploadFile and authorize go to CommonService, and
 * skillVerify posts seven fields to UserService. None of them calls another, so any link between
 * an uploaded file and the skillVerify arguments is made by the caller.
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
import com.beltetec.walnut.model_contract.contract.SkillCertificationContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

public class SkillCertificationModel extends BaseModel implements SkillCertificationContract.Model {

    @Inject
    public SkillCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<String>> uploadFile(File[] files) {
        // Parts are built by HttpHelper under the fixed form name "file" and then posted; the
        // array is passed on with no length or null check here.
        MultipartBody.Part[] parts = HttpHelper.getRequestParts("file", files);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(parts);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> authorize() {
        // Sends a fresh empty map on every call.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(params);
    }

    @Override
    public Observable<BaseMessageWrapper> skillVerify(String gameScreenshot, int levelId, String remark, int skillId, int userSkillId, String voiceIntroduction, int voiceSeconds) {
        // All seven keys are always sent, with no empty-string filtering: a null remark becomes a
        // null value, and voiceSeconds 0 is sent as 0.
        Map<String, Object> params = new HashMap<>();
        params.put("gameScreenshot", gameScreenshot);
        params.put("levelId", levelId);
        params.put("remark", remark);
        params.put("skillId", skillId);
        params.put("userSkillId", userSkillId);
        params.put("voiceIntroduction", voiceIntroduction);
        params.put("voiceSeconds", voiceSeconds);
        return mRepositoryManager.obtainRetrofitService(UserService.class).skillVerify(params);
    }
}
