/*
 * Builds request bodies for the main screen's presenter and turns each one into a call on a
 * Retrofit service interface, returning the resulting Observable without subscribing to it. Each
 * method creates a fresh HashMap, adds the arguments under the server's key names, and hands the
 * map to a service taken from the repository manager that BaseModel holds. The methods cover
 * joining a chatroom, the chatroom tab, tag and type lists, token refresh, recharge and payment
 * orders, profession and city lists, and startup settings. Apart from that manager, the only
 * outside state read is in token refresh, which checks the cached access token and the current
 * room id through static accessors.
 */
package com.beltetec.walnut.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.api.service.ChatroomService;
import com.beltetec.walnut.api.service.CommonService;
import com.beltetec.walnut.api.service.RechargeServicve;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.app.MyApplication;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.entity.chatroom.ChatroomTab;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.order.PrePayInfoResult;
import com.beltetec.walnut.entity.order.RechargeOrder;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.entity.user.Province;
import com.beltetec.walnut.model_contract.contract.MainContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    public MainModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    /**
     * The password is put in the body only when it is neither null nor empty, so a room without a
     * password is requested with just the roomId, for example {roomId=12}.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId) {
        Map<String, Object> body = new HashMap<>();
        if (!TextUtils.isEmpty(password)) {
            body.put("password", password);
        }
        body.put("roomId", roomId);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .joinChatroom(body);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTab>>> listChatroomTabs() {
        // An empty map is still sent as the body, because the service method takes one even when
        // there are no parameters; the tag and type list methods below do the same.
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .listChatroomTabs(body);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTag>>> listChatroomTags() {
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .listChatroomTags(body);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomType>>> listChatroomTypes() {
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.ChatroomService.class)
                .listChatroomTypes(body);
    }

    @Override
    public Observable<BaseMessageWrapper> refreshTokenByBody() {
        // Without a cached access token no request is made: Observable.empty() completes at once
        // without emitting, so a subscriber's onNext never runs and only onComplete fires.
        if (TextUtils.isEmpty(CacheCenter.getAccessToken())) {
            return Observable.empty();
        }
        // The room id comes from the app-level ChatroomService class, not the API interface of the
        // same simple name imported above, which is why both are written with full package names
        // here.
        int roomId = com.beltetec.walnut.app.service.ChatroomService.getRoomId();
        Map<String, Object> body = new HashMap<>();
        // Room ids of zero or below are left out, so the refresh body is then empty; an id of 7
        // gives {roomId=7}.
        if (roomId > 0) {
            body.put("roomId", roomId);
        }

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.UserService.class)
                .refreshTokenByBody(body);
    }

    @Override
    public Observable<BaseMessageWrapper<RechargeOrder>> addRecharge(double amount, int buyType, String product, String productType) {
        // Values go under the server's key names rather than the parameter names: product becomes
        // productCode and productType becomes subject, while amount is boxed into a Double.
        Map<String, Object> body = new HashMap<>();
        body.put("amount", amount);
        body.put("productCode", product);
        body.put("subject", productType);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.RechargeServicve.class)
                .addRecharge(body);
    }

    @Override
    public Observable<BaseMessageWrapper<PrePayInfoResult>> createPayOrderForApp(int payType, String rechargeNo) {
        Map<String, Object> body = new HashMap<>();
        body.put("payType", payType);
        body.put("rechargeNo", rechargeNo);

        return mRepositoryManager
                .obtainRetrofitService(com.beltetec.walnut.api.service.RechargeServicve.class)
                .createPayOrderForApp(body);
    }

    @Override
    public Observable<BaseMessageWrapper<List<Profession>>> getProfessions() {
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getProfessions(body);
    }

    @Override
    public Observable<BaseMessageWrapper<List<Province>>> getCities() {
        Map<String, Object> body = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getCities(body);
    }

    @Override
    public Observable<BaseMessageWrapper<StartSetting>> getStartSetting() {
        Map<String, Object> body = new HashMap<>();
        //1是android客户端
        body.put("platform", 1);
        // The app's version code is sent as a String, so a version code of 42 is sent as "42"
        // rather than as a number.
        body.put("version", String.valueOf(DeviceUtils.getVersionCode(MyApplication.getContext())));

        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getStartSetting(body);
    }

    /**
     * Runs when the observed lifecycle reaches ON_PAUSE, provided the model has been added as a
     * lifecycle observer; it only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
