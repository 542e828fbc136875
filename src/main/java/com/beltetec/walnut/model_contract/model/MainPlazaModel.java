/*
 * Supplies the plaza fragment's presenter with request Observables for the home page, a paged list
 * of recently online users, and chatroom joining. Each method builds a new body map and passes it
 * to the matching Retrofit service interface taken from the inherited repository manager. No
 * fields are kept, so calls are independent and can be made in any order.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.api.service.PlazaService;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.plaza.HomePageResp;
import com.beltetec.walnut.entity.plaza.ListUserRecommendedResp;
import com.beltetec.walnut.model_contract.contract.MainPlazaContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Scoped to a fragment, so Dagger keeps one instance per fragment component.
 */
@FragmentScope
public class MainPlazaModel extends BaseModel implements MainPlazaContract.Model {
    @Inject
    public MainPlazaModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The home page request carries no parameters, but an empty body map is still passed to the
     * service.
     */
    @Override
    public Observable<BaseMessageWrapper<HomePageResp>> getHomePage() {
        Map<String, Object> body = new HashMap<>();

        return mRepositoryManager
                .obtainRetrofitService(PlazaService.class)
                .getHomePage(body);
    }

    /**
     * Page number and page size are sent exactly as given, with no check on range; for example
     * pageNo 2 and pageSize 20 send {pageNo=2, pageSize=20}.
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListUserRecommendedResp>>> getRecentlyOnlineUser(int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);

        return mRepositoryManager
                .obtainRetrofitService(PlazaService.class)
                .getRecentlyOnlineUser(body);
    }

    /**
     * Same body rules as the other joinChatroom methods: a null or empty password is dropped, and
     * roomId is always included.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId) {
        Map<String, Object> body = new HashMap<>();
        if (!TextUtils.isEmpty(password)) {
            body.put("password", password);
        }
        body.put("roomId", roomId);

        return mRepositoryManager
                .obtainRetrofitService(ChatroomService.class)
                .joinChatroom(body);
    }
}
