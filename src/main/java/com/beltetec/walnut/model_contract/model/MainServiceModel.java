/*
 * Holds the requests used outside any screen: a token refresh that carries the current room id,
 * and the system gift list. The token refresh reads the cached access token and returns an empty
 * Observable when there is none, so callers only reach the network when signed in. The constructor
 * has no @Inject, so whoever uses this class must build it with a repository manager.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.app.service.ChatroomService;
import com.beltetec.walnut.entity.chatroom.SysChatGift;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MainServiceModel extends BaseModel {
    public MainServiceModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    /**
     * Does the same thing as MainModel's token refresh: it skips the request when there is no
     * token, and adds roomId only when the id is positive.
     */
    public Observable<BaseMessageWrapper> refreshTokenByBody() {
        if (TextUtils.isEmpty(CacheCenter.getAccessToken())) {
            return Observable.empty();
        }
        // Here ChatroomService refers to the imported app-level class, while the Retrofit
        // interfaces below are written with their full package names.
        int roomId = ChatroomService.getRoomId();
        Map<String, Object> body = new HashMap<>();
        if (roomId > 0) {
            body.put("roomId", roomId);
        }

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.UserService.class)
                .refreshTokenByBody(body);
    }

    /**
     * The gift list request sends an empty body map to the chatroom API service.
     */
    public Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList() {
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .qryGiftList(body);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
