/*
 * Sends the user's invisibility switches to the server. Each of the three methods puts a single
 * boolean under the key status and calls a matching UserService endpoint through the inherited
 * repository manager. The endpoint chosen decides which setting is changed. Each call returns the
 * unsubscribed Observable of an untyped BaseMessageWrapper, so callers get only the wrapper and no
 * typed payload. Nothing is cached, and calls can be made in any order.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.model_contract.contract.InvisibilitySettingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class InvisibilitySettingModel extends BaseModel implements InvisibilitySettingContract.Model {

    @Inject
    public InvisibilitySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Reacts to ON_PAUSE of the observed lifecycle by logging a debug line; nothing else happens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> switchHideFootprint(boolean status) {
        // The flag is boxed to a Boolean under the key status; true and false are the only values
        // that can be sent.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .switchHideFootprint(params);

    }

    @Override
    public Observable<BaseMessageWrapper> switchInvisibleOnline(boolean status) {
        // Same map shape as the other switches; only the service method differs.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .switchInvisibleOnline(params);

    }

    @Override
    public Observable<BaseMessageWrapper> switchInvisibleChatroom(boolean status) {
        // Same single status entry again, sent to the chatroom-invisibility endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .switchInvisibleChatroom(params);

    }
}
