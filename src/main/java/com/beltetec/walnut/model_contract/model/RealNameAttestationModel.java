/*
 * Builds request parameters for a real-name identity check and passes them to UserService,
 * returning each service Observable unchanged for the caller to subscribe to. Two methods send the
 * same certName and certNo pair to different endpoints, and a third queries by authSeqNo alone.
 * The repository manager given to the constructor is kept by BaseModel and read back as
 * mRepositoryManager in every request method.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.CertifyResultRes;
import com.beltetec.walnut.model_contract.contract.RealNameAttestationContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class RealNameAttestationModel extends BaseModel implements RealNameAttestationContract.Model {

    @Inject
    public RealNameAttestationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE only if this model is registered as a lifecycle observer; it just writes a
     * debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> getRealNameVerifyUrl(String name, String idNo) {
        // Both identity methods build identical maps, so a key rename has to be made in each; a
        // null name or idNo is stored as a null value, not skipped.
        Map<String, Object> params = new HashMap<>();
        params.put("certName", name);
        params.put("certNo", idNo);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRealNameVerifyUrl(params);
    }

    @Override
    public Observable<BaseMessageWrapper<CertifyResultRes>> unifiedCertifyOpenCertify(String name, String idNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("certName", name);
        params.put("certNo", idNo);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unifiedCertifyOpenCertify(params);
    }

    @Override
    public Observable<BaseMessageWrapper<CertifyResultRes>> certifyOpenQuery(String authSeqNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("authSeqNo", authSeqNo);
        return mRepositoryManager.obtainRetrofitService(UserService.class).certifyOpenQuery(params);
    }
}
