/*
 * Sends a new signature string to UserService.changeMySignature under the key "signature" and
 * returns the response Observable. The class holds no state beyond the repository manager kept by
 * BaseModel.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.SignNameEditorContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class SignNameEditorModel extends BaseModel implements SignNameEditorContract.Model {

    @Inject
    public SignNameEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> changeMySignature(String signature) {
        Map<String, Object> params = new HashMap<>();
        // The text goes unchecked: an empty string or null is put into the map as is, so any
        // length or empty check happens outside this method.
        params.put("signature", signature);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMySignature(params);
    }
}
