/*
 * Sends nickname changes for the nickname editor's presenter: the new name goes into a one-entry
 * body that is passed to the user API service, and the untyped response wrapper is returned as an
 * Observable.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.NickNameEditorContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class NickNameEditorModel extends BaseModel implements NickNameEditorContract.Model {
    @Inject
    public NickNameEditorModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The name is sent under the key nickname exactly as given, with no trimming, length check or
     * null check.
     */
    @Override
    public Observable<BaseMessageWrapper> changeMyNickname(String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("nickname", name);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.UserService.class)
                .changeMyNickname(body);
    }
}
