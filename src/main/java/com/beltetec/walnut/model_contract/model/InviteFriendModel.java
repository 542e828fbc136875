/*
 * Sends a friend's invitation code to the server so the current user is linked to the inviter. The
 * code is put under the key invitationCode and passed to UserService.bindSuperior through the
 * inherited repository manager. The returned Observable is untyped, so only the wrapper's own
 * fields reach the caller.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.InviteFriendContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model {

    @Inject
    public InviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only logs a debug line when the observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> bindSuperior(String invitationCode) {
        Map<String, Object> params = new HashMap<>();
        // The code is passed through unchanged; empty or null strings are not checked here and go
        // to the server as given.
        params.put("invitationCode", invitationCode);

        return mRepositoryManager.obtainRetrofitService(UserService.class).bindSuperior(params);

    }
}
